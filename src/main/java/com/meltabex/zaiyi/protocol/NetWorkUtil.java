/*
 * Checks connectivity through ConnectivityManager's active network. isNetworkUsable returns a
 * code, and isNetworkConnected turns that code into a yes or no answer.
 */
package com.meltabex.zaiyi.protocol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtil {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Only code 100, an active network that is connected, counts as true.
        return new NetWorkUtil().isNetworkUsable(context) == 100;
    }

    /**
     * 100 可用；1 没有网络；2 有网络但未连接
     */
    public int isNetworkUsable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network and returns code
        // 1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return 1;
        }
        return info.isConnected() ? 100 : 2;
    }
}
