/*
 * Filter and paging input for the notice list.
 */
package com.valdanix.jiangyin.bms.notification.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页查询通知请求
 */
@Data
@ApiModel("分页查询通知请求")
public class QueryNotificationRequest {

    @ApiModelProperty("标题，模糊匹配")
    private String title;

    /**
     * Pages count from 1, and a request without a page gets the first one.
     */
    @ApiModelProperty("页码，从1开始")
    private long page = 1;

    /**
     * Ten rows per page when the client sends no size.
     */
    @ApiModelProperty("每页条数")
    private long size = 10;
}
