/*
 * Maps one row of the bms_special_plan table to a MyBatis-Plus entity, with each field tied to a
 * column by @TableField. Lombok generates the accessors, and the Swagger annotations describe the
 * fields in generated API documentation. Shared columns come from BaseModel.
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
 * Setters return this for chaining. equals and hashCode also compare BaseModel's fields, so two
 * rows with identical plan fields can still be unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_special_plan")
@ApiModel(value = "BmsSpecialPlan对象", description = "专项预案表")
public class BmsSpecialPlan extends BaseModel {

    /**
     * Fixed at 1L, so changing it would make earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @TableField("user_id")
    private Long userId;

    @ApiModelProperty(value = "预案名称")
    @TableField("name")
    private String name;

    @ApiModelProperty(value = "企业(园区)名称")
    @TableField("enterpise_name")
    private String enterpiseName;

    @ApiModelProperty(value = "预案类型")
    @TableField("plan_type")
    private String planType;

    @ApiModelProperty(value = "预案等级")
    @TableField("plan_level")
    private String planLevel;

    @ApiModelProperty(value = "事故风险分析")
    @TableField("fenxian_fenxi")
    private String fenxianFenxi;

    @ApiModelProperty(value = "应急指挥机构及职责")
    @TableField("jigou_zhize")
    private String jigouZhize;

    @ApiModelProperty(value = "处置程序")
    @TableField("chuzhi_chengxu")
    private String chuzhiChengxu;

    @ApiModelProperty(value = "处置措施")
    @TableField("chuzhi_cuoshi")
    private String chuzhiCuoshi;

    /**
     * This replaces the Lombok-generated toString and prints only this class's fields, so nothing
     * inherited from BaseModel appears.
     */
    @Override
    public String toString() {
        // String concatenation prints unset fields as the text "null" rather than failing.
        return "BmsSpecialPlan(" +
                "userId=" + userId +
                ", name=" + name +
                ", enterpiseName=" + enterpiseName +
                ", planType=" + planType +
                ", planLevel=" + planLevel +
                ", fenxianFenxi=" + fenxianFenxi +
                ", jigouZhize=" + jigouZhize +
                ", chuzhiChengxu=" + chuzhiChengxu +
                ", chuzhiCuoshi=" + chuzhiCuoshi +
                ")";
    }
}
