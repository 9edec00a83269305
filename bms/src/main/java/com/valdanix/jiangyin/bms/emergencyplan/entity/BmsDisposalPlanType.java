/*
 * Maps one row of table bms_disposal_plan_type, which pairs an on-site disposal plan ID with an
 * accident type code. Lombok supplies the getters and the chained setters. Equality and hashing
 * include the fields inherited from BaseModel.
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

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("bms_disposal_plan_type")
@ApiModel(value="BmsDisposalPlanType对象", description="")
@Accessors(chain = true)
public class BmsDisposalPlanType extends BaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "现场处置方案ID")
    @TableField("disposal_id")
    private Long disposalId;

    /**
     * Stored as text in column accident_code rather than as a numeric ID.
     */
    @ApiModelProperty(value = "事故类型code")
    @TableField("accident_code")
    private String accidentCode;


}
