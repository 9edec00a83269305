/*
 * Lists the dictionary entries a comprehensive plan is tagged with, by joining its category rows
 * to base_dictionary on accident_plan_code; the comprehensive plan mapper calls it once per plan.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanType;
import com.valdanix.jiangyin.bms.emergencyplan.payload.TypeResp;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 综合应急预案类别表 Mapper 接口
 * </p>
 *
 */
public interface BmsComprehensivePlanTypeMapper extends BaseMapper<BmsComprehensivePlanType> {
    /**
     * Only the category rows' is_deleted flag is checked; dictionary rows are not filtered.
     */
    @Select("select d.* from bms_comprehensive_plan_type ct left join base_dictionary d on ct.accident_plan_code=d.code where ct.is_deleted=0 and ct.is_deleted=0 and ct.comprehensive_id=#{comprehensivePlanId}")
    List<TypeResp> typeNameById(@Param("comprehensivePlanId") Long comprehensivePlanId);
}
