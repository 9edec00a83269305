/*
 * Result codes, each pairing a number with a message. Result's factories use SUCCESS as code 0 and
 * FAIL as code 1 by default.
 */
package com.valdanix.jiangyin.commons.api;

/**
 * 接口结果码
 */
public enum ApiResults {
    SUCCESS(0, "成功"),
    FAIL(1, "失败");

    private final int code;
    private final String message;

    ApiResults(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
