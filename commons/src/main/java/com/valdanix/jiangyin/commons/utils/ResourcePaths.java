/*
 * Joins resource path segments with "/".
 */
package com.valdanix.jiangyin.commons.utils;

/**
 * 资源层级路径，如 "/"、"/12"、"/12/34"
 */
public abstract class ResourcePaths {

    public static final String SEPARATOR = "/";

    /**
     * A null or empty parent counts as the root. For example, (null, "12") gives "/12", and both
     * ("/12", "34") and ("/12/", "34") give "/12/34".
     */
    public static String buildPath(String parentPath, String name) {
        if (parentPath == null || parentPath.isEmpty()) {
            parentPath = SEPARATOR;
        }
        return parentPath.endsWith(SEPARATOR) ? parentPath + name : parentPath + SEPARATOR + name;
    }
}
