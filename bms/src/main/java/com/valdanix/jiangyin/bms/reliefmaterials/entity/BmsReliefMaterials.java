/*
 * Maps one row of the bms_relief_materials table to a MyBatis-Plus entity, with each field bound
 * to its column by @TableField and the shared columns inherited from BaseModel. Lombok generates
 * accessors whose setters return this, so calls can be chained. It also generates equals and
 * hashCode, which compare the BaseModel fields as well. The Swagger annotations describe each
 * field for the API.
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

import java.util.Date;

/**
 * @功能描述: BmsReliefMaterials对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_relief_materials")
@ApiModel(value = "BmsReliefMaterials对象", description = "救援物资")
public class BmsReliefMaterials  extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "物资名称")
    @TableField(value = "name")
    private String name;

    @ApiModelProperty(value = "物资种类")
    @TableField(value = "materials_category")
    private String materialsCategory;

    @ApiModelProperty(value = "物资类型")
    @TableField(value = "materials_model")
    private String materialsModel;

    @ApiModelProperty(value = "有效日期")
    @TableField(value = "expiring_date")
    private Date expiringDate;

    @ApiModelProperty(value = "所属仓库id")
    @TableField(value = "storehouse_id")
    private Long storehouseId;

    @ApiModelProperty(value = "负责人")
    @TableField(value = "manager")
    private String manager;

    @ApiModelProperty(value = "负责人联系电话")
    @TableField(value = "manager_contact")
    private String managerContact;

    @ApiModelProperty(value = "用途说明")
    @TableField(value = "description")
    private String description;

    /**
     * Boxed Integer, so null means no type is set; per the annotation, 0 marks government stock
     * and 1 enterprise stock.
     */
    @ApiModelProperty(value = "筛选类型：0.政府 1.企业")
    @TableField(value = "type")
    private Integer type;

    /**
     * Boxed Long, so a missing count stays null rather than reading as 0.
     */
    @ApiModelProperty(value = "物资数量")
    @TableField(value = "materials_count")
    private Long materialsCount;
}
