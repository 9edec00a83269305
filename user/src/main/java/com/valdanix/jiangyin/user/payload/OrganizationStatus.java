package com.valdanix.jiangyin.user.payload;

/**
 * 组织机构状态
 */
public enum OrganizationStatus {
    /**
     * 启用
     */
    ENABLE,
    /**
     * 禁用
     */
    DISABLE
}
