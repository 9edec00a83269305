/*
 * Delete request for enterprise records. Its fields all come from DeleteRequest.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.ApiModel;

@ApiModel("删除企业资料请求")
public class DeleteEnterpriseRequest extends DeleteRequest {
}
