/*
 * Request for a new organization; it adds no fields to the shared ones and only gives the type its
 * own API model name.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("创建组织机构请求")
public class CreateOrganizationRequest extends AbstractOrganizationRequest {
}
