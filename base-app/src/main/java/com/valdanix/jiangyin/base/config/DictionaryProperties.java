/*
 * Binds settings under the jiangyin.dictionary prefix; enable defaults to false, so configured
 * dictionaries are written only when it is switched on.
 */
package com.valdanix.jiangyin.base.config;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 启动时写入的字典配置
 */
@Data
@ConfigurationProperties(prefix = "jiangyin.dictionary")
public class DictionaryProperties {

    /**
     * 是否写入配置的字典
     */
    private Boolean enable = false;

    /**
     * Starts as an empty list.
     */
    private List<DictionaryValues> values = new ArrayList<>();
}
