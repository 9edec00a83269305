/*
 * Lists the base_file rows attached to one hazardous chemicals certification through the link
 * table.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertificationFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 危化品证照关联附件 Mapper 接口
 * </p>
 *
 */
public interface HazardousChemicalsCertificationFileMapper extends BaseMapper<HazardousChemicalsCertificationFile> {

    /**
     * Both the link and the file must be non-deleted. The inner join drops links whose file row is
     * missing, and a null id matches nothing.
     */
    @Select("select f.* from bms_hazardous_chemicals_certification_file cf join base_file f on cf.file_id=f.id " +
            "where cf.is_deleted=0 and f.is_deleted=0 and cf.certification_id=#{certificationId}")
    List<FileEntity> certificationFilesByCertificationId(@Param("certificationId") Long certificationId);
}
