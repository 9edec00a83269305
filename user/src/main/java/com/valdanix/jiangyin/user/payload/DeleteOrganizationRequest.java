/*
 * Names the organizations to delete through the id list inherited from DeleteRequest.
 */
package com.valdanix.jiangyin.user.payload;

import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.ApiModel;

@ApiModel("删除组织机构请求")
public class DeleteOrganizationRequest extends DeleteRequest {
}
