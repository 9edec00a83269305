/*
 * Adds nothing to DeleteRequest; it only gives regulation deletion its own API model name.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.ApiModel;

@ApiModel("删除规定请求")
public class DeleteKnowledgeRequest extends DeleteRequest {
}
