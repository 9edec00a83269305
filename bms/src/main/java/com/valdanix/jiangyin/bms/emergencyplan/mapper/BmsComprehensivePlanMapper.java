/*
 * Reads comprehensive plans for list and detail views, building each result from a main query plus
 * nested per-row selects into the type and file mappers. The paged list joins the plan-type table
 * so callers can filter on category columns, then MyBatis fetches each plan's categories
 * separately. The detail query also pulls the attached files. A separate query returns only the
 * category names.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 综合应急预案 Mapper 接口
 * </p>
 *
 */
public interface BmsComprehensivePlanMapper extends BaseMapper<BmsComprehensivePlan> {

    /**
     * Match the ids of the two result maps declared below, so other statements can reuse them by
     * name.
     */
    String ID="BmsComprehensivePlan";
    String ID2="BmsComprehensivePlanType";

    /**
     * DISTINCT is needed because the type join repeats a plan once per category.
     * ${ew.customSqlSegment} splices in the wrapper's WHERE/ORDER text, so its conditions may use
     * c. or p. columns. Each remaining row then triggers one typeNameById query with its id, so a
     * page of 10 plans costs 10 extra category queries.
     */
    @Results(id = "BmsComprehensivePlanType", value = {
            @Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),
            @Result(property = "accidentPlan", column = "id",
                    many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanTypeMapper.typeNameById"))
    })
    @Select("SELECT distinct c.id as id,c.`name`,c.enterpise_name,c.create_time from bms_comprehensive_plan c \n" +
            "LEFT JOIN bms_comprehensive_plan_type p ON c.id=p.comprehensive_id\n" +
            "${ew.customSqlSegment}")

    List<ComprehensivePlanResp> getComprehensivePlanPage(Page<ComprehensivePlanResp> comprehensivePlanRespPage, @Param(Constants.WRAPPER) Wrapper<ComprehensivePlanResp> wrapper);


    /**
     * id is mapped explicitly because MyBatis leaves columns used by nested selects out of
     * auto-mapping. The other columns auto-map, then two extra queries fill the categories and the
     * files.
     */
    @Results(id = "BmsComprehensivePlan", value = {
            @Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),
            @Result(property = "accidentPlan", column = "id",
                    many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanTypeMapper.typeNameById")),
            @Result(property = "files", column = "id",
                    many = @Many(select = "com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanFileMapper.filesByPlanId"))
    })
    @Select("SELECT * from bms_comprehensive_plan where id=#{id}")
    ComprehensivePlanOneResp getDetailById(@Param("id") long id);

    /**
     * Unlike typeNameById, this returns only dictionary names and applies no is_deleted filter on
     * the type rows.
     */
    @Select("SELECT d.`name` from bms_comprehensive_plan_type c \n" +
            "LEFT JOIN base_dictionary d on c.accident_plan_code=d.`code`\n" +
            "where c.comprehensive_id=#{id}")
    List<String> listByPlanId(@Param("id") Long id);
}
