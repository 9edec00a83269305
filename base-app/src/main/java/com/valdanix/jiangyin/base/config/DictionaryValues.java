/*
 * Holds one dictionary type's code and name, plus its entries as raw strings.
 */
package com.valdanix.jiangyin.base.config;

import lombok.Data;

import java.util.List;

/**
 * 一个字典类型及其字典，字典写作“名称”或“名称(编码)”
 */
@Data
public class DictionaryValues {

    private String code;

    private String name;

    private List<String> dictionaries;
}
