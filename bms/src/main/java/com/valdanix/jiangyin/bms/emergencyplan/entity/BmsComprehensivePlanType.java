/*
 * Maps one row of table bms_comprehensive_plan_type, which links a Long ID in column
 * comprehensive_id to an accident type code kept as a String. Lombok's chained setters let a
 * caller build a row in one expression. Equality and hashing include the fields inherited from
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
 *  综合预案类型对应
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("bms_comprehensive_plan_type")
@ApiModel(value="BmsComprehensivePlanType对象", description="")
@Accessors(chain = true)
public class BmsComprehensivePlanType extends BaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "危化品ID")
    @TableField("comprehensive_id")
    private Long comprehensiveId;

    @ApiModelProperty(value = "事故类型code")
    @TableField("accident_plan_code")
    private String accidentPlanCode;


}
