/*
 * Request body for adding one entry to an existing dictionary type; type, code and name must all
 * be non-blank.
 */
package com.valdanix.jiangyin.base.payload;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 创建字典请求
 */
@Data
@ApiModel("创建字典请求")
public class CreateDictionaryRequest {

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
     * Defaults to 0, which places the entry last; negative values fail validation.
     */
    @ApiModelProperty("排序，0 排在最后")
    @Min(0)
    private int rank;
}
