/*
 * Carries the fields of an accident case as a client sends them, with Swagger descriptions for the
 * API docs and column names that match those the case mapper reads from bms_case. Name, address
 * and type code must be non-empty when bean validation runs, while every other field may be left
 * null. Attachments travel only as a list of file ids, kept apart from the case columns.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so any added
 * field joins equality and logged text. Boxed numeric types let missing counts and losses stay
 * null instead of becoming zero.
 */
@Data
public class AbstractCaseRequest {
    /**
     * 事故名称
     */
    @ApiModelProperty("事故名称")
    @TableField("name")
    @NotEmpty
    private String name;

    /**
     * 事故地点
     */
    @ApiModelProperty("事故地点")
    @TableField("address")
    @NotEmpty
    private String address;

    /**
     * 事故类型Code
     */
    @ApiModelProperty("事故类型")
    @TableField("type_code")
    @NotEmpty
    private String typeCode;

    /**
     * 监管行业code
     */
    @ApiModelProperty("监管行业")
    @TableField("regulatory_industry_code")
    private String regulatoryIndustryCode;

    /**
     * 发生日期
     */
    @ApiModelProperty("发生日期")
    @TableField("happened_date")
    private LocalDate happenedDate;

    /**
     * 事故模型
     */
    @ApiModelProperty("事故模型")
    @TableField("model")
    private String model;

    /**
     * 轻伤人数
     */
    @ApiModelProperty("轻伤人数")
    @TableField("minor_hurt_count")
    private Integer minorHurtCount;

    /**
     * 重伤人数
     */
    @ApiModelProperty("重伤人数")
    @TableField("seriously_hurt_count")
    private Integer seriouslyHurtCount;

    /**
     * 死亡人数
     */
    @ApiModelProperty("死亡人数")
    @TableField("death_count")
    private Integer deathCount;

    /**
     * 经济损失
     */
    @ApiModelProperty("经济损失")
    @TableField("economic_losses")
    private Float economicLosses;

    /**
     * 事故启因
     */
    @ApiModelProperty("事故启因")
    @TableField("reason")
    private String reason;

    /**
     * 预防措施
     */
    @ApiModelProperty("预防措施")
    @TableField("precaution")
    private String precaution;

    /**
     * 附件id
     */
    @ApiModelProperty("附件")
    private List<Long> fileIds;
}
