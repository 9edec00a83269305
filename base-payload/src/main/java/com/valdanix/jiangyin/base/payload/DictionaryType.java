/*
 * Defines three fixed dictionary categories, each holding a Chinese description that desc()
 * returns.
 */
package com.valdanix.jiangyin.base.payload;

public enum DictionaryType {

    SUPERVISOR_MAIN("监管分类大类"),

    INDUSTRY("行业类别"),

    ENTERPRISE_SCALE("企业规模");

    private String desc;

    private DictionaryType(String desc){
        this.desc = desc;
    }

    public String desc(){
        return this.desc;
    }
}
