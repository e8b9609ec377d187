/*
 * Holds the base hosts for the API and for H5 pages, and picks one pair of them when the class
 * loads. getLifeUrl builds the versioned API base URL that ApiManager gives to Retrofit.
 */
package com.meltabex.zaiyi.api;

public class UrlConfig {

    public final static String URL_ONLINE = "http://api.service.example/";
    public final static String URL_APP_DEV = "http://app.dev.service.example/";

    public final static String URL_ONLINE_H5 = "http://h5.service.example/";
    public final static String URL_APP_DEV_H5 = "http://h5.dev.service.example/";

    public static final String BAIDU_HOST = "https://aip.baidubce.com/";

    public static String HOST = URL_APP_DEV;
    public static String HTML_HOST = URL_APP_DEV_H5;

    static {
        // The static block runs after the field initializers above, so it overrides the dev
        // defaults. A value of 1 picks the online pair, 0 picks the dev pair, and any other value
        // keeps the dev defaults.
        int type = 1;
        switch (type) {
            case 0:
                HOST = URL_APP_DEV;
                HTML_HOST = URL_APP_DEV_H5;
                break;
            case 1:
                HOST = URL_ONLINE;
                HTML_HOST = URL_ONLINE_H5;
                break;
        }
    }

    public static String getLifeUrl() {
        // Appends the "V55/" path segment. Retrofit needs its base URL to end in "/", and the
        // trailing slash keeps that true.
        return getHost() + "V55/";
    }

    public final static String getHost() {
        return HOST;
    }

    public final static String getH5Host() {
        return HTML_HOST;
    }


}
