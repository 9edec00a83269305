/*
 * Maps one row of table bms_special_plan_type, tying a special plan ID to an accident type code.
 * Lombok supplies accessors and chained setters, and its equality also compares the BaseModel
 * fields.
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
@Accessors(chain = true)
@TableName("bms_special_plan_type")
@ApiModel(value = "BmsSpecialPlanType对象", description = "")
public class BmsSpecialPlanType extends BaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "专项预案方案ID")
    @TableField("special_id")
    private Long specialId;

    /**
     * Unlike specialId this column holds a code string, not a numeric ID.
     */
    @ApiModelProperty(value = "事故类型code")
    @TableField("accident_code")
    private String accidentCode;

    /**
     * Prints only the plan ID and accident code, leaving out every field inherited from BaseModel.
     */
    @Override
    public String toString() {
        return "BmsSpecialPlanType(" +
                "specialId=" + specialId +
                ", accidentCode=" + accidentCode +
                ")";
    }
}
