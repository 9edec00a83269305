package com.valdanix.jiangyin.utils;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;
import org.modelmapper.config.Configuration;
import org.modelmapper.convention.MatchingStrategies;

public class BeanMapperUtils {
    /**
     * One mapper is shared by every call, so the static block's settings apply to all conversions
     * here.
     */
    private static final ModelMapper MAPPER = new ModelMapper();

    static {
        Configuration configuration = MAPPER.getConfiguration();
        // 设置匹配策略为标准匹配
        configuration.setMatchingStrategy(MatchingStrategies.STANDARD);
        // 设置忽略二义性（也就是当发生多个配置满足时，会报错。设置为true后，忽略该错误）
        configuration.setAmbiguityIgnored(true);
    }

    /**
     * ModelMapper单例对象转换
     * @param source 元数据对象
     * @param clz 目标类
     * @param <S> 元数据类型
     * @param <T> 目标类型
     * @return 目标对象
     */
    public static <S, T> T objectMap(S source, Class<T> clz) {
        return MAPPER.map(source, clz);
    }

    /**
     * 属性拷贝(对象->对象)
     * @param source 元数据对象
     * @param target 目标对象
     */
    public static <S, T> void objectCopy(S source, T target) {
        // Fills the existing target in place instead of creating a new object.
        MAPPER.map(source, target);
    }

    /**
     * ModelMapper批量对象转换
     * @param sources 元数据集合
     * @param clz 目标类
     * @param <S> 元数据类型
     * @param <T> 目标类型
     * @return 目标集合
     */
    public static <S, T> List<T> batchObjectMap(List<S> sources, Class<T> clz) {
        // One result per source, in input order; an empty list yields an empty list.
        List<T> targets = new ArrayList<>(sources.size());
        for (S source : sources) {
            T target = objectMap(source, clz);
            targets.add(target);
        }
        return targets;
    }
}
