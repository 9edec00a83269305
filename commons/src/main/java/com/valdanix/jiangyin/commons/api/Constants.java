/*
 * Shared constants: authentication and request header names, date formats, application and park
 * identifiers, default IDs and states, and the dictionary type codes used for lookups.
 */
package com.valdanix.jiangyin.commons.api;

import java.time.format.DateTimeFormatter;

/**
 * 常量
 *
 */
public interface Constants {
	String TOKEN_TYPE_BEARER = "Bearer";
	String ROLE_GROUP_UNGROUPED_CODE = "UNGROUPED";
	String HEADER_USER_ID = "X-UserId";
	String HEADER_FUNCTION_CODE = "X-Function-Code";
	
	/**
	 * The pattern letter u is the proleptic year in java.time, so parsing needs no era field even
	 * under strict resolution.
	 */
	String DATE_FORMAT = "uuuu-MM-dd";
	String DATE_TIME_FORMAT = "uuuu-MM-dd HH:mm:ss";
	/**
	 * DateTimeFormatter is immutable and thread-safe, so one shared instance built from
	 * DATE_TIME_FORMAT can serve every caller.
	 */
	DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT);
	String PROPERTY_APPLICATION_NAME = "spring.application.name";
	String JIANGYIN_PARK_NAME = "福州江阴港城经济区";
	// 默认是系统管理员
	Long ADMIN_USER_ID = 9L;
	Integer EXAMINE_STATE_PASS = 3;
	
	String GROUP_STANDARDIZATION = "Standardization";
	
	interface DictionaryType {
		
		String MONITOR_SITE_TYPE = "MONITOR_SITE_TYPE";
		String FACTOR_TYPE = "MonitorFactorType";
		String WARNING_RULE = "WARNING_RULE";
		String WARNING_LEVEL = "WARNING_LEVEL";
		String RISK_LEVEL = "RISK_LEVEL";
		String EVENT_TYPE = "EVENT_TYPE";
		String EVENT_SOURCE = "EVENT_SOURCE";
		String EVENT_STATUS = "EVENT_STATUS";
		String CERTIFICATION_TYPE = "CERTIFICATION_TYPE";
		String REGISTRATION_TYPE = "REGISTRATION_TYPE";
		String NEARBY_SEARCH_TYPE = "NEARBY_SEARCH_TYPE";
		String PRODUCTION_AND_OPERATION_TYPE = "PRODUCTION_AND_OPERATION_TYPE";
		String RISK_GRADE = "RISK_GRADE";
		String RESCUE_SITE_TYPE = "RESCUE_SITE_TYPE";
		
	}
}
