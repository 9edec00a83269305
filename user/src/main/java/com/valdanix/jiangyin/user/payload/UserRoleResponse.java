/*
 * Pairs a user with one role and carries that role's name, group code and description, so a role
 * list can be shown without a separate role lookup.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("用户角色")
public class UserRoleResponse {

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色分组编码")
    private String groupCode;

    @ApiModelProperty("描述")
    private String description;
}
