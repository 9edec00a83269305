package com.valdanix.jiangyin.commons.excel;

/**
 * Excel单元格内容的格式校验类型
 */
public enum FormatType {
    /**
     * 不校验
     */
    None,
    /**
     * 整数
     */
    IntegerFormat,
    /**
     * 小数
     */
    DoubleFormat,
    /**
     * 匹配 format 给出的正则
     */
    IsPattern
}
