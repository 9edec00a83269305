/*
 * Maps one row of table bms_rescue_expert: the expert's name, the organization the expert belongs
 * to and a specialty category code, plus the columns inherited from BaseModel. Setters chain, and
 * inherited fields count in equals and hashCode.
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
 * @功能描述: BmsRescueExpert对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_rescue_expert")
@ApiModel(value = "BmsRescueExpert对象", description = "救援专家")
public class BmsRescueExpert extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "专家姓名")
    @TableField(value = "name")
    private String name;

    /**
     * Boxed Long, so the column can be stored as null.
     */
    @ApiModelProperty(value = "所属组织id")
    @TableField(value = "org_id")
    private Long orgId;

    /**
     * Holds a category code string, not a display name.
     */
    @ApiModelProperty(value = "专业类别编码")
    @TableField(value = "specialty")
    private String specialty;
}
