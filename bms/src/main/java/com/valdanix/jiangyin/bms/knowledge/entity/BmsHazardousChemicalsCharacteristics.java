/*
 * Maps one row of table bms_hazardous_chemicals_characteristics to a record of one hazardous
 * chemical: names, formula, hazards, first aid, protection, physical constants, storage limits and
 * transport marks. MyBatis-Plus binds each field to the column named in its TableField annotation,
 * so renaming a Java field leaves the mapping intact as long as that annotation is kept. Lombok
 * generates the accessors; because of Accessors(chain = true), each setter returns this, so calls
 * can be chained when filling a record. Equality includes the fields inherited from BaseModel, but
 * the generated toString leaves them out because it does not call super.
 */
package com.valdanix.jiangyin.bms.knowledge.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @title: BmsHazardousChemicalsCharacteristics 危化品特征库
 */

@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("bms_hazardous_chemicals_characteristics")
@ApiModel(value = "BmsHazardousChemicalsCharacteristics对象", description = "危化品特征库")
public class BmsHazardousChemicalsCharacteristics extends BaseModel {

    /**
     * Each ApiModelProperty label is the Chinese text shown in the Swagger API docs. The explicit
     * column name also fixes the mapping regardless of any naming strategy.
     */
    @ApiModelProperty("中文名称")
    @TableField("chinese_name")
    private String chineseName;

    @ApiModelProperty("英文名称")
    @TableField("english_name")
    private String englishName;

    @ApiModelProperty("分子式")
    @TableField("formula")
    private String formula;

    /**
     * Every field here, numeric ones included, is a String, so values are stored and returned
     * verbatim and any unit or range text stays intact. Database sorting or comparison on these
     * columns is textual, so "100" orders before "20".
     */
    @ApiModelProperty("分子量")
    @TableField("formula_weight")
    private String formulaWeight;

    @ApiModelProperty("生产厂商")
    @TableField("vendor")
    private String vendor;

    @ApiModelProperty("主要用途")
    @TableField("main_application")
    private String mainApplication;

    @ApiModelProperty("类别")
    @TableField("category")
    private String category;

    @ApiModelProperty("侵入途径")
    @TableField("routes_of_invasion")
    private String routesOfInvasion;

    @ApiModelProperty("健康危害")
    @TableField("health_hazard")
    private String healthHazard;

    /**
     * The flag is kept as the text "1" or "0", not a boolean. Filters must therefore compare
     * against the strings, and any other value passes through unchecked.
     */
    @ApiModelProperty("是否重点监管：1:是；0:否")
    @TableField("supervision_focus")
    private String supervisionFocus;

    @ApiModelProperty("皮肤接触")
    @TableField("dermal_exposure")
    private String dermalExposure;

    @ApiModelProperty("眼睛接触")
    @TableField("eye_contact")
    private String eyeContact;

    @ApiModelProperty("吸入")
    @TableField("breathe_in")
    private String breatheIn;

    @ApiModelProperty("食入")
    @TableField("eat_in")
    private String eatIn;

    @ApiModelProperty("特性")
    @TableField("property")
    private String property;

    @ApiModelProperty("燃烧性")
    @TableField("combustibility")
    private String combustibility;

    @ApiModelProperty("自然温度")
    @TableField("temperature")
    private String temperature;

    @ApiModelProperty("火险等级")
    @TableField("fire_size_class")
    private String fireSizeClass;

    @ApiModelProperty("灭火方法及灭火剂")
    @TableField("extinguishing_method_and_agent")
    private String extinguishingMethodAndAgent;

    @ApiModelProperty("应急处理")
    @TableField("emergency_processing")
    private String emergencyProcessing;

    /**
     * The unit is not part of the label, so it has to travel inside the stored text if needed.
     */
    @ApiModelProperty("最高容许浓度")
    @TableField("mac")
    private String mac;

    @ApiModelProperty("工程控制")
    @TableField("engineering_control")
    private String engineeringControl;

