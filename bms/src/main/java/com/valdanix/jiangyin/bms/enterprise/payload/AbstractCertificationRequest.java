/*
 * Licence fields shared by the create and update requests: owning enterprise, expiry time and
 * attachment file ids.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 危险化学品许可证信息
 */
@Data
public abstract class AbstractCertificationRequest {

    @ApiModelProperty("所属企业ID")
    private Long enterpriseId;

    @ApiModelProperty(value = "有效期至", example = "2030-01-01T00:00:00")
    private LocalDateTime expiryTime;

    /**
     * Ids of files, not their contents.
     */
    @ApiModelProperty("附件")
    private List<Long> fileIds;
}
