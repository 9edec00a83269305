package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * description : 安全生产情况修改
 * </p>
 */
@ApiModel(description = "企业安全生产情况修改")
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateSafetySituationRequest extends AbstractSafetySituationRequest {
    /**
     * 企业id
     */
    private long enterpriseId;
}
