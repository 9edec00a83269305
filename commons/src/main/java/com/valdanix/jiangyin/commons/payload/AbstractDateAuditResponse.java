/*
 * Abstract base for response payloads that carry an id and the creation and update times. Lombok
 * generates the accessors, and unlike BaseModel it has no delete flag.
 */
package com.valdanix.jiangyin.commons.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 带ID与创建、更新时间的响应基类
 */
@Data
public abstract class AbstractDateAuditResponse {

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("更新时间")
    private LocalDateTime updateTime;
}
