/*
 * Response for one special plan, carrying the eight plan text fields, each mapped by @TableField
 * to a snake_case column, plus the owning user id and two lists: accident types as TypeResp items
 * and attachments as UploadedFileResponse items.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class SpecialPlanOneResp {

    /**
     * 事故类型
     */
    @ApiModelProperty(value = "事故类型")
    private List<TypeResp> accidentPlan;

    /**
     * 附件
     */
    @ApiModelProperty(value = "附件")
    private List<UploadedFileResponse> files;

    @TableField("user_id")
    private Long userId;

    /**
     * 预案名称
     */
    @ApiModelProperty(value = "预案名称")
    @TableField("name")
    private String name;

    /**
     * 企业(园区)名称
     */
    @ApiModelProperty(value = "企业(园区)名称")
    @TableField("enterpise_name")
    private String enterpiseName;

    /**
     * 预案类型
     */
    @ApiModelProperty(value = "预案类型")
    @TableField("plan_type")
    private String planType;

    /**
     * 预案等级
     */
    @ApiModelProperty(value = "预案等级")
    @TableField("plan_level")
    private String planLevel;

    /**
     * 事故风险分析
     */
    @ApiModelProperty(value = "事故风险分析")
    @TableField("fenxian_fenxi")
    private String fenxianFenxi;

    /**
     * 应急指挥机构及职责
     */
    @ApiModelProperty(value = "应急指挥机构及职责")
    @TableField("jigou_zhize")
    private String jigouZhize;

    /**
     * 处置程序
     */
    @ApiModelProperty(value = "处置程序")
    @TableField("chuzhi_chengxu")
    private String chuzhiChengxu;

    /**
     * 处置措施
     */
    @ApiModelProperty(value = "处置措施")
    @TableField("chuzhi_cuoshi")
    private String chuzhiCuoshi;
}
