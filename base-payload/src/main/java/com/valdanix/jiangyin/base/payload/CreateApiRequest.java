/*
 * Request body for creating an interface record: code is required and must not be blank, while
 * name is optional.
 */
package com.valdanix.jiangyin.base.payload;

import javax.validation.constraints.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 创建接口请求
 */
@Data
@ApiModel("创建接口请求")
public class CreateApiRequest {

    @ApiModelProperty("编码")
    @NotBlank
    private String code;

    @ApiModelProperty("名称")
    private String name;
}
