/*
 * Declares a REST controller mapped under /factor/bms-monitoring-factor-threshold that defines no
 * endpoints.
 */
package com.valdanix.jiangyin.bms.factor.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/factor/bms-monitoring-factor-threshold")
public class BmsMonitoringFactorThresholdController {

}
