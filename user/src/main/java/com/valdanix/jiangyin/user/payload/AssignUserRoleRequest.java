/*
 * Carries the full role set for one user; assignUserRole drops the user's current roles and
 * inserts these, failing if any id has no role.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("分配用户角色请求")
public class AssignUserRoleRequest {

    @ApiModelProperty("用户ID")
    @NotNull
    private Long userId;

    @ApiModelProperty("角色ID")
    @NotEmpty
    private List<Long> roleIds;
}
