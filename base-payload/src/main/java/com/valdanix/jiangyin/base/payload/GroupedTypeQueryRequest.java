/*
 * Filter for the grouped type query, narrowing types by a partial match on their name.
 */
package com.valdanix.jiangyin.base.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 字典类型查询
 */
@Data
@ApiModel("字典类型查询")
public class GroupedTypeQueryRequest {

    @ApiModelProperty("名称，模糊匹配")
    private String name;
}
