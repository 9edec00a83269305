/*
 * Defines three warning levels ordered by declaration, from NOTICE up to DANGER, each giving a
 * Chinese display label through desc(); max picks the most severe one.
 */
package com.valdanix.jiangyin.commons.threshold;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 预警等级
 *
 */
public enum WarningLevel {
    /**
     * 注意
     */
    NOTICE {
        @Override
        public String desc() {
            return "注意";
        }
    },
    /**
     * 警告
     */
    WARNING {
        @Override
        public String desc() {
            return "警告";
        }
    },
    /**
     * 危险
     */
    DANGER {
        @Override
        public String desc() {
            return "危险";
        }
    };

    public abstract String desc();


    /**
     * Returns null for a null or empty collection, since CollectionUtils.size counts null as 0;
     * otherwise {WARNING, NOTICE, DANGER} yields DANGER.
     */
    public static WarningLevel max(Collection<WarningLevel> levels){
        if (CollectionUtils.size(levels) == 0) {
            return null;
        }
        WarningLevel maxLevel = null;
        for (WarningLevel level : levels) {
            if (maxLevel == null) {
                maxLevel = level;
                continue;
            }
            // Enum compareTo follows declaration order, so a negative result means level is more
            // severe.
            int compareValue = maxLevel.compareTo(level);
            if (compareValue < 0) { // maxLevel < level
                maxLevel = level;
            }
        }
        return maxLevel;
    }

}
