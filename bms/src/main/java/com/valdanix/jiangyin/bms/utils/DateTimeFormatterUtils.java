/*
 * Formats an Instant as date-time text in the JVM's default time zone.
 */
package com.valdanix.jiangyin.bms.utils;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 时间工具类
 *
 */
public class DateTimeFormatterUtils {

  public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter
      .ofPattern("uuuu-MM-dd HH:mm:ss");

  public static String format(Instant instant) {
    // The zone is read on each call, so the epoch instant prints as "1970-01-01 00:00:00" only
    // where the default zone is UTC.
    ZonedDateTime zonedDateTime = instant.atZone(ZoneId.systemDefault());

    return DATE_TIME_FORMATTER.format(zonedDateTime);
  }
}
