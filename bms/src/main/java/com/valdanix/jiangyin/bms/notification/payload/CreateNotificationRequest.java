/*
 * Data for a new notice; only title is required to be non-blank.
 */
package com.valdanix.jiangyin.bms.notification.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 创建通知请求
 */
@Data
@ApiModel("创建通知请求")
public class CreateNotificationRequest {

    @ApiModelProperty("标题")
    @NotBlank
    private String title;

    /**
     * Optional; its description states that a null value falls back to the moment of creation.
     */
    @ApiModelProperty("发布时间，为空时取创建时刻")
    private LocalDateTime issueTime;

    /**
     * Boxed, so it can be left out and arrive as null.
     */
    @ApiModelProperty("创建人ID")
    private Long createBy;
}
