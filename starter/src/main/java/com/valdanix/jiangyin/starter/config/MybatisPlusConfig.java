/*
 * Sets up MyBatis-Plus after the data source. It imports the library's auto-configuration and
 * registers every mapper interface in any mapper package under com.valdanix.jiangyin. It also
 * supplies one interceptor, whose only inner interceptor adds pagination.
 */
package com.valdanix.jiangyin.starter.config;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * MyBatis-Plus：扫描各模块的 mapper 包，并为 Page/IPage 查询分页
 */
@Configuration
@AutoConfigureAfter(DataSourceAutoConfiguration.class)
@Import(MybatisPlusAutoConfiguration.class)
@MapperScan("com.valdanix.jiangyin.**.mapper")
public class MybatisPlusConfig {

    /**
     * The session factory takes this interceptor, so the schema scripts run before any mapper is used.
     */
    @Bean
    @DependsOnDatabaseInitialization
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Pagination turns a query that takes a Page argument into a limited query plus a count;
        // without it, such a query returns every row.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
