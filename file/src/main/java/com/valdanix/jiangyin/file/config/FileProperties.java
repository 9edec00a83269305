/*
 * Binds settings under jiangyin.file, with OSS connection values under jiangyin.file.oss, such as
 * jiangyin.file.oss.endpoint.
 */
package com.valdanix.jiangyin.file.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 文件服务配置
 */
@ConfigurationProperties(prefix = "jiangyin.file")
@Data
public class FileProperties {

    /**
     * Created up front so the nested settings are not null when none are configured.
     */
    private Oss oss = new Oss();

    @Data
    public static class Oss {
        private String endpoint;
        private String bucket;
        private String accessKeyId;
        private String accessKeySecret;
        private String uploadDir;
    }
}
