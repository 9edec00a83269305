/*
 * Maps one row of bms_knowledge to a regulation or safety-production standard entry through
 * MyBatis-Plus, and the type column tells the two kinds apart. Files attach to an entry through
 * BmsKnowledgeFile rows whose knowledgeId names it. Lombok gives chained setters and an equality
 * that includes the BaseModel fields.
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

import java.time.LocalDate;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("bms_knowledge")
@ApiModel(value="BmsKnowledge对象", description="")
public class BmsKnowledge extends BaseModel {

    @ApiModelProperty(value = "编号")
    @TableField(value="number")
    private String number;

    @ApiModelProperty(value = "名称")
    @TableField(value="name")
    private String name;

    @ApiModelProperty(value = "监管行业")
    @TableField(value="regulatory_industry_code")
    private String regulatoryIndustryCode;

    @ApiModelProperty(value = "法律类别/标准类别")
    @TableField(value="law_type_code")
    private String lawTypeCode;

    /**
     * The issue, implementation and effective dates are separate fields, and no order between them
     * is enforced here, so any code that sorts or filters entries by validity has to choose which
     * date applies.
     */
    @ApiModelProperty(value = "发布日期")
    @TableField(value="issue_date")
    private LocalDate issueDate;

    @ApiModelProperty(value = "实施日期")
    @TableField(value="implementation_date")
    private LocalDate implementationDate;

    @ApiModelProperty(value = "生效日期")
    @TableField(value="effective_date")
    private LocalDate effectiveDate;

    @ApiModelProperty(value = "颁布部门")
    @TableField(value="issue_department")
    private String issueDepartment;

    @ApiModelProperty(value = "内容")
    @TableField(value="content")
    private String content;

    /**
     * The type code is held as a String, so lookups must compare it against text values, not
     * numbers.
     */
    @ApiModelProperty(value = "1：法规；2：安全生产标准")
    @TableField(value="type")
    private String type;

    @ApiModelProperty(value = "颁布地区")
    @TableField(value="address")
    private String address;

}
