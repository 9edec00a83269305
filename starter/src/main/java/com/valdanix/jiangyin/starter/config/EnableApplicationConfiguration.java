/*
 * Annotation that, placed on an application class, imports the MyBatis-Plus, Swagger and
 * paging-argument configurations, excludes MyBatis-Plus's own auto-configuration, and registers
 * GlobalExceptionHandler; runtime retention lets Spring read it.
 */
package com.valdanix.jiangyin.starter.config;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.valdanix.jiangyin.starter.support.GlobalExceptionHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@ImportAutoConfiguration(classes = {MybatisPlusConfig.class, SwaggerConfig.class, ApplicationStarterConfiguration.class},
        exclude = {MybatisPlusAutoConfiguration.class})
@Import(GlobalExceptionHandler.class)
public @interface EnableApplicationConfiguration {
}
