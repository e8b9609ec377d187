/*
 * Builds one Retrofit instance for the Baidu endpoints, with RxJava2 call adapters and Gson
 * conversion, and creates service proxies from it. getHost fixes the base URL at first use.
 */
package com.meltabex.zaiyi.api.baidu;

import android.text.TextUtils;

import com.meltabex.zaiyi.api.UrlConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 百度 AI 接口（设置了系统属性 app.server 时改用 app.server + "baidu/"）
 */
public class BaiduApiManager {
    /**
     * Created on the first apiService call and then reused, so a later change to the app.server
     * property does not change its base URL.
     */
    private static Retrofit retrofit;

    public static String getHost() {
        String server = System.getProperty("app.server");
        return TextUtils.isEmpty(server) ? UrlConfig.BAIDU_HOST : server + "baidu/";
    }

    public static synchronized <T> T apiService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getHost())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
