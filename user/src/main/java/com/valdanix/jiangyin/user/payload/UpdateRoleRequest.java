/*
 * Reuses the role fields of CreateRoleRequest and adds the required role id; updateRole copies the
 * whole request onto the loaded role.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("更新角色请求")
public class UpdateRoleRequest extends CreateRoleRequest {

    @ApiModelProperty("角色ID")
    @NotNull
    private Long id;
}
