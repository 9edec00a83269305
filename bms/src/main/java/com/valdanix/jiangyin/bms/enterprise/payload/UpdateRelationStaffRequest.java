package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ClassName:UpdateRelationStaffRequest
 * <p>
 * PackAge:    com.valdanix.jiangyin.bms.enterprise.payload
 *
 * @Description: 更新企业相关人员请求
 */
@ApiModel(value = "更新企业相关人员请求")
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateRelationStaffRequest extends AbstractRelationStaffRequest {

    /**
     * 企业id
     */
    @ApiModelProperty("企业ID")
    private long enterpriseId;
}
