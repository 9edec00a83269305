/*
 * Two event sources. Each constant overrides desc() in its own body, so its display text is
 * separate from name().
 */
package com.valdanix.jiangyin.commons.payload.event;

import com.valdanix.jiangyin.commons.payload.DescBased;

/**
 * 事件来源
 */
public enum EventSource implements DescBased {
    /**
     * 监测预警
     */
    WARNING {
        @Override
        public String desc() {
            return "监测预警";
        }
    },
    /**
     * 人工上报
     */
    REPORT {
        @Override
        public String desc() {
            return "人工上报";
        }
    }
}
