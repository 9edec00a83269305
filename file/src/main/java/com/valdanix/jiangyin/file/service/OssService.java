package com.valdanix.jiangyin.file.service;

import com.aliyun.oss.model.DeleteObjectsResult;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.payload.OssSignPolicyResponse;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import java.util.Collection;

/**
 * Oss文件服务
 */
public interface OssService {
    /**
     * 文件上传
     * @param fileInfo  文件信息
     * @return 上传后的文件信息
     */
    public UploadedFileResponse upload(UploadFileInfo fileInfo);

    /**
     * 生成签名信息
     * @return 上传签名信息
     */
    public OssSignPolicyResponse generateSignPolicy();

    /**
     * 删除文件
     * @param files  文件列表
     * @return 删除结果列表
     */
    DeleteObjectsResult delete(Collection<FileEntity> files);
}
