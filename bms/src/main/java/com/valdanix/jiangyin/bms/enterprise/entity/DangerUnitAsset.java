/*
 * Maps one row of table bms_enterprise_danger_unit_asset, a substance record within a danger unit,
 * to a MyBatis-Plus entity with Lombok accessors and chainable setters. It only holds values: no
 * method here derives one field from another.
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
 * 风险单元物质表 实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_enterprise_danger_unit_asset")
@ApiModel(value = "风险单元物质对象", description = "风险单元物质表")
public class DangerUnitAsset extends BaseModel {

	/**
	 * Holds the ID of the danger unit row this substance belongs to, so one unit can own many
	 * asset rows.
	 */
	@ApiModelProperty(value = "风险单元ID")
	@TableField("unit_id")
	private Long unitId;

	@ApiModelProperty(value = "物质名称")
	@TableField("name")
	private String name;

	/**
	 * Boolean wrapper: null leaves the toxicity flag unset instead of false.
	 */
	@ApiModelProperty(value = "是否剧毒")
	@TableField("toxic")
	private Boolean toxic;

	@ApiModelProperty(value = "危规号")
	@TableField("danger_serial_number")
	private String dangerSerialNumber;

	@ApiModelProperty(value = "所处装置或区域")
	@TableField("region")
	private String region;

	/**
	 * Quantities are in tonnes, as the property labels state.
	 */
	@ApiModelProperty(value = "存在量(t)")
	@TableField("reserved_capacity")
	private Double reservedCapacity;

	@ApiModelProperty(value = "临界量(t)")
	@TableField("critical_capacity")
	private Double criticalCapacity;

	@ApiModelProperty(value = "校正系数")
	@TableField("correction_coefficient")
	private Double correctionCoefficient;

	/**
	 * Stored as its own column; no code here computes it from the existing quantity, critical
	 * quantity or coefficient, so the caller must set it.
	 */
	@ApiModelProperty(value = "Qi")
	@TableField("qi")
	private Double qi;

	@ApiModelProperty(value = "涉及工艺")
	@TableField("process")
	private String process;

	@ApiModelProperty(value = "操作人员情况")
	@TableField("operator_situation")
	private String operatorSituation;

	@ApiModelProperty(value = "运输注意事项")
	@TableField("transportation_notice")
	private String transportationNotice;

	@ApiModelProperty(value = "备注")
	@TableField("remark")
	private String remark;

}
