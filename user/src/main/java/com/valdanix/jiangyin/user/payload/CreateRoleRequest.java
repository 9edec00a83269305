/*
 * Data for a new role, with a required non-blank name; createRole copies these fields onto a new
 * Role with BeanMapperUtils.objectMap.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel("创建角色请求")
public class CreateRoleRequest {

    @ApiModelProperty("角色名称")
    @NotBlank
    private String name;

    @ApiModelProperty("角色分组编码")
    private String roleGroup;

    @ApiModelProperty("描述")
    private String description;
}
