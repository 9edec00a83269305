/*
 * Row of table base_resource: a resource with a code and a name, placed under another resource
 * through parentId.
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
@TableName("base_resource")
@ApiModel(value = "Resource对象", description = "资源")
public class Resource extends BaseModel {

    @ApiModelProperty("资源编码")
    private String code;

    @ApiModelProperty("资源名称")
    private String name;

    @ApiModelProperty("上级资源ID")
    private Long parentId;
}
