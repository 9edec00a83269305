/*
 * Carries what a client sends to create a regulation or safety production standard; name and type
 * are the only fields marked @NotBlank, so every other field may arrive as null.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 创建法规/安全生产标准请求
 */
@Data
public class CreateKnowledgeRequest {

    @ApiModelProperty(value = "编号")
    private String number;

    @ApiModelProperty(value = "名称")
    @NotBlank
    private String name;

    @ApiModelProperty(value = "监管行业")
    private String regulatoryIndustryCode;

    @ApiModelProperty(value = "法律类别/标准类别")
    private String lawTypeCode;

    @ApiModelProperty(value = "发布日期")
    private LocalDate issueDate;

    @ApiModelProperty(value = "实施日期")
    private LocalDate implementationDate;

    @ApiModelProperty(value = "生效日期")
    private LocalDate effectiveDate;

    @ApiModelProperty(value = "颁布部门")
    private String issueDepartment;

    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * The constraint refuses only null, empty or whitespace text; it does not limit the value to
     * the two codes in the description.
     */
    @ApiModelProperty(value = "1：法规；2：安全生产标准")
    @NotBlank
    private String type;

    @ApiModelProperty(value = "颁布地区")
    private String address;

    /**
     * Attachment file IDs; no constraint is set, so null or an empty list passes validation.
     */
    @ApiModelProperty(value = "附件")
    private List<Long> fileIds;
}
