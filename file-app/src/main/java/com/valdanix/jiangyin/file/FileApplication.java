/*
 * Starts the file service as a Spring Boot application, also carrying the starter's
 * application-configuration annotation.
 */
package com.valdanix.jiangyin.file;

import com.valdanix.jiangyin.starter.config.EnableApplicationConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
//配置程序
@EnableApplicationConfiguration
public class FileApplication {
    public static void main(String[] args) {
        // Passes command-line arguments through so Spring can read them as property overrides.
        SpringApplication.run(FileApplication.class, args);
    }
}
