/*
 * Maps one row of table bms_enterprise_danger_unit to a MyBatis-Plus entity whose columns are
 * named in each @TableField. Lombok generates accessors, setters that return this for chaining,
 * and equals/hashCode that also include the BaseModel fields, and Swagger annotations describe
 * each field in the API docs.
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
 * 风险单元表 实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_enterprise_danger_unit")
@ApiModel(value = "风险单元表对象", description = "风险单元表")
public class DangerUnit extends BaseModel {

	/**
	 * Fixed at 1 so that serialized copies stay readable only while this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "企业ID")
	@TableField("enterprise_id")
	private Long enterpriseId;

	@ApiModelProperty(value = "风险单元名称")
	@TableField("name")
	private String name;

	@ApiModelProperty(value = "风险级别")
	@TableField("risk_level")
	private String riskLevel;

	@ApiModelProperty(value = "地址")
	@TableField("address")
	private String address;

	@ApiModelProperty(value = "生产经营活动类型")
	@TableField("business_type")
	private String businessType;

	@ApiModelProperty(value = "生产存储产所产权")
	@TableField("business_property")
	private String businessProperty;

	@ApiModelProperty(value = "主要产品")
	@TableField("products")
	private String products;

	/**
	 * A Boolean wrapper, so null can mean "not recorded", which differs from false.
	 */
	@ApiModelProperty(value = "防雷防静电设施是否定")
	@TableField("regular_test")
	private Boolean regularTest;

	@ApiModelProperty(value = "压力容器总数")
	@TableField("pressure_container_num")
	private Integer pressureContainerNum;

	/**
	 * Unlike the Integer total above, this primitive int starts at 0 and can never hold null.
	 */
	@ApiModelProperty(value = "三类压力容器数量")
	@TableField("classified_pressure_container_num")
	private int classifiedPressureContainerNum;

	/**
	 * Kept as text rather than a number, so no arithmetic or range check applies here.
	 */
	@ApiModelProperty(value = "R值")
	@TableField("r_value")
	private String rValue;

	/**
	 * Double wrappers allow a unit with no recorded position to keep null coordinates.
	 */
	@ApiModelProperty(value = "经度")
	@TableField("longitude")
	private Double longitude;

	@ApiModelProperty(value = "维度")
	@TableField("latitude")
	private Double latitude;

	@ApiModelProperty(value = "备注")
	@TableField("remark")
	private String remark;

}
