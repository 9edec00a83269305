/*
 * Pairs an id with its count; both are boxed, so either may be null.
 */
package com.valdanix.jiangyin.commons.payload;

import lombok.Data;

/**
 * 按ID统计的数量
 */
@Data
public class IdCount {

    private Long id;

    private Long count;
}
