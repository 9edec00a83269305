/*
 * Factor fields plus the id of the factor to change.
 */
package com.valdanix.jiangyin.bms.factor.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 修改监测因子请求
 **/
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateMonitoringFactorRequest extends MonitoringFactorBaseRequest {

    /**
     * Primitive long, so an omitted id becomes 0. Equality ignores the inherited name and code.
     */
    private long id;
}
