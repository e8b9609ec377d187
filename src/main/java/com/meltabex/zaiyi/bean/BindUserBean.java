/*
 * Write-only request model for binding a phone number: every field has a setter and none has a
 * getter. Coordinates and codes are strings, and only type is numeric.
 */
package com.meltabex.zaiyi.bean;

/**
 * 第三方登录绑定手机号的请求
 */
public class BindUserBean {

    private String username;
    private String password;
    private String code;
    /**
     * An int, so an unset type reads as 0 rather than null.
     */
    private int type;
    private String appid;
    private String jiguangcode;
    /**
     * lat and lng are plain strings; no range or format is checked here.
     */
    private String lat;
    private String lng;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setJiguangcode(String jiguangcode) {
        this.jiguangcode = jiguangcode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
