/*
 * Maps one row of base_role_resource, linking a role id to a resource id. Equality also takes in
 * the fields inherited from BaseModel, and setters return the instance so calls can be chained.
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
@TableName("base_role_resource")
@ApiModel(value = "RoleResource对象", description = "角色资源")
public class RoleResource extends BaseModel {

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("资源ID")
    private Long resourceId;
}
