/*
 * Unchecked exception whose message becomes a failed Result: result() gives code 1, that message
 * and no data.
 */
package com.valdanix.jiangyin.commons.exception;

import com.valdanix.jiangyin.commons.api.Result;

/**
 * 携带接口结果的业务异常
 */
public class RuntimeResultableException extends RuntimeException {

    public RuntimeResultableException(String msg) {
        super(msg);
    }

    public Result<?> result() {
        return Result.fail(getMessage());
    }
}
