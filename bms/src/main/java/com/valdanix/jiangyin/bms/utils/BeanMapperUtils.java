/*
 * Copies properties between beans through one ModelMapper that every call shares and that is
 * configured once when the class loads; objectMap builds a new target, objectCopy fills an
 * existing one, and batchObjectMap applies objectMap to each list element.
 */
package com.valdanix.jiangyin.bms.utils;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;
import org.modelmapper.config.Configuration;
import org.modelmapper.convention.MatchingStrategies;

/**
 * Bean转换工具
 *
 */
public class BeanMapperUtils {

  private static final ModelMapper MAPPER;

  static {
    MAPPER = new ModelMapper();
    final Configuration configuration = MAPPER.getConfiguration();

    // STANDARD matching pairs properties by name, and a destination property that matches several
    // source properties is skipped rather than failing the mapping.
    configuration.setMatchingStrategy(MatchingStrategies.STANDARD)
        .setAmbiguityIgnored(true);
  }


  /**
   * 属性映射转换,按同名字段将源对象转换为目标类型
   */
  public static <S, T> T objectMap(S source, Class<T> clz) {
    return MAPPER.map(source, clz);
  }

  /**
   * 连接源和目标进行属性匹配,将源属性映射到已有目标对象
   */
  public static <S, T> void objectCopy(S source, T target) {
    MAPPER.map(source, target);
  }

  /**
   * 批量处理，同上
   */
  public static <S, T> List<T> batchObjectMap(List<S> sources, Class<T> clz) {
    List<T> targets = new ArrayList<>(sources.size());
    for (S source : sources) {
      T target = objectMap(source, clz);
      targets.add(target);
    }
    return targets;
  }
}
