/*
 * OkHttp callback that forwards a call's result to the Request's handler as a message: the body
 * string on success, the exception on failure.
 */
package com.meltabex.zaiyi.protocol;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 把返回内容交给 Request 的 handler：100 带返回的字符串，-2 请求失败
 */
public class ResultCallback implements Callback {
    private final Handler handler;

    public ResultCallback(Class<?> responseClass, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException travels as the message obj under what=-2.
        handler.obtainMessage(-2, e).sendToTarget();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it; the HTTP status is not checked here, so any
        // response body arrives as what=100.
        handler.obtainMessage(100, response.body().string()).sendToTarget();
    }
}
