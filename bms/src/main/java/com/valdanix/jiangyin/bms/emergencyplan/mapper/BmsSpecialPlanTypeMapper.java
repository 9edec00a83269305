/*
 * Resolves the dictionary entries tagged on a special plan by joining its type rows to
 * base_dictionary through accident_code; it is the nested select behind accidentPlan in the
 * special plan mapper.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanType;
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
public interface BmsSpecialPlanTypeMapper extends BaseMapper<BmsSpecialPlanType> {

    /**
     * Dictionary rows themselves are not filtered by is_deleted.
     */
    @Select("select d.* from bms_special_plan_type ct left join base_dictionary d on ct.accident_code=d.code where ct.is_deleted=0 and ct.is_deleted=0 and ct.special_id=#{specialId}")
    List<TypeResp> typeNameById(@Param("specialId") Long specialId);
}
