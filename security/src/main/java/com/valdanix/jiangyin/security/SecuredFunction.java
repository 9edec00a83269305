/*
 * Marks a method or type with function codes that are readable at run time; repeating it on a
 * method collects the instances into SecuredFunctions.
 */
package com.valdanix.jiangyin.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
@Repeatable(SecuredFunctions.class)
public @interface SecuredFunction {
    // Function codes for the marked element, empty when none are given.
    String[] value() default {};
}
