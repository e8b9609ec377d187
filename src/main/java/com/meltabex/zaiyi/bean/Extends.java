/*
 * Serializable extra data on a message, with uuid and gongzhong_id read only through getters. Both
 * are null when absent.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 消息附加信息
 */
public class Extends implements Serializable {

    private String uuid;
    private String gongzhong_id;

    public String getUuid() {
        return uuid;
    }

    public String getGongzhong_id() {
        return gongzhong_id;
    }
}
