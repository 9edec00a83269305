/*
 * Keeps file metadata rows in base_file through MyBatis-Plus and hands storage work to the OSS
 * service. Upload writes the object first and then saves a row built from the upload response;
 * delete checks that every id exists, removes the rows, then removes the stored objects by their
 * paths.
 */
package com.valdanix.jiangyin.file.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.mapper.FileMapper;
import com.valdanix.jiangyin.file.payload.OssSignPolicyResponse;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;
import com.valdanix.jiangyin.file.service.FileService;
import com.valdanix.jiangyin.file.service.OssService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class FileServiceImpl extends ServiceImpl<FileMapper, FileEntity> implements FileService {

    private static final Logger log = LoggerFactory.getLogger(FileServiceImpl.class);

    @Autowired
    private OssService ossService;

    @Override
    public UploadedFileResponse upload(UploadFileInfo fileInfo) {
        // 1. 数据上传
        UploadedFileResponse response = ossService.upload(fileInfo);

        // 1.1 映射到业务模型
        FileEntity fileEntity = BeanMapperUtils.objectMap(response, FileEntity.class);
        // The response carries the original filename while the entity stores it as name, so it is
        // copied across explicitly after the bean mapping.
        fileEntity.setName(response.getOriginalFilename());
        // 1.2 保存
        save(fileEntity);

        // 1.3 返回的结构赋id
        response.setId(fileEntity.getId());
        // The id is only known after save generates it, which is why it is set on the response
        // after the insert.
        return response;
    }

    /**
     * Validation runs first so that one unknown id throws before any row or object is removed.
     */
    @Override
    public void delete(DeleteRequest request) {

        // 1. 判断文件都存在，不存在抛出异常
        List<FileEntity> fileEntities = validateFilesExists(request.getIds());

        // 2. 删除表文件
        removeByIds(request.getIds());

        // 3. 不为空进行存储删除
        if (fileEntities.size() > 0) {
            // 3.1 删除
            ossService.delete(fileEntities);
        }
    }

    @Override
    public List<FileEntity> validateFilesExists(Collection<Long> ids) {
        // Null or empty ids give an empty list and no query.
        if (!CollectionUtils.isEmpty(ids)) {
            List<FileEntity> fileEntities = listByIds(ids);

            // Existence is checked by count: ids 1, 2, 3 with only two rows found throws with a
            // message built from the ids and the rows found. A list with a repeated id also fails,
            // since the query returns one row for it.
            if (ids.size() != fileEntities.size()) {
                // 出现文件不存在问题

                String msg = CommonsUtils.notExistsIdsMessage("文件不存在，ID：%s", ids, fileEntities);
                throw new IllegalArgumentException(msg);
            }

            return fileEntities;
        }

        return Collections.emptyList();
    }

    @Override
    public OssSignPolicyResponse generateSignPolicy() {
        return ossService.generateSignPolicy();
    }
}
