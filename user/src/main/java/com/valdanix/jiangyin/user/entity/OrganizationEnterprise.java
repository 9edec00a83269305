package com.valdanix.jiangyin.user.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The enterprise row of an organization under the enterprise root: the organization's targetId is
 * this id, which the enterprise service of bms (table bms_enterprise) deletes organizations by.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_enterprise")
@ApiModel(value = "OrganizationEnterprise对象", description = "组织机构对应的企业")
public class OrganizationEnterprise extends BaseModel {

    @ApiModelProperty("企业名称")
    private String name;
}
