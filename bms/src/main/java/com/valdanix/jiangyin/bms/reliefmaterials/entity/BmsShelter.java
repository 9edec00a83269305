/*
 * Maps one row of table bms_shelter and also serves as one row of the shelter import template,
 * where each @ExcelField name is a header cell. Setters chain, and BaseModel's fields count in
 * equals and hashCode.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.commons.excel.ExcelField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @功能描述: BmsShelter对象，也是避难场所导入模板的一行（表头即 ExcelField 的 name）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_shelter")
@ApiModel(value = "BmsShelter对象", description = "避难场所")
public class BmsShelter extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * allowEmpty = false marks the name column as one an import row may not leave blank.
     */
    @ApiModelProperty(value = "场所名称")
    @TableField(value = "name")
    @ExcelField(name = "场所名称", allowEmpty = false)
    private String name;

    /**
     * Sets no allowEmpty value, unlike the name column.
     */
    @ApiModelProperty(value = "场所类型编码")
    @TableField(value = "type")
    @ExcelField(name = "场所类型")
    private String type;
}
