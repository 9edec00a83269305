package com.valdanix.jiangyin.starter.config;

import com.valdanix.jiangyin.starter.support.PageArgumentMethodResolver;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 注册分页参数解析器
 */
@Configuration
public class ApplicationStarterConfiguration implements WebMvcConfigurer {
    /**
     * Each call adds a fresh resolver; Pageable parameters then read page numbers as zero-based,
     * from page/pageSize or current/size.
     */
    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(new PageArgumentMethodResolver());
    }
}
