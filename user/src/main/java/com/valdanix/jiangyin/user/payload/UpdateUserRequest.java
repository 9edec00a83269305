/*
 * Update request that adds the target user's id, required, to the shared user fields, so the same
 * validation applies to both.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("更新用户请求")
public class UpdateUserRequest extends AbstractUserRequest {

    @ApiModelProperty("用户ID")
    @NotNull
    private Long id;
}
