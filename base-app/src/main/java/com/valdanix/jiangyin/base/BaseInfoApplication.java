/*
 * Starts the program as a Spring Boot application, with whatever extra setup the
 * EnableApplicationConfiguration annotation adds.
 */
package com.valdanix.jiangyin.base;

import com.valdanix.jiangyin.starter.config.EnableApplicationConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@EnableApplicationConfiguration
public class BaseInfoApplication {

    public static void main(String[] args) {
        SpringApplication.run(BaseInfoApplication.class, args);
    }
}
