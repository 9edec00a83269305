/*
 * Runtime error carrying a message, raised when no user has the given name.
 */
package com.valdanix.jiangyin.user.exception;

import com.valdanix.jiangyin.commons.exception.RuntimeResultableException;

/**
 * 用户名不存在
 */
public class UsernameNotFoundException extends RuntimeResultableException {

    public UsernameNotFoundException(String msg) {
        super(msg);
    }
}
