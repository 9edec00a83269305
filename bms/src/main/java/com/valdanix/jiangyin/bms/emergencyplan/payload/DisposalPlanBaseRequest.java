/*
 * Shared text fields of a disposal plan, extended by the disposal-plan creation request.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class DisposalPlanBaseRequest {


    @ApiModelProperty("方案名称")
    @NotNull
    private String name;

    @ApiModelProperty("企业(园区)名称")
    private String enterpiseName;

    @ApiModelProperty("方案类型")
    private String planType;
    @ApiModelProperty("方案等级")
    private String planLevel;
    @ApiModelProperty("事故风险分析")
    private String riskAnalysis;
    @ApiModelProperty("应急工作职责")
    private String emergencyWork;
    @ApiModelProperty("应急处置")
    private String emergencyResponse;
    @ApiModelProperty("注意事项")
    private String consideration;

}
