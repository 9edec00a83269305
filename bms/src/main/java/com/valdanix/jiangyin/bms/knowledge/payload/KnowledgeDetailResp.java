/*
 * Returns one regulation or safety production standard in full, with the same fields
 * CreateKnowledgeRequest accepts, except that attachments come back as UploadedFileResponse
 * objects rather than bare IDs. Audit dates are inherited from AbstractDateAuditResponse, and
 * callSuper = true makes them part of equals and hashCode.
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
 * 法规/安全生产标准详情返回体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnowledgeDetailResp extends AbstractDateAuditResponse {

    @ApiModelProperty(value = "编号")
    @TableField(value = "number")
    private String number;
    @ApiModelProperty(value = "名称")
    @TableField(value = "name")
    private String name;
    @ApiModelProperty(value = "监管行业")
    @TableField(value = "regulatory_industry_code")
    private String regulatoryIndustryCode;
    @ApiModelProperty(value = "法律类别/标准类别")
    @TableField(value = "law_type_code")
    private String lawTypeCode;
    @ApiModelProperty(value = "发布日期")
    @TableField(value = "issue_date")
    private LocalDate issueDate;
    @ApiModelProperty(value = "实施日期")
    @TableField(value = "implementation_date")
    private LocalDate implementationDate;
    @ApiModelProperty(value = "生效日期")
    @TableField(value = "effective_date")
    private LocalDate effectiveDate;
    @ApiModelProperty(value = "颁布部门")
    @TableField(value = "issue_department")
    private String issueDepartment;
    @ApiModelProperty(value = "内容")
    @TableField(value = "content")
    private String content;
    /**
     * Same code text as the request: 1 for a regulation, 2 for a safety production standard.
     */
    @ApiModelProperty(value = "1：法规；2：安全生产标准")
    @TableField(value = "type")
    private String type;
    @ApiModelProperty(value = "颁布地区")
    @TableField(value = "address")
    private String address;

    /**
     * Names no column, unlike the fields above; it holds the attached files' details rather than a
     * value of the record itself.
     */
    private List<UploadedFileResponse> files;
}
