/*
 * Response for one disposal plan: stored entity fields plus accident types, attachments and
 * disposal-diagram files.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlan;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper false, equality and hash code compare only the three lists here, ignoring
 * inherited entity fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DisposalPlanOneResp extends BmsDisposalPlan {


    @ApiModelProperty("事故类型")
    private List<TypeResp> accidentPlan;

    @ApiModelProperty("附件")
    private List<UploadedFileResponse> files;

    @ApiModelProperty("企业应急处置图")
    private List<UploadedFileResponse> accidentFiles ;

}
