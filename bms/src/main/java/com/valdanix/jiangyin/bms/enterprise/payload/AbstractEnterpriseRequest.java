/*
 * Basic enterprise fields shared by the enterprise requests. Only the name is validated, and every
 * other field may be absent or null.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 企业基本信息
 */
@Data
public abstract class AbstractEnterpriseRequest {

    @NotBlank
    @ApiModelProperty("企业名称")
    private String name;

    @ApiModelProperty("统一社会信用代码")
    private String creditCode;

    @ApiModelProperty("生产经营地址")
    private String manufacturingAddress;

    @ApiModelProperty("注册地址")
    private String registrationAddress;

    @ApiModelProperty("监管分类大类")
    private String supervisionMainCategory;

    @ApiModelProperty("监管分类门类")
    private String supervisionCategory;

    /**
     * Float keeps about seven significant digits, so a large area is stored only approximately.
     */
    @ApiModelProperty("占地面积（平方米）")
    private Float area;

    @ApiModelProperty("企业经营状态")
    private String operationStatus;

    @ApiModelProperty("行业类别")
    private String industryCategory;

    @ApiModelProperty("安全管理部门负责人")
    private String safetyManager;

    @ApiModelProperty("联系方式")
    private String safetyManagerContact;

    @ApiModelProperty("规模情况")
    private String scaleStatus;

    @ApiModelProperty("企业规模")
    private String scale;

    /**
     * Float keeps about seven significant digits, so a longitude such as 120.1234 keeps only about
     * four decimal places.
     */
    @ApiModelProperty("维度")
    private Float latitude;

    @ApiModelProperty("经度")
    private Float longitude;

    /**
     * Boxed, so null means no altitude was sent.
     */
    @ApiModelProperty("高度")
    private Float altitude;

    @ApiModelProperty("经营范围")
    private String businessScope;
}
