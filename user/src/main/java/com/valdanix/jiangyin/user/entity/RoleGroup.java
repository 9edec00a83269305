/*
 * Row of table base_role_group: a named group whose code is the value Role.roleGroup carries.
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
@TableName("base_role_group")
@ApiModel(value = "RoleGroup对象", description = "角色分组")
public class RoleGroup extends BaseModel {

    @ApiModelProperty("分组编码")
    private String code;

    @ApiModelProperty("分组名称")
    private String name;
}
