/*
 * Rescue-expert record extended with the organization name and specialty name for display; it is
 * serializable, and Lombok generates the accessors.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.vo;

import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueExpert;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BmsRescueExpertVO extends BmsRescueExpert implements Serializable {
 @ApiModelProperty(value = "组织名称")
 private String orgName;

 @ApiModelProperty(value = "专业类别")
 private String specialtyName;

}
