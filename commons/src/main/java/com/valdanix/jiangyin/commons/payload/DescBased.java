/*
 * Gives a type its display text; EventSource and EventStatus implement it separately for each
 * constant.
 */
package com.valdanix.jiangyin.commons.payload;

/**
 * 带中文描述的类型
 */
public interface DescBased {

    String desc();
}
