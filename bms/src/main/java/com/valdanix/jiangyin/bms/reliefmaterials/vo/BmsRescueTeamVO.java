package com.valdanix.jiangyin.bms.reliefmaterials.vo;

import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Rescue team fields plus the team type name for the paged listing.
 */
@Data
public class BmsRescueTeamVO extends BmsRescueTeam {

    @ApiModelProperty(value = "类型名称")
    private String categoryName;

}
