/*
 * Takes every create field and its @NotBlank rules and adds the ID to change; an omitted id reads
 * as 0 since the field is a primitive long.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新法规/安全生产标准请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateKnowledgeRequest extends CreateKnowledgeRequest {

    @ApiModelProperty("ID")
    private long id;
}
