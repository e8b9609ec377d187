/*
 * Callback that hands back a finished Request.
 */
package com.meltabex.zaiyi.protocol;

/**
 * 接口请求结果回调
 */
public interface ResponseListener {
    void onResponse(Request request);
}
