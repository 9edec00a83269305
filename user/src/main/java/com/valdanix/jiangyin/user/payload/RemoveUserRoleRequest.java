/*
 * Asks to take one role away from a list of users; both fields are required, and the service
 * returns false when no link row matched.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("角色移除用户请求")
public class RemoveUserRoleRequest {

    @ApiModelProperty("角色ID")
    @NotNull
    private Long roleId;

    @ApiModelProperty("用户ID")
    @NotEmpty
    private List<Long> userIds;
}
