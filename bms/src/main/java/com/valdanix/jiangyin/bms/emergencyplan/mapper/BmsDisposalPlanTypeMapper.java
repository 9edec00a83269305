/*
 * Resolves the dictionary entries tagged on a disposal plan, matched through accident_code; it is
 * the nested select that fills accidentPlan in the disposal plan mapper.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanType;
import com.valdanix.jiangyin.bms.emergencyplan.payload.TypeResp;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface BmsDisposalPlanTypeMapper extends BaseMapper<BmsDisposalPlanType> {
     @Select("select d.* from bms_disposal_plan_type ct left join base_dictionary d on ct.accident_code=d.code where ct.is_deleted=0 and ct.is_deleted=0 and ct.disposal_id=#{disposalId}")
     List<TypeResp> typeNameById(@Param("disposalId") Long disposalPlanId);
}
