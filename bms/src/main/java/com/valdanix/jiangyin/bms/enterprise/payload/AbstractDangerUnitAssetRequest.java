/*
 * Abstract request body describing one hazardous substance held in a risk unit, which unitId
 * refers to, and Lombok generates its accessors, equals, hashCode and toString. No field carries a
 * validation constraint, so any may be null.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public abstract class AbstractDangerUnitAssetRequest {

    @ApiModelProperty("风险单元ID")
    private Long unitId;

    @ApiModelProperty("物质名称")
    private String name;


    @ApiModelProperty("是否剧毒")
    private Boolean toxic;

    @ApiModelProperty("危规号")
    private String dangerSerialNumber;

    @ApiModelProperty("所处装置或区域")
    private String region;

    @ApiModelProperty("存在量(t)")
    private Double reservedCapacity;

    @ApiModelProperty("临界量(t)")
    private Double criticalCapacity;

    @ApiModelProperty("校正系数")
    private Double correctionCoefficient;

    /**
     * Stored as sent, because nothing here derives it from the reserved and critical capacities or
     * the correction coefficient.
     */
    @ApiModelProperty("Qi")
    private Double qi;

    @ApiModelProperty("涉及工艺")
    private String process;

    @ApiModelProperty("操作人员情况")
    private String operatorSituation;

    @ApiModelProperty("运输注意事项")
    private String transportationNotice;

    @ApiModelProperty("备注")
    private String remark;

}
