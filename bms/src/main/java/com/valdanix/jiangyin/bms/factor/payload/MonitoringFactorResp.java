/*
 * Declares a response class with no fields or methods.
 */
package com.valdanix.jiangyin.bms.factor.payload;

public class MonitoringFactorResp {
}
