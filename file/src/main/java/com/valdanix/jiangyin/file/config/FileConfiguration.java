/*
 * Builds the Aliyun OSS client from the bound file properties and wires it, together with the URL
 * generator, into the OSS service. The client and service beans read the same properties instance,
 * so endpoint, bucket and keys are set in one place.
 */
package com.valdanix.jiangyin.file.config;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.valdanix.jiangyin.file.service.ContextOssUrlGenerator;
import com.valdanix.jiangyin.file.service.OssService;
import com.valdanix.jiangyin.file.service.OssUrlGenerator;
import com.valdanix.jiangyin.file.service.impl.OssServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(FileProperties.class)
public class FileConfiguration {

    @Autowired
    private FileProperties properties;


    @Bean
    public OSS ossClient() {
        FileProperties.Oss oss = properties.getOss();

        // The client is built from the endpoint and access key pair only; the bucket is not part
        // of the client and is passed on each request by the service.
        return new OSSClientBuilder().build(oss.getEndpoint(), oss.getAccessKeyId(), oss.getAccessKeySecret());

    }

    @Bean
    public OssService ossService(OSS ossClient, OssUrlGenerator ossUrlGenerator) {
        return new OssServiceImpl(ossClient, properties, ossUrlGenerator);
    }

    @Bean
    public OssUrlGenerator ossUrlGenerator() {
        // Built with no arguments because it reads the properties from the application context
        // once Spring calls its context-aware callback.
        return new ContextOssUrlGenerator();
    }


}
