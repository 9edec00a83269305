package com.valdanix.jiangyin.user.payload;

/**
 * 用户状态
 */
public enum UserStatus {
    /**
     * 启用
     */
    ENABLE,
    /**
     * 禁用
     */
    DISABLE
}
