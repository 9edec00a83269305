/*
 * One enterprise document file with its name and address, the enterprise it belongs to and its
 * document type.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 企业资料文件
 */
@Data
public class EnterpriseFileResp {

    /**
     * This is the file's id, not the link row's.
     */
    @ApiModelProperty("文件ID")
    private Long id;

    @ApiModelProperty("文件名称")
    private String name;

    @ApiModelProperty("文件地址")
    private String url;

    @ApiModelProperty("企业ID")
    private Long enterpriseId;

    @ApiModelProperty("资料类型")
    private String type;
}
