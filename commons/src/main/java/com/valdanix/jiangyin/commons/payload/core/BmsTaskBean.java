/*
 * Holds one task row of the bms_task table as a MyBatis-Plus entity, and describes its fields to
 * the Swagger API docs. Fields marked @TableField are tied to the named column. warningTime,
 * smsReceiverIds, value, thresholdValue and unit name no column, so how they map is left to
 * MyBatis-Plus defaults. A task records its type, deadline and urgency, complainant contact, site,
 * factor and warning links, and place and coordinates. It also records feedback on whether the
 * warning was real and whether the issue was solved.
 */
package com.valdanix.jiangyin.commons.payload.core;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. With chain set, each setter
 * returns this, so new BmsTaskBean().setName(n).setStatusCode(s) builds a task in one expression.
 * callSuper makes equality also compare the fields inherited from BaseModel. Two tasks whose own
 * fields all match are still unequal if those inherited fields differ.
 */
@Data
@Accessors(chain = true)
@TableName("bms_task")
@EqualsAndHashCode(callSuper = true)
public class BmsTaskBean extends BaseModel{

	/**用户id*/
    @TableField("user_id")
    private Long userId;
    
    @TableField("receiver_id")
    private Long receiverId;
    
    /**
     * 任务名称
     */
    @ApiModelProperty("任务名称")
    @TableField("name")
    private String name;
    
    /**
     * 任务类型
     */
    @ApiModelProperty("任务类型")
    @TableField("type_code")
    private String typeCode;
    
    /**
     * 处置时限
     */
    @ApiModelProperty("处置时限")
    @TableField("disposal_time_limit")
    private LocalDateTime disposalTimeLimit;

    /**
     * 紧急程度
     */
    @ApiModelProperty("紧急程度")
    @TableField("emergency_level_code")
    private String emergencyLevelCode;
    
    /**
     * 巡查范围
     */
    @ApiModelProperty("巡查范围")
    @TableField("inspection_patrol")
    private String inspectionPatrol;
    
    /**
     * 投诉人
     */
    @ApiModelProperty("投诉人")
    @TableField("complainant_name")
    private String complainantName;
    
    /**
     * 投诉人电话
     */
    @ApiModelProperty("投诉人电话")
    @TableField("complainant_telephone")
    private String complainantTelephone;
    
    /**
     * 内容
     */
    @ApiModelProperty("内容")
    @TableField("content")
    private String content;
    
    /**
     * 站点ID
     */
    @ApiModelProperty("站点ID")
    @TableField("site_id")
    private Long siteId;
    
    /**
     * 因子ID
     */
    @ApiModelProperty("因子ID")
    @TableField("factor_id")
    private Long factorId;
    
    /**
     * 预警ID
     */
    @ApiModelProperty("因子ID")
    @TableField("warning_id")
    private Long warningId;
    
    /**
     * 预警时间
     */
    @ApiModelProperty("预警时间")
    private LocalDateTime warningTime;
    
    /**
     * 地址
     */
    @ApiModelProperty("地址")
    @TableField("address")
    private String address;
    
    /**
     * 经度
     */
    @ApiModelProperty("经度")
    @TableField("longitude")
    private Double longitude;
    
    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    @TableField("latitude")
    private Double latitude;
    
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @TableField("remark")
    private String remark;
    
    /**
     * 任务状态
     */
    @ApiModelProperty("任务状态")
    @TableField("status_code")
    private String statusCode;

    /**
     * 预警真实性
     */
    @ApiModelProperty("预警真实性")
    @TableField("ifture")
    private Boolean ifture;

    /**
     * 反馈现场情况
     */
    @ApiModelProperty("反馈现场情况")
    @TableField("ifture_situation")
    private String iftureSituation;
    
    /**
     * 是否已解决
     */
    @ApiModelProperty("是否已解决")
    @TableField("ifsolved")
    private Boolean ifsolved;
    
    /**
     * 反馈说明
     */
    @ApiModelProperty("反馈说明")
    @TableField("ifsolved_explain")
    private String ifsolvedExplain;
    
    /**
     * 反馈备注
     */
    @ApiModelProperty("反馈备注")
    @TableField("ifsolved_remark")
    private String ifsolvedRemark;
    
    /**
     * 短信接收者ID
     */
    @ApiModelProperty("短信接收者ID")
    private List<Long> smsReceiverIds;
    
    /**
     * 数值
     */
    @ApiModelProperty("数值")
    private Double value;
    
    /**
     * 阈值
     */
    @ApiModelProperty("阈值")
    private Double thresholdValue;
    
    /**
     * 单位
     */
    @ApiModelProperty("单位")
    private String unit;

}
