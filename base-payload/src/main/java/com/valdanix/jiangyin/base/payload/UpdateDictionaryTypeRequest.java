/*
 * Request body for editing a dictionary type by id; code and name are required, and the type's
 * entries follow a changed code.
 */
package com.valdanix.jiangyin.base.payload;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 更新字典类型请求
 */
@Data
@ApiModel("更新字典类型请求")
public class UpdateDictionaryTypeRequest {

    @ApiModelProperty("ID")
    @NotNull
    private Long id;

    @ApiModelProperty("编码")
    @NotBlank
    private String code;

    @ApiModelProperty("名称")
    @NotBlank
    private String name;
}
