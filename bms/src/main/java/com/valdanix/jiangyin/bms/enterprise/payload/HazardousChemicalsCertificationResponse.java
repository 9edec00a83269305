/*
 * Licence as returned to clients: audit dates from the base, enterprise id and expiry, plus the
 * owning enterprise and the attached files set beside the stored values.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class HazardousChemicalsCertificationResponse extends AbstractDateAuditResponse {

    @ApiModelProperty("所属企业ID")
    private Long enterpriseId;

    @ApiModelProperty("有效期至")
    private LocalDateTime expiryTime;

    /**
     * Nested enterprise record in addition to the bare enterpriseId above.
     */
    @ApiModelProperty("所属企业")
    private EnterpriseResponse enterprise;

    /**
     * Files as upload responses, not the plain ids the requests send.
     */
    @ApiModelProperty("附件")
    private List<UploadedFileResponse> files;
}
