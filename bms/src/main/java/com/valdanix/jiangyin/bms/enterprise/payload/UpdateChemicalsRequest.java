/*
 * Chemical fields plus the id of the chemical to update.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateChemicalsRequest extends AbstractChemicalsRequest {

    /**
     * Primitive, so an omitted id becomes 0.
     */
    @ApiModelProperty("危险化学品ID")
    private long id;
}
