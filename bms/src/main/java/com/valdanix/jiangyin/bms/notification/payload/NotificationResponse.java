/*
 * Sends one notice back with its title, issue time and a nested NotificationUser for the creator,
 * alongside the audit dates inherited from AbstractDateAuditResponse, which equals and hashCode
 * also compare.
 */
package com.valdanix.jiangyin.bms.notification.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知返回体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("通知")
public class NotificationResponse extends AbstractDateAuditResponse {

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("发布时间")
    private LocalDateTime issueTime;

    @ApiModelProperty("创建人")
    private NotificationUser createUser;
}
