/*
 * Entity for one hazardous chemical held by an enterprise: a contact and phone, whether it is
 * licensed, where and how it is stored, its highest stored amount, and free text for rescue and
 * emergency handling. The row points to its enterprise by id. Attachment links live in a separate
 * table that refers back to this row's id.
 */
package com.valdanix.jiangyin.bms.enterprise.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 企业关联危险化学品 实体类
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_hazardous_chemicals")
@ApiModel(value = "企业关联危险化学品对象", description = "企业关联危险化学品")
public class HazardousChemicals extends BaseModel {

    /**
     * Plain id, so the enterprise row is not loaded with this entity.
     */
    @ApiModelProperty(value = "所属企业ID")
    @TableField("enterprise_id")
    private Long enterpriseId;

    @ApiModelProperty(value = "危险化学品名称")
    @TableField("name")
    private String name;

    @ApiModelProperty(value = "联系人")
    @TableField("contact")
    private String contact;

    @ApiModelProperty(value = "联系电话")
    @TableField("telephone")
    private String telephone;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when not recorded.
     */
    @ApiModelProperty(value = "是否发证")
    @TableField("issued")
    private Boolean issued;

    @ApiModelProperty(value = "存储地址")
    @TableField("storage_address")
    private String storageAddress;

    /**
     * Stored as text, so sorting or comparing amounts needs parsing first.
     */
    @ApiModelProperty(value = "最高储量")
    @TableField("maximum_reserves")
    private String maximumReserves;

    @ApiModelProperty(value = "存储方式")
    @TableField("storage_mode")
    private String storageMode;

    /**
     * Both this and the measures below are long free text kept as plain strings.
     */
    @ApiModelProperty(value = "救援方案")
    @TableField("rescue_plan")
    private String rescuePlan;

    @ApiModelProperty(value = "应急处置措施")
    @TableField("emergency_measures")
    private String emergencyMeasures;
}
