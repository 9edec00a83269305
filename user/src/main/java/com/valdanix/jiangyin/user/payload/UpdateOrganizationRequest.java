/*
 * Update request that adds the target organization's id, required, to the shared fields; the test
 * uses it to move a node under a new parent.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("更新组织机构请求")
public class UpdateOrganizationRequest extends AbstractOrganizationRequest {

    @ApiModelProperty("组织机构ID")
    @NotNull
    private Long id;
}
