/*
 * List row for a comprehensive plan, carrying the audit dates from its base, the plan name, the
 * owning enterprise or park name, and its accident types.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 综合预案列表返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ComprehensivePlanResp extends AbstractDateAuditResponse {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("企业(园区)名称")
    private String enterpiseName;

    /**
     * A plan can list several accident types, each a code with its display name.
     */
    @ApiModelProperty("事故类型")
    private List<TypeResp> accidentPlan;
}
