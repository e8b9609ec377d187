/*
 * Gson model of one complaint option, with id, uuid and type_name as strings, read only through
 * getters.
 */
package com.meltabex.zaiyi.bean;

/**
 * 投诉原因
 */
public class ComplainBean {

    private String id;
    private String uuid;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType_name() {
        return type_name;
    }
}
