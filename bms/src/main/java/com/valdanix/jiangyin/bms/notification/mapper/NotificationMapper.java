package com.valdanix.jiangyin.bms.notification.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.notification.entity.Notification;

/**
 * <p>
 * 通知公告 Mapper 接口
 * </p>
 *
 */
public interface NotificationMapper extends BaseMapper<Notification> {

}
