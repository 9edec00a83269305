package com.valdanix.jiangyin.file.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.payload.OssSignPolicyResponse;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface FileService extends IService<FileEntity> {
    /**
     *  文件上传保存
     * @param fileInfo 文件信息
     * @return 上传的文件信息
     */
    public UploadedFileResponse upload(UploadFileInfo fileInfo);

    /**
     * 删除
     * @param request    删除请求（id列表）
     */
    void delete(DeleteRequest request);

    /**
     * 校验文件是否存在
     * @param fileIds  文件ID
     * @return 文件列表
     */
    List<FileEntity> validateFilesExists(Collection<Long> fileIds);

    /**
     * 生成上传规则
     * @return 规则签名
     */
    OssSignPolicyResponse generateSignPolicy();
}
