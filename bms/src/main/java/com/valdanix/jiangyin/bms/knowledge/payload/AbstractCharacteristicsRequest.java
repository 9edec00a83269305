/*
 * Defines the shared set of chemical property fields that concrete request classes inherit, so
 * every subclass binds the same request body shape. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for each field, and the Swagger annotations supply the API
 * documentation labels. Only the Chinese name carries a constraint; every other field is optional
 * and accepted exactly as sent.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description 化学品特性-请求参数
 */
@Data
public abstract class AbstractCharacteristicsRequest {

    @ApiModelProperty(value = "中文名称")
    @NotBlank
    private String chineseName;

    /**
     * Unlike the Chinese name, this and all later fields may be left null without failing
     * validation.
     */
    @ApiModelProperty(value = "英文名称")
    private String englishName;

    @ApiModelProperty(value = "分子式")
    private String formula;

    @ApiModelProperty(value = "分子量")
    private String formulaWeight;

    @ApiModelProperty(value = "生产厂商")
    private String vendor;

    @ApiModelProperty(value = "主要用途")
    private String mainApplication;

    @ApiModelProperty(value = "类别")
    private String category;

    @ApiModelProperty(value = "侵入途径")
    private String routesOfInvasion;

    @ApiModelProperty(value = "健康危害")
    private String healthHazard;

    /**
     * The flag is held as a String, so "1" and "0" are conventions only; nothing here rejects
     * other values such as "true" or an empty string.
     */
    @ApiModelProperty(value = "是否重点监管：1:是；0:否")
    private String supervisionFocus;

    @ApiModelProperty(value = "皮肤接触")
    private String dermalExposure;

    @ApiModelProperty(value = "眼睛接触")
    private String eyeContact;

    @ApiModelProperty(value = "吸入")
    private String breatheIn;

    @ApiModelProperty(value = "食入")
    private String eatIn;

    @ApiModelProperty(value = "特性")
    private String property;

    @ApiModelProperty(value = "燃烧性")
    private String combustibility;

    @ApiModelProperty(value = "自然温度")
    private String temperature;

    @ApiModelProperty(value = "火险等级")
    private String fireSizeClass;

    @ApiModelProperty(value = "灭火方法及灭火剂")
    private String extinguishingMethodAndAgent;

    @ApiModelProperty(value = "应急处理")
    private String emergencyProcessing;

    @ApiModelProperty(value = "最高容许浓度")
    private String mac;

    @ApiModelProperty(value = "工程控制")
    private String engineeringControl;

    @ApiModelProperty(value = "呼吸系统防护")
    private String breathingSystemFense;

    @ApiModelProperty(value = "眼睛防护")
    private String eyeFense;

    @ApiModelProperty(value = "身体防护")
    private String bodyFense;

    @ApiModelProperty(value = "手防护")
    private String handFense;
    @ApiModelProperty(value = "外观与性状")
    private String appearance;

    /**
     * Measured quantities from here on are stored as text, with units given only in the annotation
     * labels, so no numeric format or range is checked; "-114.1" and "n/a" are both accepted.
     */
    @ApiModelProperty(value = "熔点(℃)")
    private String fup;

    @ApiModelProperty(value = "相对密度(水=1)")
    private String relativeDensityOfWater;

    @ApiModelProperty(value = "沸点(℃)")
    private String boilingPoint;

    @ApiModelProperty(value = "相对密度(空气=1)")
    private String relativeDensityOfAir;

    @ApiModelProperty(value = "饱和蒸气压(kPa)")
    private String vaporTension;

    @ApiModelProperty(value = "燃烧热(Kj/mol)")
    private String heatOutput;

    @ApiModelProperty(value = "临界温度(℃)")
    private String criticalTemperature;

    @ApiModelProperty(value = "临界压力(MPa)")
    private String criticalPressure;

    @ApiModelProperty(value = "闪点(℃)")
    private String flashPoint;

    @ApiModelProperty(value = "贮存临界量(kg)")
    private String criticalStorageCapacity;

    @ApiModelProperty(value = "生产临界量(kg)")
    private String criticalProduceCapacity;

    @ApiModelProperty(value = "爆炸下限[%(V/V)]")
    private String lel;

    @ApiModelProperty(value = "爆炸上限[%(V/V)]")
    private String uel;

    @ApiModelProperty(value = "溶解性")
    private String solubility;

    @ApiModelProperty(value = "稳定性")
    private String stability;

    @ApiModelProperty(value = "聚合危害")
    private String polymenrismHarm;

    @ApiModelProperty(value = "避免接触的条件")
    private String avoidedTouchCondition;
    /**
     * Lombok builds the accessor names getIncompatibility and setIncompatibility from this
     * capitalized field name.
     */
    @ApiModelProperty(value = "禁配物")
    private String Incompatibility;

    @ApiModelProperty(value = "分解产物")
    private String fdp;

    @ApiModelProperty(value = "急性毒性")
    private String acuteToxicity;

    @ApiModelProperty(value = "物质编号")
    private String number;

    @ApiModelProperty(value = "UN编号")
    private String unNumber;

    @ApiModelProperty(value = "包装标志")
    private String packingMark;

    @ApiModelProperty(value = "包装类别")
    private String packingType;

    @ApiModelProperty(value = "运输注意事项")
    private String transportationPrecautions;

    @ApiModelProperty(value = "特别警示")
    private String specialWarning;

    /**
     * Holds attachment identifiers as Long values; the list itself is not validated, so it may be
     * null, empty or repeat an id, and the generated setter keeps the list reference it is given.
     */
    @ApiModelProperty(value = "附件")
    private List<Long> fileIds;
}
