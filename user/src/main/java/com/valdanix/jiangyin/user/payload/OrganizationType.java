/*
 * Lists the two organization kinds, each bound to the display name of its root organization.
 * rootName() returns that name, and the test counts roots by it.
 */
package com.valdanix.jiangyin.user.payload;

/**
 * 组织机构类型，每种类型有一个以根名称命名的根组织
 */
public enum OrganizationType {
    /**
     * 企业
     */
    ENTERPRISE("企业组织"),
    /**
     * 园区（政府）
     */
    GOVERNMENT("园区组织");

    private final String rootName;

    OrganizationType(String rootName) {
        this.rootName = rootName;
    }

    /**
     * 根组织名称
     */
    public String rootName() {
        return rootName;
    }
}
