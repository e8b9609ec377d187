/*
 * value, value1 and value2 carry up to three strings alongside the title; the class is
 * Serializable and has getters only.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 发单配置的选项，title 为显示的文字
 */
public class NormalOrderConfigBean implements Serializable {

    private String title;
    private String value;
    private String value1;
    private String value2;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }
}
