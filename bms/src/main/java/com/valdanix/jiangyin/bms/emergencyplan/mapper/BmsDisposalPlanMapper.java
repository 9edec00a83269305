/*
 * Reads on-site disposal plans for detail and paged list views. The detail query loads the plan
 * row, then issues nested selects for its categories and for its accident and attachment files.
 * The list query joins the category table for filtering and fetches categories per row. It mirrors
 * the comprehensive plan mapper but also returns plan_level.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 现场处置预案 Mapper 接口
 * </p>
 *
 */
public interface BmsDisposalPlanMapper extends BaseMapper<BmsDisposalPlan> {

    /**
     * Names the result maps below so other statements can point to them.
     */
    String ID="BmsDisposalPlan";

    String ID2="BmsDisposalPlanType";

    /**
     * Each detail call runs four queries: the plan row, plus one each for categories, accident
     * files and attachment files, all keyed by the id column. That column is mapped explicitly so
     * it still reaches the id property.
     */
    @Results(
            id="BmsDisposalPlan",
            value = {@Result( column = "id",property = "id",jdbcType = JdbcType.BIGINT,id = true),
                @Result(property = "accidentPlan",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanTypeMapper.typeNameById")),
                        @Result(property = "accidentFiles",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanFileMapper.accidentFilesByPlanId")),
                        @Result(property = "files",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanFileMapper.filesByPlanId"))
            }
    )
    @Select("SELECT * from bms_disposal_plan where id=#{id}")
    DisposalPlanOneResp getDetailById(@Param("id") long id);

    /**
     * DISTINCT collapses the one-row-per-category output of the type join. The wrapper's custom
     * SQL segment supplies the WHERE clause and ordering, and may reference p.accident_code to
     * filter by category.
     */
    @Results(
            id="BmsDisposalPlanType",
            value = {@Result( column = "id",property = "id",jdbcType = JdbcType.BIGINT,id = true),
                    @Result(property = "accidentPlan",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanTypeMapper.typeNameById"))
            }
    )
    @Select("SELECT distinct c.id,c.`name`,c.enterpise_name,c.create_time,c.plan_level from bms_disposal_plan c \n" +
            "LEFT JOIN bms_disposal_plan_type p ON c.id=p.disposal_id\n" +
            "${ew.customSqlSegment}")
    List<DisposalPlanResp> getDisposalPlanPage(Page<DisposalPlanResp> bmsDisposalPlanPage, @Param(Constants.WRAPPER) Wrapper<DisposalPlanResp> wrapper);

}
