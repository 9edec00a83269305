/*
 * Reads the files linked to a disposal plan, split by the link row's type column into attachment
 * files and accident files, for the disposal plan detail query.
 */
package com.valdanix.jiangyin.bms.emergencyplan.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BmsDisposalPlanFileMapper extends BaseMapper<BmsDisposalPlanFile> {

    /**
     * The two queries differ only in cf.type. A link with any other type value appears in neither
     * list, and links to missing or deleted files are dropped by f.is_deleted=0.
     */
    @Select("select f.* from bms_disposal_plan_file cf left join base_file f on cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.disposal_id=#{disposalId} and cf.type='attachment_file'")
    List<FileEntity> filesByPlanId(@Param("disposalId") Long disposalId);



    @Select("select f.* from bms_disposal_plan_file cf left join base_file f on cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.disposal_id=#{disposalId} and cf.type='accident_file'")
    List<FileEntity> accidentFilesByPlanId(@Param("disposalId") Long disposalId);
}
