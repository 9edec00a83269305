package com.valdanix.jiangyin.user.support;

import org.springframework.util.StringUtils;

public class OrganizationNameProvider {

    public static String value(String enterprise) {
        // Null, empty or whitespace-only names fall back to the fixed default.
        if (StringUtils.hasText(enterprise)) {
            return enterprise;
        }
        return "福州江阴港城经济区";
    }
}
