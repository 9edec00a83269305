/*
 * Maps one row of the bms_rescue_team table the same way: MyBatis-Plus binds each field to the
 * named column and BaseModel supplies the shared columns. Lombok adds chaining setters, plus
 * equals and hashCode that include the inherited fields.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @功能描述: BmsRescueTeam对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_rescue_team")
@ApiModel(value = "BmsRescueTeam对象", description = "救援队伍")
public class BmsRescueTeam  extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "队伍名称")
    @TableField(value = "name")
    private String name;

    /**
     * Team type, rescue specialty and attribute are plain strings, not enums, so any value the
     * column holds passes through unchanged.
     */
    @ApiModelProperty(value = "队伍类型")
    @TableField(value = "team_type")
    private String teamType;

    @ApiModelProperty(value = "救援专业")
    @TableField(value = "rescue_major")
    private String rescueMajor;

    @ApiModelProperty(value = "适用行业")
    @TableField(value = "applicable_industries")
    private String applicableIndustries;

    /**
     * Headcount is held as a boxed Integer, so a missing value stays null rather than 0.
     */
    @ApiModelProperty(value = "队伍人数")
    @TableField(value = "team_count")
    private Integer teamCount;

    @ApiModelProperty(value = "队伍属性")
    @TableField(value = "team_attribute")
    private String teamAttribute;

    @ApiModelProperty(value = "负责人")
    @TableField(value = "manager")
    private String manager;

    @ApiModelProperty(value = "负责人联系电话")
    @TableField(value = "manager_contact")
    private String managerContact;

    @ApiModelProperty(value = "用途说明")
    @TableField(value = "description")
    private String description;

    /**
     * Uses the same 0/1 coding as the relief-materials entity, 0 for government and 1 for
     * enterprise, and is null when unset.
     */
    @ApiModelProperty(value = "筛选类型：0.政府 1.企业")
    @TableField(value = "type")
    private Integer type;
}
