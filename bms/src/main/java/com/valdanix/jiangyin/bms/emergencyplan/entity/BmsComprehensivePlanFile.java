/*
 * Maps one row of table bms_comprehensive_plan_file, a link that pairs a comprehensive plan ID
 * with a file ID in two Long columns. Lombok generates the accessors, and its setters return the
 * object so calls can be chained. Equals and hashCode also compare the fields inherited from
 * BaseModel.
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
 * 综合预案文件关系表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("bms_comprehensive_plan_file")
@ApiModel(value="BmsComprehensivePlanFile对象", description="")
@Accessors(chain = true)
public class BmsComprehensivePlanFile extends BaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "综合预案ID")
    @TableField("comprehensive_plan_id")
    private Long comprehensivePlanId;

    @ApiModelProperty(value = "文件ID")
    @TableField("file_id")
    private Long fileId;


}
