package com.valdanix.jiangyin.file;

import com.valdanix.jiangyin.starter.config.EnableApplicationConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
//配置程序
@EnableApplicationConfiguration
public class FileApplication {
    public static void main(String[] args) {
        // Command-line arguments are not passed on, so options given at startup, such as
        // --server.port, have no effect.
        SpringApplication.run(FileApplication.class);
    }
}
