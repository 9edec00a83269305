/*
 * Shared case fields plus the ID of the case to change; as a primitive long, an omitted id reads
 * as 0, never null.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新案例请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateCaseRequest extends AbstractCaseRequest {

    @ApiModelProperty("案例ID")
    private long id;
}
