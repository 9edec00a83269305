/*
 * Reads special emergency plans for detail and paged list views, in the same pattern as the
 * comprehensive and disposal mappers. The detail query fetches the plan row and hands categories
 * and files to nested selects in the special type and file mappers. The list query joins
 * special_plan_type so the wrapper can filter by category, then loads each row's categories.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 专项应急预案 Mapper 接口
 * </p>
 *
 */
public interface BmsSpecialPlanMapper extends BaseMapper<BmsSpecialPlan> {

    /**
     * Equal the ids of the result maps declared below.
     */
    String ID="BmsSpecialPlan";
    String ID2="BmsSpecialPlanType";

    /**
     * With a single unannotated parameter, MyBatis binds #{id} to it whatever its name. Each call
     * adds two nested queries keyed by the id column.
     */
    @Select("SELECT * from bms_special_plan where id=#{id}")
    @Results(
            id="BmsSpecialPlan",
            value = {
                    @Result(property = "accidentPlan",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanTypeMapper.typeNameById")),
                    @Result(property = "files",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanFileMapper.filesByPlanId"))
            }
    )
    SpecialPlanOneResp getDetailById(long id);

    /**
     * DISTINCT removes the duplicates the category join produces. ${ew.customSqlSegment} is
     * inserted verbatim, so the wrapper's generated WHERE and ORDER BY decide which rows appear
     * and in what order.
     */
    @Results(
            id="BmsSpecialPlanType",
            value = {@Result( column = "id",property = "id",jdbcType = JdbcType.BIGINT,id = true),
                    @Result(property = "accidentPlan",column = "id",many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanTypeMapper.typeNameById"))
            }
    )
    @Select("SELECT distinct c.id as id,c.`name`,c.enterpise_name,c.create_time from bms_special_plan c \n" +
            "LEFT JOIN bms_special_plan_type p ON c.id=p.special_id\n" +
            "${ew.customSqlSegment}")

    List<SpecialPlanResp> getSpecialPlanPage(Page<SpecialPlanResp> page, @Param(Constants.WRAPPER) Wrapper<SpecialPlanResp> wrapper);
}
