/*
 * One dictionary entry as returned by the endpoints, carrying its type code and its position
 * within that type.
 */
package com.valdanix.jiangyin.base.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 字典
 */
@Data
@ApiModel("字典")
public class DictionaryResponse {

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("字典类型编码")
    private String type;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Position within the type, counted from 1.
     */
    @ApiModelProperty("排序")
    private Integer rank;
}
