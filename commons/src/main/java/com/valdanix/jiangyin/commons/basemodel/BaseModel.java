/*
 * Base class for MyBatis-Plus entities that maps the id, the two timestamps and the logical-delete
 * flag to fixed column names.
 */
package com.valdanix.jiangyin.commons.basemodel;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * 实体基类：主键、创建与更新时间、逻辑删除
 */
@Data
@Accessors(chain = true)
public abstract class BaseModel {

    /**
     * Filled by the database's auto-increment on insert.
     */
    @ApiModelProperty("ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * NEVER on both insert and update means MyBatis-Plus leaves this column out of both
     * statements, so a value set on the field here is not written.
     */
    @ApiModelProperty("创建时间")
    @TableField(value = "create_time", insertStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime createTime;

    @ApiModelProperty("更新时间")
    @TableField(value = "update_time", insertStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "是否删除", hidden = true)
    @TableLogic
    @TableField("is_deleted")
    private Boolean deleted;
}
