/*
 * Nested data-validation settings for an Excel column. The empty @Target allows it only as a
 * member value, as in ExcelField.dvConstraint.
 */
package com.valdanix.jiangyin.commons.excel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel数据有效性约束，validateType 取 POI DataValidationConstraint.ValidationType 的值（3 为下拉列表）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Constraint {

    int validateType() default 0;

    String[] explicitListValues() default {};
}
