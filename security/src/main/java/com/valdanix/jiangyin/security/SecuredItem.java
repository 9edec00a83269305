/*
 * Runtime-retained annotation for methods or types that gives a security code, a display name and
 * a sort position defaulting to Integer.MAX_VALUE.
 */
package com.valdanix.jiangyin.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface SecuredItem {
    /**
     * 安全码
     */
    String code() default "";

    String name() default "";

    int orderIndex() default Integer.MAX_VALUE;
}
