/*
 * Seeds dictionary types and their entries at startup, once Spring has injected the properties and
 * the two services. Four enum-backed types are always synced first; the configured groups from the
 * properties follow only when the enable flag is on. Every group goes through internalCreate,
 * which creates the type if its code is unknown, adds each entry whose code is absent, then asks
 * the dictionary service to remove that type's entries whose codes are not in the list. Configured
 * entries are strings holding a name with an optional code in parentheses; without one, the code
 * is built from the name's pinyin.
 */
package com.valdanix.jiangyin.base.config;

import com.valdanix.jiangyin.base.entity.DictionaryType;
import com.valdanix.jiangyin.base.payload.CreateDictionaryRequest;
import com.valdanix.jiangyin.base.payload.CreateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.service.DictionaryService;
import com.valdanix.jiangyin.base.service.DictionaryTypeService;
import com.valdanix.jiangyin.commons.payload.event.EventSource;
import com.valdanix.jiangyin.commons.payload.event.EventStatus;
import com.valdanix.jiangyin.commons.threshold.WarningLevel;
import com.valdanix.jiangyin.commons.threshold.WarningRule;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.apache.commons.math3.util.Pair;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.CollectionUtils;

@Configuration
@EnableConfigurationProperties(DictionaryProperties.class)
public class DictionaryConfiguration implements InitializingBean {

  @Autowired
  private DictionaryProperties dictionaryProperties;

  @Autowired
  private DictionaryTypeService dictionaryTypeService;

  @Autowired
  private DictionaryService dictionaryService;

  @Override
  public void afterPropertiesSet() throws Exception {
    // The enum-backed dictionaries run before the enable check, so they are synced even when the
    // configured values are switched off.
    createWarningLevel();
    createEventConcerns();

    if (!dictionaryProperties.getEnable()) {
      return;
    }
    List<DictionaryValues> values = dictionaryProperties.getValues();
    for (DictionaryValues value : values) {
      List<String> dictionariesValues = value.getDictionaries();
      // A null or empty list skips the whole group, so no type is created and none of its stored
      // entries are pruned.
      if (CollectionUtils.isEmpty(dictionariesValues)) {
        continue;
      }

      // 转换字典数据
      List<Pair<String, String>> dictionaries = new LinkedList<>();
      for (String dictionariesValue : dictionariesValues) {
        // Any exception from codeName, such as a missing closing parenthesis, propagates out of
        // afterPropertiesSet and aborts bean initialisation.
        Pair<String, String> codeName = codeName(dictionariesValue);
        dictionaries.add(codeName);
      }

      // 创建类型+字典
      internalCreate(new Pair<>(value.getCode(), value.getName()), dictionaries);
    }
  }

  /**
   * 创建预警配置
   */
  private void createWarningLevel() {
    createEnumDictionary("WARNING_RULE", "预警规则", WarningRule.class, WarningRule::symbol);
    createEnumDictionary("WARNING_LEVEL", "预警等级", WarningLevel.class, WarningLevel::desc);
  }

  /**
   * 创建事件关注配置
   */
  private void createEventConcerns() {
    createEnumDictionary("EVENT_SOURCE", "事件来源", EventSource.class, EventSource::desc);
    createEnumDictionary("EVENT_STATUS", "事件状态", EventStatus.class, EventStatus::desc);
  }

  /**
   * 使用枚举创建数据字典
   *
   * @param code          类型编码
   * @param name          类型名称
   * @param enumCls       枚举类
   * @param nameExtractor 枚举数据名称
   * @param <T>           枚举类型
   */
  private <T extends Enum<T>> void createEnumDictionary(String code, String name, Class<T> enumCls, Function<T, String> nameExtractor) {
    T[] enumConstants = enumCls.getEnumConstants();
    // Each constant's name() becomes the entry code and the extractor's result becomes its display
    // name, so renaming a constant changes the stored code.
    List<Pair<String, String>> dictionaries = Stream.of(enumConstants).map(value -> new Pair<>(value.name(), nameExtractor.apply(value))).collect(Collectors.toList());
    internalCreate(new Pair<>(code, name), dictionaries);
  }

  /**
   * 创建类型数据，字典数据，并清理多余字典数据
   *
   * @param type         类型
   * @param dictionaries 字典
   */
  private void internalCreate(Pair<String, String> type, List<Pair<String, String>> dictionaries) {
    String typeCode = type.getKey();
    String typeName = type.getValue();
    // 创建类型
    DictionaryType dictionaryType = dictionaryTypeService.codeQuery(typeCode);
    // An existing type is left as is, so a changed type name is not written back.
    if (dictionaryType == null) {
      CreateDictionaryTypeRequest typeRequest = new CreateDictionaryTypeRequest();
      typeRequest.setCode(typeCode);
      typeRequest.setName(typeName);
      dictionaryTypeService.create(typeRequest);
    }
    // 创建字典
    for (Pair<String, String> dictionary : dictionaries) {
      String code = dictionary.getKey();
      String value = dictionary.getValue();
      // Existing entries are skipped rather than updated, so editing a name for a code that is
      // already stored has no effect.
      if (dictionaryService.codeQuery(typeCode, code) != null) {
        continue;
      }
      CreateDictionaryRequest request = new CreateDictionaryRequest();
      request.setType(typeCode);
      request.setCode(code);
      request.setName(value);
      dictionaryService.create(request);
    }

    // 删除多余字典
    List<String> requiredCodes = dictionaries.stream().map(Pair::getKey).collect(Collectors.toList());
    dictionaryService.removeNotIn(requiredCodes, typeCode);
  }

  /**
   * 汉语拼音格式配置
   */
  private static final HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();

  static {
    // 大写输出
    hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    // 无声调
    hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    // 使用V替代ü
    hanyuPinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
  }

  /**
   * 获取名称与编码，未指定编码时将名称转换为拼音并作为编码。
   *
   * @param text 名称或名称(编码)
   * @return 名称与编码
   * @throws BadHanyuPinyinOutputFormatCombination 不支持的格式组合
   */
  public static Pair<String, String> codeName(String text) throws BadHanyuPinyinOutputFormatCombination {
    // For example, "Red(R1)" gives startIndex 3, name "Red" and code "R1"; any text after the
    // closing parenthesis is ignored.
    int startIndex = text.indexOf("(");
    String name = text;
    String code = null;
    if (startIndex < 0) {
      // With no parenthesis the whole text is both the name and the source of the code: uppercase
      // pinyin without tones, V in place of ü, with "_" as the separator.
      code = PinyinHelper.toHanYuPinyinString(name, hanyuPinyinOutputFormat, "_", false);
    } else {
      int endIndex = text.indexOf(")");
      if (endIndex < 0) {
        throw new IllegalArgumentException("not a closure code");
      }
      name = text.substring(0, startIndex);
      code = text.substring(startIndex + 1, endIndex);
    }
    // The pair is ordered code first, name second, which is the key/value order internalCreate
    // reads back.
    return new Pair<>(code, name);
  }

}
