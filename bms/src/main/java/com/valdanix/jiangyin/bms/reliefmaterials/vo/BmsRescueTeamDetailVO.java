/*
 * Rescue-team record extended with lookup names for team type, rescue specialty, applicable
 * industries, team attribute and category, returned by the detail query. Lombok generates the
 * standard accessors, and an extra setter below accepts the specialty name under a second property
 * name.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.vo;

import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BmsRescueTeamDetailVO extends BmsRescueTeam {
    @ApiModelProperty(value = "类型名称")
    private String teamTypeName;

    @ApiModelProperty(value = "救援专业名称")
    private String rescueMajorName;

    @ApiModelProperty(value = "适用行业名称")
    private String applicableIndustriesName;

    @ApiModelProperty(value = "队伍属性名称")
    private String teamAttributeName;

    @ApiModelProperty(value = "类型名称")
    private String categoryName;

    /**
     * The detail query gives the rescue specialty name in the column majorName.
     */
    public void setMajorName(String majorName) {
        // This setter and Lombok's setRescueMajorName both write the same field, so whichever runs
        // last wins.
        this.rescueMajorName = majorName;
    }
}
