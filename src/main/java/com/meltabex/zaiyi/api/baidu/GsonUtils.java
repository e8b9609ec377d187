/*
 * Parses JSON into the given class with the application's shared MyApplication.gson instance.
 */
package com.meltabex.zaiyi.api.baidu;

import com.meltabex.zaiyi.MyApplication;

public class GsonUtils {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return MyApplication.gson.fromJson(json, classOfT);
    }
}
