/*
 * Maps one row of table bms_storehouse with a warehouse name and an owner type, on top of the
 * BaseModel columns; setters chain, and inherited fields count in equals and hashCode.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @功能描述: BmsStorehouse对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_storehouse")
@ApiModel(value = "BmsStorehouse对象", description = "物资仓库")
public class BmsStorehouse extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "仓库名称")
    @TableField(value = "name")
    private String name;

    /**
     * Boxed Integer: 0 for government and 1 for enterprise per the description, or null when
     * unset.
     */
    @ApiModelProperty(value = "筛选类型：0.政府 1.企业")
    @TableField(value = "type")
    private Integer type;
}
