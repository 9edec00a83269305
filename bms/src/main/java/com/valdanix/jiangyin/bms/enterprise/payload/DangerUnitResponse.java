/*
 * Risk unit entity extended with its owning enterprise, so one response carries both. Equality
 * includes every inherited unit field.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnit;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 风险单元及其所属企业
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DangerUnitResponse extends DangerUnit {

    @ApiModelProperty("所属企业")
    private EnterpriseResp enterprise;
}
