package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsFile;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 危险化学品关联附件 Mapper 接口
 * </p>
 *
 */
public interface HazardousChemicalsFileMapper extends BaseMapper<HazardousChemicalsFile> {

    /**
     * Columns map onto UploadedFileResponse by name, with name copied into original_filename, and
     * deleted links or files are excluded. HazardousChemicalsMapper uses this to fill files.
     */
    @Select("select f.*,f.name original_filename from bms_hazardous_chemicals_file cf join base_file f on cf.file_id=f.id " +
            "where cf.is_deleted=0 and f.is_deleted=0 and cf.chemicals_id=#{chemicalsId}")
    List<UploadedFileResponse> filesOfChemicalsId(@Param("chemicalsId") Long chemicalsId);
}
