/*
 * Binds settings under the jiangyin prefix, holding a JWT secret and expiration under
 * jiangyin.jwt.
 */
package com.valdanix.jiangyin.bms.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "jiangyin")
@Data
public class BmsProperties {

    /**
     * Created eagerly, so the nested group is not null even when no jwt keys are configured.
     */
    private Jwt jwt = new Jwt();

    @Data
    public static class Jwt {
        private String secret;
        private long expirationInMs;

    }
}
