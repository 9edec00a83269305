/*
 * Joins a knowledge entry to a stored file as one row of bms_knowledge_file, pairing one
 * knowledgeId with one fileId. Attaching several files to one entry means saving several rows.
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
 * 〈知识库与文件关联表〉
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("bms_knowledge_file")
@ApiModel(value="BmsKnowledgeFile对象", description="")
public class BmsKnowledgeFile extends BaseModel {

    /**
     * Both ids are wrapper Longs that may be null. Equality also compares the BaseModel fields, so
     * two rows that link the same pair can still be unequal.
     */
    @ApiModelProperty(value = "知识库ID")
    @TableField(value="knowledge_id")
    private Long knowledgeId;

    @ApiModelProperty(value = "文件ID")
    @TableField(value="file_id")
    private Long fileId;

}
