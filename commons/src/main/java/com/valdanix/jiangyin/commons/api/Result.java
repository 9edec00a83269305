/*
 * Uniform response wrapper whose code and message come from ApiResults through the static
 * factories, with data as the payload. Lombok's chained setters return this, so each factory
 * builds its result in one expression.
 */
package com.valdanix.jiangyin.commons.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 接口统一返回结果
 */
@Data
@Accessors(chain = true)
@ApiModel("接口返回结果")
public class Result<T> {

    @ApiModelProperty("结果码")
    private int code;

    /**
     * Boxed so it can be absent, and none of the factories here sets it.
     */
    @ApiModelProperty("子结果码")
    private Integer subCode;

    @ApiModelProperty("信息")
    private String message;

    @ApiModelProperty("数据")
    private T data;

    public static <T> Result<T> success() {
        return success(null);
    }

    public static <T> Result<T> success(T data) {
        return new Result<T>().setCode(ApiResults.SUCCESS.getCode()).setMessage(ApiResults.SUCCESS.getMessage()).setData(data);
    }

    /**
     * A failure with code 1 and no data, carrying the caller's message.
     */
    public static <T> Result<T> fail(String message) {
        return fail(ApiResults.FAIL.getCode(), message, null);
    }

    public static <T> Result<T> fail(int code, String message, T data) {
        return new Result<T>().setCode(code).setMessage(message).setData(data);
    }
}
