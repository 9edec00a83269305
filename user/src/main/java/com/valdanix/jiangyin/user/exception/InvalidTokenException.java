/*
 * Runtime error carrying a message, raised when a token is not accepted.
 */
package com.valdanix.jiangyin.user.exception;

import com.valdanix.jiangyin.commons.exception.RuntimeResultableException;

/**
 * 令牌无效
 */
public class InvalidTokenException extends RuntimeResultableException {

    public InvalidTokenException(String msg) {
        super(msg);
    }
}
