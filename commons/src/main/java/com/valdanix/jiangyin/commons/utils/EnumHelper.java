/*
 * Builds a lookup map keyed by a value extracted from each enum constant.
 */
package com.valdanix.jiangyin.commons.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * 枚举工具
 */
public abstract class EnumHelper {

    /**
     * 以提取的键映射枚举常量
     */
    public static <K, E extends Enum<E>> Map<K, E> getEnumMap(Class<E> enumCls, Function<E, K> keyExtractor) {
        // Keeps declaration order; if two constants share a key, the later one replaces the
        // earlier. The returned map cannot be modified.
        Map<K, E> map = new LinkedHashMap<>();
        for (E constant : enumCls.getEnumConstants()) {
            map.put(keyExtractor.apply(constant), constant);
        }
        return Collections.unmodifiableMap(map);
    }
}
