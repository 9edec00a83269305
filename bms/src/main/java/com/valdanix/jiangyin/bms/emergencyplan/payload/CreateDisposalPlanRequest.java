/*
 * Creation request for a disposal plan: base text fields plus accident codes, attachments,
 * disposal diagrams and hazardous substances.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class CreateDisposalPlanRequest  extends DisposalPlanBaseRequest {

    @ApiModelProperty("事故类型")
    @NotNull
    private List<String> accidentCodes;

    @ApiModelProperty("附件")
    private List<Long> files;
    @ApiModelProperty("企业应急处置图")
    private List<Long> accidentFiles ;
    @ApiModelProperty("危险物质")
    @NotNull
    private List<Long> DangerUnitAssetIds;

}
