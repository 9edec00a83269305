/*
 * Create request for a hazardous chemical, adding nothing to its shared fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateChemicalsRequest extends AbstractChemicalsRequest {
}
