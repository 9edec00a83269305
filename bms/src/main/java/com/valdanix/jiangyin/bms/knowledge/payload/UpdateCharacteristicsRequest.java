/*
 * Shared hazardous chemical fields plus the ID to change; because the field is a primitive long,
 * an omitted id reads as 0, never null.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新危化品特性请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateCharacteristicsRequest extends AbstractCharacteristicsRequest {

    @ApiModelProperty("危化品ID")
    private long id;
}
