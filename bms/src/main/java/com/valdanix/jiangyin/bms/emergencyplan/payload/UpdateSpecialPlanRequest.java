/*
 * Special plan update request that adds a target id, accident type codes and attachment file ids
 * to the inherited base fields.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * equals and hashCode skip the inherited plan fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateSpecialPlanRequest extends SpecialPlanBaseRequest {

    /**
     * A primitive long, so an omitted id becomes 0 rather than null.
     */
    private long id;

    /**
     * 事故类型
     */
    @ApiModelProperty(value = "事故类型")
    private List<String> accidentCodes;

    /**
     * 附件
     */
    @ApiModelProperty(value = "附件")
    private List<Long> files;
}
