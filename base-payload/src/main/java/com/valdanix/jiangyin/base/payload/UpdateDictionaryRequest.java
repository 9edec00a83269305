/*
 * Request body for editing a dictionary entry by id; type, code and name are required and replace
 * the stored values.
 */
package com.valdanix.jiangyin.base.payload;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 更新字典请求
 */
@Data
@ApiModel("更新字典请求")
public class UpdateDictionaryRequest {

    @ApiModelProperty("ID")
    @NotNull
    private Long id;

    @ApiModelProperty("字典类型编码")
    @NotBlank
    private String type;

    @ApiModelProperty("编码")
    @NotBlank
    private String code;

    @ApiModelProperty("名称")
    @NotBlank
    private String name;

    /**
     * A value of 0 or less keeps the current rank; a positive value moves the entry and shifts the
     * rows in between.
     */
    @ApiModelProperty("排序，小于等于0时沿用原排序")
    private int rank;
}
