/*
 * Builds the JwtTokenProvider bean from the bound jiangyin.user settings, so the token secret and
 * lifetime come from configuration or the defaults in UserProperties.
 */
package com.valdanix.jiangyin.user.config;

import com.valdanix.jiangyin.commons.token.JwtTokenProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({UserProperties.class})
public class UserConfiguration {

    // Injected because the @EnableConfigurationProperties above registers UserProperties as a
    // bean.
    @Autowired
    private UserProperties properties;

    @Bean
    public JwtTokenProvider tokenProvider() {
        final UserProperties.Jwt jwt = properties.getJwt();
        return new JwtTokenProvider(jwt.getSecret(), jwt.getExpirationInMs());
    }

}
