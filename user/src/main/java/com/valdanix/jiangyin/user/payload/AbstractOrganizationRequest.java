/*
 * Holds the fields shared by organization create and update requests; only the name is checked, as
 * non-blank. Setters return the request, so the test writes setName(...).setParentId(...) as one
 * statement.
 */
package com.valdanix.jiangyin.user.payload;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public abstract class AbstractOrganizationRequest {

    @ApiModelProperty("名称")
    @NotBlank
    private String name;

    @ApiModelProperty("上级ID，为空或0时为顶层")
    private Long parentId;

    @ApiModelProperty("排序")
    private Integer orderIndex;

    @ApiModelProperty("状态，为空时为启用")
    private OrganizationStatus status;
}
