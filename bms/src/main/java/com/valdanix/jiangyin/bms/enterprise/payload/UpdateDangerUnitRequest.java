/*
 * Risk unit create fields plus the unit's id. Equality includes the inherited fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateDangerUnitRequest extends CreateDangerUnitRequest {

    @NotNull
    @ApiModelProperty("风险单元ID")
    private Long id;
}
