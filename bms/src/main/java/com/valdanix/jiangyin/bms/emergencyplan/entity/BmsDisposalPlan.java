/*
 * Maps one row of bms_disposal_plan, an on-site disposal plan, as a MyBatis-Plus entity. Lombok
 * generates getters, and setters that return this so calls can chain, while equality also compares
 * BaseModel's fields.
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
 * 现场处置方案表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("bms_disposal_plan")
@ApiModel(value="BmsDisposalPlan对象", description="现场处置方案表")
@Accessors(chain = true)
public class BmsDisposalPlan extends BaseModel {

    private static final long serialVersionUID = 1L;
    /**
     * Unlike the other columns, user_id has no Swagger description, so API docs show it
     * undescribed.
     */
    @TableField("user_id")
    private Long userId;

    @ApiModelProperty(value = "方案名称")
    @TableField("name")
    private String name;

    /**
     * The field and the column are both spelled enterpise_name, so a field rename must keep this
     * TableField value matching the column.
     */
    @ApiModelProperty(value = "企业(园区)名称")
    @TableField("enterpise_name")
    private String enterpiseName;

    /**
     * This is a single string. The accident types for this plan are separate rows in
     * bms_disposal_plan_type, keyed by disposal_id.
     */
    @ApiModelProperty(value = "方案类型")
    @TableField("plan_type")
    private String planType;

    /**
     * Stored as a free string; nothing here restricts which level values are accepted.
     */
    @ApiModelProperty(value = "方案等级")
    @TableField("plan_level")
    private String planLevel;

    @ApiModelProperty(value = "事故风险分析")
    @TableField("risk_analysis")
    private String riskAnalysis;

    @ApiModelProperty(value = "应急工作职责")
    @TableField("emergency_work")
    private String emergencyWork;

    @ApiModelProperty(value = "应急处置")
    @TableField("emergency_response")
    private String emergencyResponse;

    @ApiModelProperty(value = "注意事项")
    @TableField("consideration")
    private String consideration;


}
