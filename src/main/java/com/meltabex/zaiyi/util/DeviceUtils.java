/*
 * Returns this device's JPush registration ID.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class DeviceUtils {

    /** 极光推送的 registration id */
    public static String getJiguangCode(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
