/*
 * Handles notices on top of the MyBatis-Plus base service. Create and update fill in the issue
 * time when the request omits it. Update and detail go through validateAndGet, which throws for
 * unknown ids. Delete refuses a batch containing any missing id. Paging filters by title, loads
 * every creator on the page with one user query, and attaches each creator to its response.
 */
package com.valdanix.jiangyin.bms.notification.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.basemodel.UserAuditModel;
import com.valdanix.jiangyin.bms.notification.entity.Notification;
import com.valdanix.jiangyin.bms.notification.mapper.NotificationMapper;
import com.valdanix.jiangyin.bms.notification.payload.CreateNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.NotificationResponse;
import com.valdanix.jiangyin.bms.notification.payload.NotificationUser;
import com.valdanix.jiangyin.bms.notification.payload.QueryNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.UpdateNotificationRequest;
import com.valdanix.jiangyin.bms.notification.service.NotificationService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.service.UserService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 通知公告 服务实现类
 * </p>
 *
 */
@Service
public class NotificationServiceImpl extends ServiceImpl<NotificationMapper, Notification> implements NotificationService {

    @Autowired
    private UserService userService;

    @Override
    public boolean create(CreateNotificationRequest request) {
        LocalDateTime issueTime = request.getIssueTime();
        // A notice created without an issue time is stamped with the current time.
        if (issueTime == null) {
            issueTime = LocalDateTime.now();
        }
        Notification notification = BeanMapperUtils.objectMap(request, Notification.class);
        // This is set after mapping, so the final value is the request's time or now, whatever
        // objectMap copied.
        notification.setIssueTime(issueTime);
        return this.save(notification);
    }

    @Override
    public boolean update(UpdateNotificationRequest request) {
        Long id = request.getId();
        Notification notification = this.validateAndGet(id);
        // The stored time is read before objectCopy runs and reapplied afterwards. An update that
        // omits issueTime therefore keeps the existing one instead of clearing it.
        LocalDateTime issueTime = request.getIssueTime();
        if (issueTime == null) {
            issueTime = notification.getIssueTime();
        }
        BeanMapperUtils.objectCopy(request, notification);
        notification.setIssueTime(issueTime);
        return this.saveOrUpdate(notification);
    }

    @Override
    public boolean delete(DeleteRequest request) {
        List<Long> ids = request.getIds();
        List<Notification> notifications = this.listByIds(ids);
        // Any mismatch between requested ids and found rows aborts the batch. The message is built
        // from the requested ids and the ids of the rows found.
        if (ids.size() != notifications.size()) {
            String message = CommonsUtils.notExistsIdsMessage("通知不存在，ID：%s", ids, notifications, BaseModel::getId);
            throw new IllegalArgumentException(message);
        }
        return this.removeByIds(ids);
    }

    @Override
    public IPage<NotificationResponse> pageQuery(QueryNotificationRequest request) {
        String title = request.getTitle();
        LambdaQueryWrapper<Notification> query = new LambdaQueryWrapper<>();
        // hasLength skips both null and "", so an empty title returns all notices. Otherwise like
        // wraps the value as %title%.
        if (StringUtils.hasLength(title)) {
            query.like(Notification::getTitle, title);
        }
        Page<Notification> page = new Page<>(request.getPage(), request.getSize());
        Page<Notification> pageResponse = this.page(page, query);
        List<Notification> notifications = pageResponse.getRecords();
        // The set removes repeats: ten notices written by two users give a single listByIds call
        // with two ids. Rows with no creator are left out.
        Set<Long> userIds = notifications.stream().filter(n -> n.getCreateBy() != null).map(UserAuditModel::getCreateBy)
                .collect(Collectors.toSet());
        Map<Long, NotificationUser> userIdNames = new HashMap<>();
        // The user query is skipped when the page has no creators, so listByIds is never called
        // with an empty collection.
        if (userIds.size() > 0) {
            // Ids from the user table are unique, so toMap never hits a duplicate key here.
            userIdNames.putAll(this.userService.listByIds(userIds)
                    .stream().collect(Collectors.toMap(User::getId, user -> BeanMapperUtils.objectMap(user, NotificationUser.class))));
        }
        // convert keeps the page's paging data and maps only the records. A creator id with no
        // matching user gets a null createUser.
        return pageResponse.convert(notification -> {
            NotificationResponse response = BeanMapperUtils.objectMap(notification, NotificationResponse.class);
            Long userId = notification.getCreateBy();
            if (userId != null) {
                NotificationUser user = userIdNames.get(userId);
                response.setCreateUser(user);
            }
            return response;
        });
    }

    @Override
    public NotificationResponse detail(Long id) {
        Notification notification = this.validateAndGet(id);
        // Unlike the paged query, the single-notice response does not get a createUser filled in.
        return BeanMapperUtils.objectMap(notification, NotificationResponse.class);
    }

    @Override
    public Notification validateAndGet(Long id) {
        // Shared by update and detail, so both report a missing id with the same message.
        Notification notification = this.getById(id);
        if (notification == null) {
            throw new IllegalArgumentException("通知不存在，ID：" + id);
        }
        return notification;
    }
}
