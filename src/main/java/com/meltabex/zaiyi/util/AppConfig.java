package com.meltabex.zaiyi.util;

import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;

/**
 * 全局配置（首页接口 getGlobalConfigInfo 的返回）和图片解码的尺寸上限
 */
public class AppConfig {
    public static int maxWidth = 1280;
    public static int maxHeight = 1280;

    private static GetGlobalConfigInfoBean config;

    public static GetGlobalConfigInfoBean getGlobalConfigInfo() {
        return config;
    }

    public static void setGlobalConfig(GetGlobalConfigInfoBean bean) {
        config = bean;
    }
}
