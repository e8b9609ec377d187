/*
 * Keeps the global config in memory and mirrors it to preferences as JSON, so a new process can
 * restore it. It also holds the pixel limits for decoded images.
 */
package com.meltabex.zaiyi.util;

import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;

/**
 * 全局配置（首页接口 getGlobalConfigInfo 的返回，存入 sp，新进程从 sp 读回）和图片解码的尺寸上限
 */
public class AppConfig {
    /**
     * Upper bounds, in pixels, for decoded image width and height.
     */
    public static int maxWidth = 1280;
    public static int maxHeight = 1280;

    private static GetGlobalConfigInfoBean config;

    public static GetGlobalConfigInfoBean getGlobalConfigInfo() {
        // If nothing is stored, Gson returns null for the null string, so config stays null and
        // preferences are read again on the next call.
        if (config == null) {
            config = MyApplication.gson.fromJson(PreferenceUtil.getString(PreferenceUtil.KEY_GLOBAL_CONFIG, null), GetGlobalConfigInfoBean.class);
        }
        return config;
    }

    public static void setGlobalConfig(GetGlobalConfigInfoBean bean) {
        // Memory and preferences are updated together so both reads agree.
        config = bean;
        PreferenceUtil.putString(PreferenceUtil.KEY_GLOBAL_CONFIG, MyApplication.gson.toJson(bean));
    }
}
