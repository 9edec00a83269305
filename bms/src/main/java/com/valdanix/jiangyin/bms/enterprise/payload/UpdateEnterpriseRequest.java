/*
 * Adds a record id and floor-plan file ids to the inherited enterprise request fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateEnterpriseRequest  extends AbstractEnterpriseRequest {
    private long id;
    private List<Long> floorPlanFileIds;
}
