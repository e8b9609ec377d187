/*
 * Gson model of the Baidu token reply; it exposes only access_token.
 */
package com.meltabex.zaiyi.bean;

/**
 * 百度 access_token
 */
public class BaiduInfo extends BaiduBaseBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
