/*
 * Fields for creating a risk unit under an enterprise. Only the name is validated, and the other
 * fields may be absent.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 风险单元信息
 */
@Data
public class CreateDangerUnitRequest {

    @ApiModelProperty("企业ID")
    private Long enterpriseId;

    @NotBlank
    @ApiModelProperty("风险单元名称")
    private String name;

    @ApiModelProperty("风险级别")
    private String riskLevel;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("生产经营活动类型")
    private String businessType;

    @ApiModelProperty("生产存储产所产权")
    private String businessProperty;

    @ApiModelProperty("主要产品")
    private String products;

    @ApiModelProperty("防雷防静电设施是否定")
    private Boolean regularTest;

    /**
     * Boxed Integer, so an omitted total stays null.
     */
    @ApiModelProperty("压力容器总数")
    private Integer pressureContainerNum;

    /**
     * Primitive int, so an omitted count becomes 0 rather than null, unlike the total above.
     */
    @ApiModelProperty("三类压力容器数量")
    private int classifiedPressureContainerNum;

    /**
     * Lombok names the accessors getRValue and setRValue.
     */
    @ApiModelProperty("R值")
    private String rValue;

    /**
     * Double here, while the enterprise request uses Float for its coordinates.
     */
    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("维度")
    private Double latitude;

    @ApiModelProperty("备注")
    private String remark;
}
