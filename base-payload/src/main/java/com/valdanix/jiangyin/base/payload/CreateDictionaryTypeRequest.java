/*
 * Request body for creating a dictionary type; code and name must be non-blank, and a code already
 * used by a type is rejected.
 */
package com.valdanix.jiangyin.base.payload;

import javax.validation.constraints.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 创建字典类型请求
 */
@Data
@ApiModel("创建字典类型请求")
public class CreateDictionaryTypeRequest {

    @ApiModelProperty("编码")
    @NotBlank
    private String code;

    @ApiModelProperty("名称")
    @NotBlank
    private String name;
}
