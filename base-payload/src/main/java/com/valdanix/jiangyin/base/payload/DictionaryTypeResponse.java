/*
 * A dictionary type as returned by the API; its id is what the update and delete requests take.
 */
package com.valdanix.jiangyin.base.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 字典类型
 */
@Data
@ApiModel("字典类型")
public class DictionaryTypeResponse {

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;
}
