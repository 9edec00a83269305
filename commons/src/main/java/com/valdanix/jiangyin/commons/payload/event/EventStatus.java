/*
 * Three event states, declared in the order pending, processing, finished, so ordinal() follows
 * that order. Each constant overrides desc() to give its display label.
 */
package com.valdanix.jiangyin.commons.payload.event;

import com.valdanix.jiangyin.commons.payload.DescBased;

/**
 * 事件状态
 */
public enum EventStatus implements DescBased {
    /**
     * 待处置
     */
    PENDING {
        @Override
        public String desc() {
            return "待处置";
        }
    },
    /**
     * 处置中
     */
    PROCESSING {
        @Override
        public String desc() {
            return "处置中";
        }
    },
    /**
     * 已完成
     */
    FINISHED {
        @Override
        public String desc() {
            return "已完成";
        }
    }
}
