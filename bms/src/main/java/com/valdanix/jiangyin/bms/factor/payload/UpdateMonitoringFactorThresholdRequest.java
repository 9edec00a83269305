/*
 * Declares a Lombok @Data request class that has no fields.
 */
package com.valdanix.jiangyin.bms.factor.payload;

import lombok.Data;

@Data
public class UpdateMonitoringFactorThresholdRequest {
}
