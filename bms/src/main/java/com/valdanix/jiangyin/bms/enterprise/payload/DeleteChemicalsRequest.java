/*
 * Delete request for hazardous chemicals. Its fields all come from DeleteRequest.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.ApiModel;

@ApiModel("删除危险化学品请求")
public class DeleteChemicalsRequest extends DeleteRequest {
}
