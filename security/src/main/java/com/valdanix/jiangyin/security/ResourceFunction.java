/*
 * Tags methods or types with one or more function codes and an optional name, retained at runtime
 * so reflection can read them.
 */
package com.valdanix.jiangyin.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
@Repeatable(ResourceFunctions.class)
public @interface ResourceFunction {
	// Required, since it has no default.
	public String[] code();
	public String name() default "";
}
