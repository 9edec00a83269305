/*
 * Response for one comprehensive plan: the stored entity fields plus its accident types and
 * attached files.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlan;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code cover inherited entity fields too, not only these lists.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ComprehensivePlanOneResp extends BmsComprehensivePlan {

    @ApiModelProperty("事故类型")
    private List<TypeResp> accidentPlan;

    @ApiModelProperty("附件")
    private List<UploadedFileResponse> files;

}
