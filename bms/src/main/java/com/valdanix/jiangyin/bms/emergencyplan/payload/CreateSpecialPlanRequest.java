/*
 * Creation request for a special plan: the base request fields plus required accident codes and
 * optional attachment references.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class CreateSpecialPlanRequest extends SpecialPlanBaseRequest {

    @ApiModelProperty("事故类型")
    @NotNull
    private List<String> accidentCodes;

    @ApiModelProperty("附件")
    private List<Long> files;

}
