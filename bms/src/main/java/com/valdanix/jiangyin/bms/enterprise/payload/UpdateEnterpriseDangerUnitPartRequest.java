/*
 * Declares a request class with no fields, so instances carry no data.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

public class UpdateEnterpriseDangerUnitPartRequest {
}
