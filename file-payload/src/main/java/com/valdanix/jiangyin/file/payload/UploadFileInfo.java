/*
 * Holds an uploaded file's name, size, content stream and type; Lombok's @Data generates the
 * accessors.
 */
package com.valdanix.jiangyin.file.payload;

import lombok.Data;

import java.io.InputStream;

/**
 * 获取上传文件信息
 */
@Data
public class UploadFileInfo {

    private  String originalFilename;
    private  int size;
    /**
     * Only a reference is stored here; this class never reads or closes the stream.
     */
    private  InputStream inputStream;
    private String contentType;

}
