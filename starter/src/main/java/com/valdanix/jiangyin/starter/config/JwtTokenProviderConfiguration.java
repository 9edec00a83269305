/*
 * Builds the application's JwtTokenProvider from the secret and expiry bound under jiangyin.jwt,
 * when the jiangyin.park switch allows it. The properties object arrives through the constructor
 * and is read when the bean is created, so later property changes don't reach the provider.
 */
package com.valdanix.jiangyin.starter.config;

import com.valdanix.jiangyin.commons.token.JwtTokenProvider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Active only when jiangyin.park.enable is "true", case ignored; if the property is absent, no
 * JwtTokenProvider bean is registered.
 */
@Configuration
@ConditionalOnProperty(prefix = "jiangyin.park", name = "enable", havingValue = "true")
@EnableConfigurationProperties(JwtTokenProviderProperties.class)
public class JwtTokenProviderConfiguration {

    private JwtTokenProviderProperties properties;

    public JwtTokenProviderConfiguration(JwtTokenProviderProperties properties) {
        this.properties = properties;
    }

    @Bean
    public JwtTokenProvider jwtTokenProvider() {
        String secret = properties.getSecret();
        // An unset expiry binds as 0, because the field is a primitive long.
        long expirationInMs = properties.getExpirationInMs();
        return new JwtTokenProvider(secret, expirationInMs);
    }

}
