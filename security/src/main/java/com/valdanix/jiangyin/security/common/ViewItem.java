/*
 * Marks methods or types with a "view" secured item by carrying SecuredItem metadata.
 */
package com.valdanix.jiangyin.security.common;

import com.valdanix.jiangyin.security.SecuredItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps this annotation and its SecuredItem meta-annotation readable through
 * reflection.
 */
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@SecuredItem(code="view",name="查看")
public @interface ViewItem {

}
