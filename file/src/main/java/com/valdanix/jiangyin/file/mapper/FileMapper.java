/*
 * Maps the base_file table to file entities and adds one lookup that returns a stored file as an
 * upload response.
 */
package com.valdanix.jiangyin.file.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface FileMapper extends BaseMapper<FileEntity> {

    /**
     * Only rows with is_deleted=0 match, and name is aliased as original_filename so the
     * response's original filename field can be filled from the stored name.
     */
    @Select("select *,name original_filename from base_file where is_deleted=0 and id=#{id}")
    public UploadedFileResponse fileById(@Param("id")Long id);
}
