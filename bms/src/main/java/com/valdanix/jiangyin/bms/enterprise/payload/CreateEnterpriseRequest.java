/*
 * Create-enterprise payload that adds floor-plan and emergency-plan file ID lists to the inherited
 * request fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equality also compare inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateEnterpriseRequest extends AbstractEnterpriseRequest {

	@ApiModelProperty(value="平面图文件IDs")
    private List<Long> floorPlanFileIds;
	
	@ApiModelProperty(value="应急预案文件IDs")
    private List<Long> emergencyPlanIds;

}
