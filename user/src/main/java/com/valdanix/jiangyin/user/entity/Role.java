/*
 * Row of table base_role: a named role with a description, placed in a group through roleGroup.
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
@TableName("base_role")
@ApiModel(value = "Role对象", description = "角色")
public class Role extends BaseModel {

    @ApiModelProperty("角色名称")
    private String name;

    /**
     * A String group code, the kind of value RoleGroup.code holds, rather than a numeric id.
     */
    @ApiModelProperty("角色分组编码")
    private String roleGroup;

    @ApiModelProperty("描述")
    private String description;
}
