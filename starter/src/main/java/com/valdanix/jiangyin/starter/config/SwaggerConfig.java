/*
 * Publishes a Swagger 2 description of the HTTP API at /v2/api-docs, titled jiangyin.
 */
package com.valdanix.jiangyin.starter.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Swagger 接口文档：/v2/api-docs
 */
@Configuration
@EnableSwagger2
public class SwaggerConfig {

    @Bean
    public Docket api() {
        // Only handlers in classes under com.valdanix.jiangyin are listed, with any path of theirs
        // kept, so controllers from other packages stay out of the document.
        return new Docket(DocumentationType.SWAGGER_2)
                .apiInfo(new ApiInfoBuilder().title("jiangyin").build())
                .select()
                .apis(RequestHandlerSelectors.basePackage("com.valdanix.jiangyin"))
                .paths(PathSelectors.any())
                .build();
    }
}
