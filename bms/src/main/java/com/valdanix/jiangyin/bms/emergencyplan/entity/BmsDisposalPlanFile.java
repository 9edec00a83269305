/*
 * Link row that joins one disposal plan to one uploaded file, with a type string that says what
 * role the file plays for that plan. Equality includes the inherited BaseModel fields.
 */
package com.valdanix.jiangyin.bms.emergencyplan.entity;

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
 * 现场处置方案文件关系表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("bms_disposal_plan_file")
@ApiModel(value="BmsDisposalPlanFile对象", description="")
@Accessors(chain = true)
public class BmsDisposalPlanFile extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Plan side of the link, stored only as an id.
     */
    @ApiModelProperty(value = "现场处置方案ID")
    @TableField("disposal_id")
    private Long disposalId;

    @ApiModelProperty(value = "文件ID")
    @TableField("file_id")
    private Long fileId;

    /**
     * Plain string column. The two values in the label are not checked here, so any string is
     * stored as given.
     */
    @ApiModelProperty(value = "文件类型（attachment_file附件，accident_file企业应急处置图）")
    @TableField("type")
    private String type;

}
