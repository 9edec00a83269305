/*
 * Carries a user id and the new password, both required: the id must be present and the password
 * non-blank.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("重置密码请求")
public class ResetPasswordRequest {

    @ApiModelProperty("用户ID")
    @NotNull
    private Long userId;

    @ApiModelProperty("新密码")
    @NotBlank
    private String password;
}
