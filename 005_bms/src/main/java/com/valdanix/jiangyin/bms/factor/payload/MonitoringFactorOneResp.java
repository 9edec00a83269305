package com.valdanix.jiangyin.bms.factor.payload;

/**
 * Detail response type returned by BmsMonitoringFactorService.getDetailById; declares no fields.
 */
public class MonitoringFactorOneResp {
}
