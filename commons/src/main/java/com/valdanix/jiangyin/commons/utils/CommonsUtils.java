/*
 * Builds messages naming the requested ids that no loaded entity carries.
 */
package com.valdanix.jiangyin.commons.utils;

import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 通用工具
 */
public abstract class CommonsUtils {

    /**
     * 不存在的ID提示信息
     *
     * @param format   信息格式，%s为不存在的ID，以逗号分隔
     * @param ids      查询的ID
     * @param entities 查到的数据
     */
    public static String notExistsIdsMessage(String format, Collection<Long> ids, Collection<? extends BaseModel> entities) {
        return notExistsIdsMessage(format, ids, entities, BaseModel::getId);
    }

    /**
     * Missing ids keep the order they have in ids and repeat if ids contains duplicates. For
     * example, ids [1,2,3] with entities 1 and 3 gives "2", so the format "文件不存在，ID：%s" becomes
     * "文件不存在，ID：2". When every id exists, %s receives an empty string.
     */
    public static <T> String notExistsIdsMessage(String format, Collection<Long> ids, Collection<T> entities, Function<? super T, Long> idGetter) {
        Set<Long> existsIds = entities.stream().map(idGetter).collect(Collectors.toSet());
        String notExistsIds = ids.stream().filter(id -> !existsIds.contains(id)).map(String::valueOf).collect(Collectors.joining(","));
        return String.format(format, notExistsIds);
    }
}
