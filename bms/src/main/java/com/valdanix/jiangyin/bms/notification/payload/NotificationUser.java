/*
 * Holds just the creator's id, username and real name, the only user details a
 * NotificationResponse carries.
 */
package com.valdanix.jiangyin.bms.notification.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 通知的创建人
 */
@Data
@ApiModel("通知用户")
public class NotificationUser {

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("真实姓名")
    private String realname;
}
