/*
 * Response body for the details of one accident case. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and callSuper makes equals and hashCode also cover the fields
 * inherited from AbstractDateAuditResponse. Each annotated field names its MyBatis-Plus column
 * through @TableField, and @ApiModelProperty supplies its Swagger description.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.util.List;

/**
 * 案例详情返回体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CaseDetailResp extends AbstractDateAuditResponse {

    @ApiModelProperty(value = "事故名称")
    @TableField(value = "name")
    private String name;
    @ApiModelProperty(value = "事故地点")
    @TableField(value = "address")
    private String address;
    @ApiModelProperty(value = "事故类型")
    @TableField(value = "type_code")
    private String typeCode;
    @ApiModelProperty(value = "监管行业")
    @TableField(value = "regulatory_industry_code")
    private String regulatoryIndustryCode;
    /**
     * LocalDate holds only the calendar day, with no time of day or zone.
     */
    @ApiModelProperty(value = "发生日期")
    @TableField(value = "happened_date")
    private LocalDate happenedDate;
    @ApiModelProperty(value = "事故模型")
    @TableField(value = "model")
    private String model;
    /**
     * The three casualty counts are boxed Integers, so null can stand apart from a count of zero.
     */
    @ApiModelProperty(value = "轻伤人数")
    @TableField(value = "minor_hurt_count")
    private Integer minorHurtCount;
    @ApiModelProperty(value = "重伤人数")
    @TableField(value = "seriously_hurt_count")
    private Integer seriouslyHurtCount;
    @ApiModelProperty(value = "死亡人数")
    @TableField(value = "death_count")
    private Integer deathCount;
    @ApiModelProperty(value = "经济损失")
    @TableField(value = "economic_losses")
    private Float economicLosses;
    @ApiModelProperty(value = "事故启因")
    @TableField(value = "reason")
    private String reason;
    @ApiModelProperty(value = "预防措施")
    @TableField(value = "precaution")
    private String precaution;

    private List<UploadedFileResponse> files;
}
