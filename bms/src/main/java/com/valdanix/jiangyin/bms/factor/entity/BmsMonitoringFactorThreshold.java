package com.valdanix.jiangyin.bms.factor.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 监测因子阈值表
 * </p>
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("bms_monitoring_factor_threshold")
@ApiModel(value = "BmsMonitoringFactorThreshold对象", description = "监测因子阈值表")
public class BmsMonitoringFactorThreshold extends BaseModel {

    /**
     * saveThreshold rejects a new row whose factor_id, level_code and rule_code already exist, so
     * one factor can hold several thresholds across different levels and rules.
     */
    private static final long serialVersionUID=1L;

    /**
     * 因子 ID
     */
    @TableField("factor_id")
    private Long factorId;

    /**
     * 预警等级
     */
    @ApiModelProperty(value = "预警等级")
    @TableField("level_code")
    private String levelCode;

    /**
     * 预警规则
     */
    @ApiModelProperty(value = "预警规则")
    @TableField("rule_code")
    private String ruleCode;

    /**
     * 阈值
     */
    @ApiModelProperty(value = "阈值")
    @TableField("value")
    private Float value;


}
