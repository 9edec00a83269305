/*
 * Runtime error carrying a message, raised when a given password does not match.
 */
package com.valdanix.jiangyin.user.exception;

import com.valdanix.jiangyin.commons.exception.RuntimeResultableException;

/**
 * 密码不匹配
 */
public class PasswordNotMatchesException extends RuntimeResultableException {

    public PasswordNotMatchesException(String msg) {
        super(msg);
    }
}
