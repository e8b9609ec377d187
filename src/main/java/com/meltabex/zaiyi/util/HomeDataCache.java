/*
 * Holds one retailer home-page bean in a static field shared by the whole process; it is null
 * until saveHomeBean runs.
 */
package com.meltabex.zaiyi.util;

import com.meltabex.zaiyi.bean.RetailHomeBean;

/**
 * 零售商首页数据缓存
 */
public class HomeDataCache {
    private static RetailHomeBean homeBean;

    public static RetailHomeBean getHomeBean() {
        return homeBean;
    }

    public static void saveHomeBean(RetailHomeBean bean) {
        homeBean = bean;
    }
}
