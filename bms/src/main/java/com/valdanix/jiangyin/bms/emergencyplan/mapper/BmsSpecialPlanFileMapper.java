/*
 * Loads the non-deleted files attached to a special plan through its link table; the special plan
 * detail query uses it to fill files.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BmsSpecialPlanFileMapper extends BaseMapper<BmsSpecialPlanFile> {
    /**
     * Link rows without a live base_file row are excluded, because the null f.is_deleted fails the
     * filter.
     */
    @Select("select f.* from bms_special_plan_file cf left join base_file f on cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.special_id=#{specialId}")
    List<FileEntity> filesByPlanId(@Param("specialId") Long specialId);
}
