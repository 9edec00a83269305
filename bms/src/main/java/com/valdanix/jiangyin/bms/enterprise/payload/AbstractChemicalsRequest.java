/*
 * Abstract request body for hazardous chemical storage details, and Lombok generates its
 * accessors, equals, hashCode and toString. Only contact, storage mode and the issued flag carry
 * validation constraints, so the other fields may be null.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 危险化学品存储信息
 */
@Data
public abstract class AbstractChemicalsRequest {

	@ApiModelProperty(value = "所属企业ID")
	private Long enterpriseId;

	@ApiModelProperty(value = "危险化学品名称")
	private String name;

	@NotBlank
	@ApiModelProperty(value = "联系人")
	private String contact;

	@ApiModelProperty(value = "联系电话")
	private String telephone;

	@NotNull
	@ApiModelProperty(value = "是否发证")
	private Boolean issued;

	@ApiModelProperty(value = "存储地址")
	private String storageAddress;

	/**
	 * Free text holding the amount and its unit together, not a number.
	 */
	@ApiModelProperty(value = "最高储量", example = "4吨")
	private String maximumReserves;


	@NotBlank
	@ApiModelProperty(value = "存储方式")
	private String storageMode;

	@ApiModelProperty(value = "附件")
	private List<Long> fileIds;

	@ApiModelProperty(value = "救援方案")
	private String rescuePlan;

	@ApiModelProperty(value = "应急处置措施")
	private String emergencyMeasures;
}
