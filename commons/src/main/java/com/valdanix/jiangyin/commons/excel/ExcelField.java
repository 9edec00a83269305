/*
 * Marks a field as an Excel column by its header name, with whether blanks are allowed, a format
 * check and a validation constraint.
 */
package com.valdanix.jiangyin.commons.excel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel列与字段的对应：name 为表头名称
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcelField {

    String name();

    /**
     * Defaults to true, so a column must opt in to refusing blank cells.
     */
    boolean allowEmpty() default true;

    FormatType formatType() default FormatType.None;

    String format() default "";

    Constraint dvConstraint() default @Constraint;
}
