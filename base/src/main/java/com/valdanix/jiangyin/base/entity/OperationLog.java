/*
 * Persistence entity for base_operation_log, recording an operation's name, the application it
 * came from and the user's id; setters chain.
 */
package com.valdanix.jiangyin.base.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 操作日志
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_operation_log")
@ApiModel("操作日志")
public class OperationLog extends BaseModel {

    @ApiModelProperty("应用")
    private String application;

    @ApiModelProperty("操作名称")
    private String name;

    @ApiModelProperty("用户ID")
    private Long uid;
}
