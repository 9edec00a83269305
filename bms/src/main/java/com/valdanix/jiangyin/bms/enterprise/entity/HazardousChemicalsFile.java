/*
 * Link row that attaches one uploaded file to one hazardous chemical. Several attachments mean
 * several rows, each keeping only the two ids and the base fields.
 */
package com.valdanix.jiangyin.bms.enterprise.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 危险化学品关联附件 实体类
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_hazardous_chemicals_file")
@ApiModel(value = "危险化学品关联附件对象", description = "危险化学品关联附件")
public class HazardousChemicalsFile extends BaseModel {

    /**
     * Id of the chemical row this file belongs to.
     */
    @ApiModelProperty(value = "危险化学品ID")
    @TableField("chemicals_id")
    private Long chemicalsId;

    @ApiModelProperty(value = "文件ID")
    @TableField("file_id")
    private Long fileId;
}
