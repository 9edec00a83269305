/*
 * Maps comparison operators to predicates over a value and a threshold. matches compares the two
 * with Double.compare or Float.compare and passes the sign of the result to the constant's accept,
 * so each rule only checks whether that sign is negative, zero or positive. symbolOf resolves a
 * rule from its operator text.
 */
package com.valdanix.jiangyin.commons.threshold;

import com.valdanix.jiangyin.commons.utils.EnumHelper;

import java.util.Map;

/**
 * 预警规则
 */
public enum WarningRule {

    /** <   小于（不包含） */
    LT {
        boolean accept(int compareValue) {
            return compareValue < 0;
        }

        @Override
        public String symbol() {
            return "<";
        }
    },
    /** <=   小于等于（包含） */
    LE {
        boolean accept(int compareValue) {
            return compareValue <= 0;
        }

        @Override
        public String symbol() {
            return "<=";
        }
    },

    /** !=  不等于 */
    NE {
        boolean accept(int compareValue) {
            return compareValue != 0;
        }

        @Override
        public String symbol() {
            return "!=";
        }
    },

    /** =  等于 */
    EQ {
        boolean accept(int compareValue) {
            return compareValue == 0;
        }

        @Override
        public String symbol() {
            return "=";
        }
    },

    /** >  大于（不包含） */
    GT {
        boolean accept(int compareValue) {
            return compareValue > 0;
        }

        @Override
        public String symbol() {
            return ">";
        }
    },

    /** >= 大于等于（包含） */
    GE {
        boolean accept(int compareValue) {
            return compareValue >= 0;
        }

        @Override
        public String symbol() {
            return ">=";
        }
    },
    ;

    /**
     * Rules keyed by their symbol() text, built once at class initialisation, so symbolOf("<=")
     * finds LE.
     */
    private static final Map<String, WarningRule> SYMBOLS = EnumHelper.getEnumMap(WarningRule.class, WarningRule::symbol);

    public static WarningRule symbolOf(String symbol) {
        return SYMBOLS.get(symbol);
    }

    /**
     * Negative means the value is below the threshold, zero equal, positive above.
     */
    abstract boolean accept(int compareValue);

    public abstract String symbol();

    /**
     * <p> 是否命中比较规则
     * 使用Double.compare进行value与thresholdValue的大小比较
     *
     * @param value 值
     * @param thresholdValue 门限值
     * @return value比较thresholdValue满足规则, 则返回true
     */
    public boolean matches(Double value, Double thresholdValue) {
        // Both arguments are unboxed, so a null throws NullPointerException; Double.compare ranks
        // NaN above every number. Example: GE.matches(5.0, 5.0) gets 0 and returns true, while LT
        // returns false.
        int compareValue = Double.compare(value, thresholdValue);
        return accept(compareValue);
    }

    /**
     * <p> 是否命中比较规则
     * 使用Float.compare进行value与thresholdValue的大小比较
     *
     * @param value 值
     * @param thresholdValue 门限值
     * @return value比较thresholdValue满足规则, 则返回true
     */
    public boolean matches(Float value, Float thresholdValue) {
        // Same sign convention as the Double overload, at float precision.
        int compare = Float.compare(value, thresholdValue);
        return accept(compare);
    }
}
