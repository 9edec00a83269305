/*
 * Extends the factor entity with its threshold rows; getDetailById copies the factor in and fills
 * the list by querying thresholds by factor_id.
 */
package com.valdanix.jiangyin.bms.factor.payload;

import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactor;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Detail response type returned by BmsMonitoringFactorService.getDetailById: the factor with its
 * thresholds.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MonitoringFactorOneResp extends BmsMonitoringFactor {

    /**
     * Can hold several rows, one per level_code and rule_code pair, because saveThreshold rejects
     * only exact duplicates.
     */
    @ApiModelProperty("阈值")
    private List<BmsMonitoringFactorThreshold> thresholds;
}
