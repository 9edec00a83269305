/*
 * Name and code shared by the factor requests. @NotNull on both rejects null but lets empty or
 * blank strings through.
 */
package com.valdanix.jiangyin.bms.factor.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 描述 监测因子请求基类
 **/
@Data
public class MonitoringFactorBaseRequest {

    @ApiModelProperty(value = "因子名称")
    @NotNull
    private String name;

    @ApiModelProperty(value = "因子编码")
    @NotNull
    private String factorCode;
}
