/*
 * Spring REST controller whose class-level mapping claims the /system/operation-log path; it
 * declares no handlers.
 */
package com.valdanix.jiangyin.base.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping prefixes the path of every handler method declared inside.
 */
@RestController
@RequestMapping(value = "/system/operation-log")
public class OperationLogController {
}
