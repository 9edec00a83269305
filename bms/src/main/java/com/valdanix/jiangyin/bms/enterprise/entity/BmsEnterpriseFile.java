/*
 * Link row that attaches one uploaded file to one enterprise, with a type string naming what kind
 * of document the file is. Only ids and the type are stored, beside the inherited base fields.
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
 * 企业关联资料 实体类
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_enterprise_file")
@ApiModel(value = "企业关联资料对象", description = "企业关联资料")
public class BmsEnterpriseFile extends BaseModel {

    /**
     * Owning enterprise, held as a bare id.
     */
    @ApiModelProperty(value = "企业ID")
    @TableField("enterprise_id")
    private Long enterpriseId;

    @ApiModelProperty(value = "文件ID")
    @TableField("file_id")
    private Long fileId;

    /**
     * Plain string column. Values are not checked against any type list in this class.
     */
    @ApiModelProperty(value = "资料类型，EnterpriseFileType.type()")
    @TableField("type")
    private String type;
}
