/*
 * One threshold for a factor: a warning level code, a rule code and the limit value.
 */
package com.valdanix.jiangyin.bms.factor.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 描述 新增（修改）监测因子阈值请求
 **/
@Data
public class CreateMonitoringFactorThresholdRequest {

    @ApiModelProperty(value = "预警等级")
    @NotNull
    private String levelCode;

    @ApiModelProperty(value = "预警规则")
    @NotNull
    private String ruleCode;

    @ApiModelProperty(value = "阈值")
    @NotNull
    private Float value;
}
