/*
 * Response body for one row of the laws and regulations list. Most fields name their MyBatis-Plus
 * column through @TableField, while Lombok generates accessors and equality that also covers the
 * inherited audit fields. Codes sit beside display-name fields for the same attribute.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * @Description 法律法规列表返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnowledgeListResp extends AbstractDateAuditResponse {
    @ApiModelProperty(value = "编号")
    @TableField(value = "number")
    private String number;
    @ApiModelProperty(value = "名称")
    @TableField(value = "name")
    private String name;
    /**
     * Holds the category code; the matching readable name goes in lawTypeName.
     */
    @ApiModelProperty(value = "类别")
    @TableField(value = "law_type_code")
    private String lawTypeCode;
    @ApiModelProperty(value = "类别名称")
    private String lawTypeName;
    /**
     * The issue date and the effective date are separate LocalDate values with day precision only.
     */
    @ApiModelProperty(value = "颁布日期")
    @TableField(value = "issue_date")
    private LocalDate issueDate;
    @ApiModelProperty(value = "生效日期")
    @TableField(value = "effective_date")
    private LocalDate effectiveDate;
    @ApiModelProperty(value = "颁布部门")
    @TableField(value = "issue_department")
    private String issueDepartment;
    @ApiModelProperty(value = "监管行业")
    @TableField(value = "regulatory_industry_code")
    private String regulatoryIndustryCode;
    @ApiModelProperty(value = "监管行业名称")
    @TableField(value = "regulatory_industry_code")
    private String regulatoryIndustryName;
    @ApiModelProperty(value = "颁布地区")
    @TableField(value = "address")
    private String address;
}
