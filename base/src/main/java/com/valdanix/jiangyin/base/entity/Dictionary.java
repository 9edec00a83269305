/*
 * Persistence entity for base_dictionary; each row belongs to its type through the type's code
 * rather than its id, and setters chain.
 */
package com.valdanix.jiangyin.base.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 字典
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_dictionary")
@ApiModel("字典")
public class Dictionary extends BaseModel {

    @ApiModelProperty("字典类型编码")
    private String type;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Lists are sorted by this value ascending, and the service adjusts it on create, update and
     * delete.
     */
    @ApiModelProperty("排序，类型内从1开始")
    private Integer rank;
}