    @ApiModelProperty("呼吸系统防护")
    @TableField("breathing_system_fense")
    private String breathingSystemFense;

    @ApiModelProperty("眼睛防护")
    @TableField("eye_fense")
    private String eyeFense;

    @ApiModelProperty("身体防护")
    @TableField("body_fense")
    private String bodyFense;

    @ApiModelProperty("手防护")
    @TableField("hand_fense")
    private String handFense;

    @ApiModelProperty("外观与性状")
    @TableField("appearance")
    private String appearance;

    /**
     * The unit lives only in the label (℃); the stored string carries the number, or whatever text
     * was entered.
     */
    @ApiModelProperty("熔点(℃)")
    @TableField("fup")
    private String fup;

    @ApiModelProperty("相对密度(水=1)")
    @TableField("relative_density_of_water")
    private String relativeDensityOfWater;

    @ApiModelProperty("沸点(℃)")
    @TableField("boiling_point")
    private String boilingPoint;

    @ApiModelProperty("相对密度(空气=1)")
    @TableField("relative_density_of_air")
    private String relativeDensityOfAir;

    @ApiModelProperty("饱和蒸气压(kPa)")
    @TableField("vapor_tension")
    private String vaporTension;

    @ApiModelProperty("燃烧热(Kj/mol)")
    @TableField("heat_output")
    private String heatOutput;

    @ApiModelProperty("临界温度(℃)")
    @TableField("critical_temperature")
    private String criticalTemperature;

    @ApiModelProperty("临界压力(MPa)")
    @TableField("critical_pressure")
    private String criticalPressure;

    @ApiModelProperty("闪点(℃)")
    @TableField("flash_point")
    private String flashPoint;

    /**
     * The storage and production thresholds are separate columns, both in kilograms per their
     * labels.
     */
    @ApiModelProperty("贮存临界量(kg)")
    @TableField("critical_storage_capacity")
    private String criticalStorageCapacity;

    @ApiModelProperty("生产临界量(kg)")
    @TableField("critical_produce_capacity")
    private String criticalProduceCapacity;

    /**
     * The lower and upper explosive limits are volume percentages held as text. Nothing in this
     * class relates lel to uel.
     */
    @ApiModelProperty("爆炸下限[%(V/V)]")
    @TableField("lel")
    private String lel;

    @ApiModelProperty("爆炸上限[%(V/V)]")
    @TableField("uel")
    private String uel;

    @ApiModelProperty("溶解性")
    @TableField("solubility")
    private String solubility;

    @ApiModelProperty("稳定性")
    @TableField("stability")
    private String stability;

    @ApiModelProperty("聚合危害")
    @TableField("polymenrism_harm")
    private String polymenrismHarm;

    @ApiModelProperty("避免接触的条件")
    @TableField("avoided_touch_condition")
    private String avoidedTouchCondition;

    /**
     * The field name and the column name both start with a capital letter. Lombok still produces
     * getIncompatibility and setIncompatibility.
     */
    @ApiModelProperty("禁配物")
    @TableField("Incompatibility")
    private String Incompatibility;

    @ApiModelProperty("分解产物")
    @TableField("fdp")
    private String fdp;

    @ApiModelProperty("急性毒性")
    @TableField("acute_toxicity")
    private String acuteToxicity;

    /**
     * The internal substance number and the UN number are separate columns. A lookup by one does
     * not match the other.
     */
    @ApiModelProperty("物质编号")
    @TableField("number")
    private String number;

    @ApiModelProperty("UN编号")
    @TableField("un_number")
    private String unNumber;

    @ApiModelProperty("包装标志")
    @TableField("packing_mark")
    private String packingMark;

    @ApiModelProperty("包装类别")
    @TableField("packing_type")
    private String packingType;

    @ApiModelProperty("运输注意事项")
    @TableField("transportation_precautions")
    private String transportationPrecautions;

    /**
     * This is the last mapped column. Adding a column means adding a field here with its own
     * TableField name.
     */
    @ApiModelProperty("特别警示")
    @TableField("special_warning")
    private String specialWarning;

}
