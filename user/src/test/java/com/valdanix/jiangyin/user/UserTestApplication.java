package com.valdanix.jiangyin.user;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Loads the user package as BasicInformationApplication does.
 */
@SpringBootApplication(scanBasePackages = "com.valdanix.jiangyin.user")
@MapperScan("com.valdanix.jiangyin.user.mapper")
public class UserTestApplication {
}
