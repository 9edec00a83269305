/*
 * One row of the enterprise list: id, name, address, last update time, main supervision category
 * name and the number of its risk units.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 企业列表项
 */
@Data
public class EnterpriseListResp {

    @ApiModelProperty("企业ID")
    private Long id;

    @ApiModelProperty("企业名称")
    private String name;

    /**
     * Boxed Integer, so the count can be null as well as 0.
     */
    @ApiModelProperty("风险单元数量")
    private Integer unitCount;

    @ApiModelProperty("监管分类大类名称")
    private String supervisionMainCategory;

    @ApiModelProperty("更新时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("生产经营地址")
    private String manufacturingAddress;
}
