/*
 * Persistence entity for base_dictionary_type; its code is the value that dictionary rows store in
 * their type field, and setters chain.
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
 * 字典类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_dictionary_type")
@ApiModel("字典类型")
public class DictionaryType extends BaseModel {

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;
}
