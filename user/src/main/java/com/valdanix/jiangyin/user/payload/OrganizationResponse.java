/*
 * Outgoing view of one organization together with its place in the tree: parent id, root id,
 * parent path and type, plus audit data from the base response. It implements
 * TreeUtils.TreeResponse over itself, so the children list can hold nested nodes of the same
 * shape.
 */
package com.valdanix.jiangyin.user.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;
import com.valdanix.jiangyin.commons.utils.TreeUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("组织机构")
public class OrganizationResponse extends AbstractDateAuditResponse implements TreeUtils.TreeResponse<OrganizationResponse> {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("上级ID")
    private Long parentId;

    @ApiModelProperty("排序")
    private Integer orderIndex;

    @ApiModelProperty("类型")
    private OrganizationType type;

    @ApiModelProperty("状态")
    private OrganizationStatus status;

    @ApiModelProperty("关联对象ID，企业组织为企业ID")
    private Long targetId;

    @ApiModelProperty("根组织ID")
    private Long rootId;

    /**
     * Ancestor ids from the root down, each after a slash; the test expects root 1, top 7, middle
     * 8 to give /1/7/8 for the node below middle.
     */
    @ApiModelProperty("上级路径")
    private String parentPath;

    @ApiModelProperty("下级组织机构")
    private List<OrganizationResponse> children;
}
