/*
 * Row of table base_file that records one upload. Common fields come from BaseModel, and chained
 * setters return the entity so that calls can be strung together.
 */
package com.valdanix.jiangyin.file.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 上传文件记录
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("base_file")
@ApiModel(value = "FileEntity对象", description = "上传文件")
public class FileEntity extends BaseModel {

    @ApiModelProperty("原始文件名")
    private String name;

    @ApiModelProperty("文件大小")
    private Integer size;

    /**
     * Object key inside the bucket; the access URL ends with /path.
     */
    @ApiModelProperty("存储路径")
    private String path;

    @ApiModelProperty("访问地址")
    private String url;
}
