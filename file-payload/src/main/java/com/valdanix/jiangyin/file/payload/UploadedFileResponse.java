/*
 * Describes one stored upload to the caller: its row id, original name, size, storage path and
 * access URL.
 */
package com.valdanix.jiangyin.file.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 上传后的文件信息
 */
@Data
@ApiModel("上传后的文件信息")
public class UploadedFileResponse {

    @ApiModelProperty("文件ID")
    private Long id;

    @ApiModelProperty("原始文件名")
    private String originalFilename;

    /**
     * Size in bytes; a five-byte upload reports 5.
     */
    @ApiModelProperty("文件大小")
    private Integer size;

    @ApiModelProperty("存储路径")
    private String path;

    @ApiModelProperty("访问地址")
    private String url;
}
