package com.valdanix.jiangyin.file.service;

import com.valdanix.jiangyin.file.payload.UploadFileInfo;

/**
 * 针对不同的文件名生成
 */
public interface FilenameGenerator {

    /**
     *  生成文件名
     * @param fileInfo 文件信息
     * @return 根据规则生成的文件名
     */
    public String generate(UploadFileInfo fileInfo);
}
