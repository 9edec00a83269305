/*
 * Names one user and a non-empty list of organization ids for that user; Bean Validation rejects a
 * missing user id or an empty list.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("分配用户组织机构请求")
public class AssignUserOrganizationRequest {

    @ApiModelProperty("用户ID")
    @NotNull
    private Long userId;

    @ApiModelProperty("组织机构ID")
    @NotEmpty
    private List<Long> organizationIds;
}
