/*
 * Pairs a dictionary type with its entries; the grouped query returns one such record per matching
 * type.
 */
package com.valdanix.jiangyin.base.payload;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 字典类型及其字典
 */
@Data
@ApiModel("字典类型及其字典")
public class GroupedDictionaryResponse {

    @ApiModelProperty("字典类型")
    private DictionaryTypeResponse group;

    @ApiModelProperty("字典")
    private List<DictionaryResponse> dictionaries;
}
