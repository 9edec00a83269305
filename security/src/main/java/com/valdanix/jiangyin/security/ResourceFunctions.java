/*
 * Holds the annotations when ResourceFunction is repeated, which its method-only target allows on
 * methods alone.
 */
package com.valdanix.jiangyin.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResourceFunctions {
	public ResourceFunction[] value();
}
