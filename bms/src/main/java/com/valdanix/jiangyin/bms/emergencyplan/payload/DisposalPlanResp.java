/*
 * List row for an on-site disposal plan, with the same shape as the other plan lists plus a plan
 * level.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 现场处置方案列表返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DisposalPlanResp extends AbstractDateAuditResponse {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("企业(园区)名称")
    private String enterpiseName;

    /**
     * Held as a plain string, and this class defines no set of allowed levels.
     */
    @ApiModelProperty("方案等级")
    private String planLevel;

    /**
     * A list, so one plan may carry several accident types.
     */
    @ApiModelProperty("事故类型")
    private List<TypeResp> accidentPlan;
}
