/*
 * Disposal plan update request that adds a target id and three lists to the inherited plan fields:
 * attachment ids, emergency chart file ids and accident type codes.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = false, equals ignores inherited fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateDisposalPlanRequest extends DisposalPlanBaseRequest {

    private long id;

    /**
     * 附件
     */
    @ApiModelProperty(value = "附件")
    private List<Long> files;

    /**
     * 企业应急处置图
     */
    @ApiModelProperty(value = "企业应急处置图")
    private List<Long> accidentFiles;

    /**
     * 事故类型
     */
    @ApiModelProperty(value = "事故类型")
    private List<String> accidentCodes;
}
