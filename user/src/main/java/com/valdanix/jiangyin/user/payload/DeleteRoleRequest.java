/*
 * Names the roles to delete through the id list inherited from DeleteRequest.
 */
package com.valdanix.jiangyin.user.payload;

import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.ApiModel;

@ApiModel("删除角色请求")
public class DeleteRoleRequest extends DeleteRequest {
}
