/*
 * Maps one notice row of table bms_notification: a title and an issue time on top of the audit
 * columns inherited from UserAuditModel. @Accessors(chain = true) makes each setter return the
 * object so setters can be chained, and callSuper = true brings the inherited fields into equals
 * and hashCode.
 */
package com.valdanix.jiangyin.bms.notification.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.bms.basemodel.UserAuditModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * 通知公告
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("bms_notification")
@ApiModel(value = "Notification对象", description = "通知公告")
public class Notification extends UserAuditModel {

    @ApiModelProperty("标题")
    @TableField("title")
    private String title;

    @ApiModelProperty("发布时间")
    @TableField("issue_time")
    private LocalDateTime issueTime;
}
