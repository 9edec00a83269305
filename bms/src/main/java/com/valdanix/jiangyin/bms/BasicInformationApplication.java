/*
 * Boots the Spring application, scanning the bms, file, user and excel tool packages into one
 * context with the starter's application configuration enabled.
 */
package com.valdanix.jiangyin.bms;

import com.valdanix.jiangyin.starter.config.EnableApplicationConfiguration;

import java.util.TimeZone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"com.valdanix.jiangyin.bms", "com.valdanix.jiangyin.file", "com.valdanix.jiangyin.user", "com.valdanix.tool.excel"})
@EnableApplicationConfiguration
public class BasicInformationApplication {

    public static void main(String[] args) {
        // Runs before the context starts, so date and time code that relies on the JVM default
        // zone uses UTC rather than the host's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SpringApplication.run(BasicInformationApplication.class, args);
    }

}
