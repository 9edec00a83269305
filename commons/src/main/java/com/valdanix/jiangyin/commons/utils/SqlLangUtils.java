/*
 * Builds SQL text fragments: IN lists and quoted string literals.
 */
package com.valdanix.jiangyin.commons.utils;

import java.util.Collection;
import java.util.StringJoiner;

/**
 * SQL片段工具
 */
public abstract class SqlLangUtils {

    /**
     * IN 列表，如 "(#{ids[0]},#{ids[1]})"
     *
     * @param name        参数名
     * @param values      值，不能为空
     * @param placeholder true 时生成参数占位符，否则直接写入以引号括起的值
     */
    public static String whereInBuilder(String name, Collection<?> values, boolean placeholder) {
        // Placeholders are numbered in iteration order. For example, ["a","b"] with the name ids
        // gives (#{ids[0]},#{ids[1]}), and without placeholders it gives ('a','b'). With no values
        // the result is ().
        StringJoiner joiner = new StringJoiner(",", "(", ")");
        int index = 0;
        for (Object value : values) {
            joiner.add(placeholder ? "#{" + name + "[" + index++ + "]}" : quoteString(String.valueOf(value)));
        }
        return joiner.toString();
    }

    /**
     * 单引号括起字符串，内部单引号转义为两个
     */
    public static String quoteString(String value) {
        // Backslashes are doubled before the quotes are doubled, so it's becomes 'it''s'.
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }
}
