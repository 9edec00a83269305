/*
 * Code and display name of one accident type, nested in the plan list rows.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 事故类型（字典项）
 */
@Data
public class TypeResp {

    @ApiModelProperty("事故类型code")
    private String code;

    @ApiModelProperty("事故类型名称")
    private String name;
}
