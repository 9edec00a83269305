/*
 * Outgoing view of a user: profile fields, status as UserStatus, organization type, enterprise id,
 * and the user's roles and organizations. The password is not among its fields. Audit data comes
 * from the base response.
 */
package com.valdanix.jiangyin.user.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("用户")
public class UserResponse extends AbstractDateAuditResponse {

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("真实姓名")
    private String realname;

    @ApiModelProperty("状态")
    private UserStatus status;

    @ApiModelProperty("组织机构类型")
    private OrganizationType organizationType;

    @ApiModelProperty("所属企业ID")
    private Long enterpriseId;

    @ApiModelProperty("角色")
    private List<UserRoleResponse> roles;

    /**
     * The module test reads the first entry to find the organization the user was created in.
     */
    @ApiModelProperty("组织机构")
    private List<OrganizationResponse> organizations;
}
