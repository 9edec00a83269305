/*
 * Carries what a client needs to upload straight to OSS: the access key id, the Base64 policy and
 * its signature, the target directory and host, and the expiry.
 */
package com.valdanix.jiangyin.file.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * OSS直传签名信息
 */
@Data
@ApiModel("OSS直传签名信息")
public class OssSignPolicyResponse {

    @ApiModelProperty("AccessKeyId")
    private String accessId;

    @ApiModelProperty("Base64编码的上传规则")
    private String policy;

    @ApiModelProperty("签名")
    private String signature;

    @ApiModelProperty("上传目录")
    private String dir;

    @ApiModelProperty("上传地址")
    private String host;

    /**
     * Epoch milliseconds; the controller test requires it to be later than
     * System.currentTimeMillis().
     */
    @ApiModelProperty("过期时间（毫秒）")
    private Long expire;
}
