/*
 * Create request for a risk unit substance that only reuses the shared fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateDangerUnitAssetRequest extends AbstractDangerUnitAssetRequest {
}
