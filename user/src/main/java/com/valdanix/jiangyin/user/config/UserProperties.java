/*
 * Holds settings bound under the jiangyin.user prefix; nested jwt values override the field
 * defaults when configured.
 */
package com.valdanix.jiangyin.user.config;

import java.util.concurrent.TimeUnit;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "jiangyin.user")
@Data
public class UserProperties {
    private Jwt jwt = new Jwt();

    @Data
    public static class Jwt {
        private String secret = "<JWT_SECRET>";
        /**
         * Default lifetime is one day, which is 86,400,000 ms.
         */
        private Long expirationInMs = TimeUnit.DAYS.toMillis(1L);
    }
}
