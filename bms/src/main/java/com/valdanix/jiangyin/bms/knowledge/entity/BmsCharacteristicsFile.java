/*
 * Links a hazardous-chemical record to a stored file as one row of bms_characteristics_file. Each
 * row pairs one characteristics id with one file id, so giving a chemical several files takes
 * several rows.
 */
package com.valdanix.jiangyin.bms.knowledge.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 〈危化品与文件关联表〉
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("bms_characteristics_file")
@ApiModel(value="BmsCharacteristicsFile对象", description="")
public class BmsCharacteristicsFile extends BaseModel {

    /**
     * Both ids are nullable Longs, and nothing in this class checks them against the rows they
     * point to.
     */
    @ApiModelProperty(value = "危化品ID")
    @TableField(value="characteristics_id")
    private Long characteristicsId;

    @ApiModelProperty(value = "文件ID")
    @TableField(value="file_id")
    private Long fileId;

}
