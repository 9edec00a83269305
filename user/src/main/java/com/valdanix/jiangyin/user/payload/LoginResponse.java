/*
 * Returns the token made at login; the module test decodes the user id back from it.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("登录响应")
public class LoginResponse {

    @ApiModelProperty("令牌")
    private String token;
}
