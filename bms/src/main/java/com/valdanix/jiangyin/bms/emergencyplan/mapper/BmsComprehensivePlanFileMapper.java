/*
 * Loads the files attached to a comprehensive plan by joining the plan-to-file link table with
 * base_file; the plan detail query calls it as a nested select.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BmsComprehensivePlanFileMapper extends BaseMapper<BmsComprehensivePlanFile> {
    /**
     * Links whose file row is missing or deleted drop out, because a null f.is_deleted fails the
     * filter.
     */
    @Select("select f.* from bms_comprehensive_plan_file cf left join base_file f on cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.comprehensive_plan_id=#{comprehensivePlanId}")
    List<FileEntity> filesByPlanId(@Param("comprehensivePlanId") Long comprehensivePlanId);
}
