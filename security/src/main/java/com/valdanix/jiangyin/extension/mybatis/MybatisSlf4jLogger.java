/*
 * Adapts MyBatis logging to SLF4J, naming each logger by the given string.
 */
package com.valdanix.jiangyin.extension.mybatis;

import org.apache.ibatis.logging.slf4j.Slf4jImpl;

public class MybatisSlf4jLogger extends Slf4jImpl {

    public MybatisSlf4jLogger(String clazz) {
        super(clazz);
    }
}
