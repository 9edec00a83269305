/*
 * Licence fields plus the id of the licence to update. Equality includes the shared fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateCertificationRequest extends AbstractCertificationRequest {

    /**
     * Primitive long, so a missing id reads as 0.
     */
    @ApiModelProperty("许可证ID")
    private long id;
}
