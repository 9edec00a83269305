/*
 * Row of table base_organization, one node of an organization tree that implements
 * TreeUtils.TreeEntity. parentId points to the node above, rootId and parentPath record the root
 * and the chain of ancestors, and orderIndex gives the position among siblings.
 */
package com.valdanix.jiangyin.user.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.commons.utils.TreeUtils;
import com.valdanix.jiangyin.user.payload.OrganizationStatus;
import com.valdanix.jiangyin.user.payload.OrganizationType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("base_organization")
@ApiModel(value = "Organization对象", description = "组织机构")
public class Organization extends BaseModel implements TreeUtils.TreeEntity {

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

    @ApiModelProperty("上级路径")
    private String parentPath;

    /**
     * 是否为该类型的根组织：类型相同且名称为该类型的根名称
     */
    public boolean isOrganizationTypeRoot(OrganizationType organizationType) {
        // Both checks are needed: a node of the right type with another name is not a root, and
        // neither is a node that bears another type's root name. A null argument throws only when
        // this node's type is null too, because the type check short-circuits first.
        return this.type == organizationType && organizationType.rootName().equals(this.name);
    }
}
