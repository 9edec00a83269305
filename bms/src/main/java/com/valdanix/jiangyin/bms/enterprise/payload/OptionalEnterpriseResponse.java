/*
 * Option in the enterprise picker. A shared constant with a null id and a fixed name stands for
 * the park itself.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 企业下拉选项；id 为 null 的选项是江阴园区
 */
@Data
@Accessors(chain = true)
public class OptionalEnterpriseResponse {

    /**
     * 园区这个“企业”
     */
    public static final OptionalEnterpriseResponse JIANGYIN_PARK = new OptionalEnterpriseResponse().setName("江阴园区");

    @ApiModelProperty("企业ID")
    private Long id;

    @ApiModelProperty("企业名称")
    private String name;
}
