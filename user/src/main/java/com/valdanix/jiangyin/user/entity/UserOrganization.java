/*
 * Maps one row of base_user_organization, tying a user id to an organization id. The module test
 * creates one such link per user and counts users per organization from these links.
 */
package com.valdanix.jiangyin.user.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_user_organization")
@ApiModel(value = "UserOrganization对象", description = "用户组织机构")
public class UserOrganization extends BaseModel {

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("组织机构ID")
    private Long organizationId;
}
