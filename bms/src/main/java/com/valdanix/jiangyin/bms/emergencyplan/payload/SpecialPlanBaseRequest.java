/*
 * Request body shared by the special plan requests, holding eight text fields from plan name
 * through disposal measures. Only name is marked @NotNull, which still allows an empty string;
 * every other field may be null.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class SpecialPlanBaseRequest {

    /**
     * 预案名称
     */
    @ApiModelProperty(value = "预案名称")
    @NotNull
    private String name;

    /**
     * 企业(园区)名称
     */
    @ApiModelProperty(value = "企业(园区)名称")
    private String enterpiseName;

    /**
     * 预案类型
     */
    @ApiModelProperty(value = "预案类型")
    private String planType;

    /**
     * 预案等级
     */
    @ApiModelProperty(value = "预案等级")
    private String planLevel;

    /**
     * 事故风险分析
     */
    @ApiModelProperty(value = "事故风险分析")
    private String fenxianFenxi;

    /**
     * 应急指挥机构及职责
     */
    @ApiModelProperty(value = "应急指挥机构及职责")
    private String jigouZhize;

    /**
     * 处置程序
     */
    @ApiModelProperty(value = "处置程序")
    private String chuzhiChengxu;

    /**
     * 处置措施
     */
    @ApiModelProperty(value = "处置措施")
    private String chuzhiCuoshi;
}
