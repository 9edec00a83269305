/*
 * Request for a new user; it adds nothing to the shared user fields.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("创建用户请求")
public class CreateUserRequest extends AbstractUserRequest {
}
