/*
 * Maps one row of base_user: login name, password, real name, a status held as a plain string, the
 * organization type and an enterprise id. Chained setters return the entity, so one statement can
 * fill several fields.
 */
package com.valdanix.jiangyin.user.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.user.payload.OrganizationType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_user")
@ApiModel(value = "User对象", description = "用户")
public class User extends BaseModel {

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("真实姓名")
    private String realname;

    @ApiModelProperty("状态")
    private String status;

    /**
     * Follows the organization the user is placed in; the module test expects GOVERNMENT for a
     * user created under the government root.
     */
    @ApiModelProperty("组织机构类型")
    private OrganizationType organizationType;

    @ApiModelProperty("所属企业ID")
    private Long enterpriseId;
}
