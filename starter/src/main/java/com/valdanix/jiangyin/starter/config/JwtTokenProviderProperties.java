/*
 * Holds the jiangyin.jwt settings read by JwtTokenProviderConfiguration; Lombok @Data supplies the
 * getters and setters that binding needs.
 */
package com.valdanix.jiangyin.starter.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * jwt令牌配置
 */
@ConfigurationProperties(prefix = "jiangyin.jwt")
@Data
public class JwtTokenProviderProperties {
    private Boolean enable;
    private String secret;
    private long expirationInMs;
}
