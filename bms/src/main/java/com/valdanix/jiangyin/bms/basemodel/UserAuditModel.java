/*
 * Abstract entity base that adds a creator id column on top of BaseModel. Equality includes the
 * inherited fields, and chained setters return the entity.
 */
package com.valdanix.jiangyin.bms.basemodel;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 实体基类：在BaseModel之上记录创建人
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public abstract class UserAuditModel extends BaseModel {

    /**
     * Boxed Long, so a row with no recorded creator reads back as null.
     */
    @ApiModelProperty("创建人ID")
    @TableField("create_by")
    private Long createBy;
}
