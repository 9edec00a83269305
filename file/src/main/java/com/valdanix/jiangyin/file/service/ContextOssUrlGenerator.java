/*
 * Turns a stored object path into a protocol-relative URL on the bucket's host, reading bucket and
 * endpoint from the properties bean that Spring hands over through the context-aware callback.
 */
package com.valdanix.jiangyin.file.service;

import com.valdanix.jiangyin.file.config.FileProperties;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.util.StringUtils;

/**
 * 基于Context获取配置
 */
public class ContextOssUrlGenerator implements OssUrlGenerator, ApplicationContextAware {


    private FileProperties fileProperties;

    @Override
    public String generate(String path) {
        // Before the context callback has run the properties are null, so paths pass through
        // unchanged rather than failing.
        if (!StringUtils.hasText(path) || this.fileProperties == null) {
            // 空值直接返回
            return path;
        }

        FileProperties.Oss oss = this.fileProperties.getOss();

        String endpoint = oss.getEndpoint();
        String bucket = oss.getBucket();

        // Example: bucket b, endpoint e.com, path 2403/x.png gives //b.e.com/2403/x.png.
        return String.format("//%s.%s/%s", bucket, endpoint, path);

    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.fileProperties = applicationContext.getBean(FileProperties.class);
    }
}
