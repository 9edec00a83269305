/*
 * Declares the notice operations on top of the generic MyBatis-Plus IService CRUD for
 * Notification. The request types carry the inputs, and NotificationResponse is the shape returned
 * for both paged and single reads.
 */
package com.valdanix.jiangyin.bms.notification.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.notification.entity.Notification;
import com.valdanix.jiangyin.bms.notification.payload.CreateNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.NotificationResponse;
import com.valdanix.jiangyin.bms.notification.payload.QueryNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.UpdateNotificationRequest;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

/**
 * <p>
 * 通知公告 服务类
 * </p>
 *
 */
public interface NotificationService extends IService<Notification> {


    boolean create(CreateNotificationRequest request);

    boolean update(UpdateNotificationRequest request);

    boolean delete(DeleteRequest request);

    IPage<NotificationResponse> pageQuery(QueryNotificationRequest request);

    NotificationResponse detail(Long id);

    /**
     * Loads a notice by id. In the shown implementation it throws IllegalArgumentException when no
     * row exists, and update and detail both rely on that.
     */
    Notification validateAndGet(Long id);
}
