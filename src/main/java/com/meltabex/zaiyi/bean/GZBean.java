/*
 * Gson model holding one name string, read only through getName.
 */
package com.meltabex.zaiyi.bean;

/**
 * 工种
 */
public class GZBean {

    private String name;

    public String getName() {
        return name;
    }
}
