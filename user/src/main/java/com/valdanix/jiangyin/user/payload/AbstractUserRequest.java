/*
 * Holds the user fields shared by create and update requests; only the username is checked, as
 * non-blank. Setters are not chained, so each field is set in its own statement.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public abstract class AbstractUserRequest {

    @ApiModelProperty("用户名")
    @NotBlank
    private String username;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("真实姓名")
    private String realname;

    @ApiModelProperty("角色ID")
    private List<Long> roleIds;

    @ApiModelProperty("组织机构ID")
    private List<Long> organizationIds;
}
