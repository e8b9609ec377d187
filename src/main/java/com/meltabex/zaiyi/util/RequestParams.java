/*
 * Collects request parameters in insertion order and serializes them with the shared Gson in
 * toString; when a token is stored, it is added first.
 */
package com.meltabex.zaiyi.util;

import android.text.TextUtils;

import com.meltabex.zaiyi.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口参数，toString 得到作为表单字段 str 发送的 JSON；已登录时自动带上保存的 token
 */
public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public RequestParams() {
        // An empty stored token is skipped, so requests made while logged out carry no token key.
        String token = PreferenceUtil.getString(PreferenceUtil.KEY_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
    }

    public void put(String key, Object value) {
        // A repeated key replaces the earlier value, and this includes token.
        params.put(key, value);
    }

    public void putString(String key, String value) {
        params.put(key, value);
    }

    public void putInt(String key, int value) {
        params.put(key, value);
    }

    @Override
    public String toString() {
        return MyApplication.gson.toJson(params);
    }
}
