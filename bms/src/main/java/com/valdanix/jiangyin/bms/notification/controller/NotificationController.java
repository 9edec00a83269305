/*
 * Exposes notice CRUD and lookup over HTTP under /notification. Every handler forwards to
 * NotificationService and wraps the service's return value in Result.success. Create, update and
 * delete take a JSON body validated with @Valid. Paging binds query parameters into a request
 * object, and detail requires an id parameter.
 */
package com.valdanix.jiangyin.bms.notification.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.notification.payload.CreateNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.NotificationResponse;
import com.valdanix.jiangyin.bms.notification.payload.QueryNotificationRequest;
import com.valdanix.jiangyin.bms.notification.payload.UpdateNotificationRequest;
import com.valdanix.jiangyin.bms.notification.service.NotificationService;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/notification")
@Api(tags = "通知公告")
public class NotificationController {

    private NotificationService notificationService;

    /**
     * The service is supplied through the constructor, so Spring injects it without field
     * injection.
     */
    public NotificationController(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @ApiOperation("创建消息通知")
    @PostMapping("/create")
    public Result<?> create(@RequestBody @Valid CreateNotificationRequest request) {
        boolean created = this.notificationService.create(request);
        return Result.success(created);
    }

    @ApiOperation("更新消息通知")
    @PostMapping("/update")
    public Result<?> update(@RequestBody @Valid UpdateNotificationRequest request) {
        boolean updated = this.notificationService.update(request);
        return Result.success(updated);
    }

    @ApiOperation("删除消息通知")
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody @Valid DeleteRequest request) {
        // Deletes the batch of ids in DeleteRequest; the service rejects the whole batch if any id
        // is missing.
        boolean deleted = this.notificationService.delete(request);
        return Result.success(deleted);
    }

    @ApiOperation("分页查询消息通知")
    @GetMapping("/pageQuery")
    public Result<?> pageQuery(QueryNotificationRequest request) {
        IPage<NotificationResponse> response = this.notificationService.pageQuery(request);
        return Result.success(response);
    }

    @ApiOperation("消息详情")
    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        NotificationResponse notification = this.notificationService.detail(id);
        return Result.success(notification);
    }

}
