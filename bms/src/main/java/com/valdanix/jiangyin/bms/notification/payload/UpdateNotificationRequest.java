/*
 * Changes one notice, picked by id, and requires a non-blank title.
 */
package com.valdanix.jiangyin.bms.notification.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 更新通知请求
 */
@Data
@ApiModel("更新通知请求")
public class UpdateNotificationRequest {

    @ApiModelProperty("ID")
    @NotNull
    private Long id;

    @ApiModelProperty("标题")
    @NotBlank
    private String title;

    /**
     * Optional; per its description a null value keeps the stored issue time.
     */
    @ApiModelProperty("发布时间，为空时保持原值")
    private LocalDateTime issueTime;
}
