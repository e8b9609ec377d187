/*
 * Sends a blocking OkHttp POST to a Baidu URL with the access token added and returns the raw
 * response body as text.
 */
package com.meltabex.zaiyi.api.baidu;

import com.meltabex.zaiyi.api.UrlConfig;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {

    /**
     * 以 contentType 提交 params 到 requestUrl?access_token=accessToken，返回内容
     */
    public static String post(String requestUrl, String accessToken, String contentType, String params) throws IOException {
        // Replaces the Baidu host prefix with getHost, so an app.server override also redirects
        // these calls. A URL without that prefix is left unchanged.
        String url = requestUrl.replace(UrlConfig.BAIDU_HOST, BaiduApiManager.getHost()) + "?access_token=" + accessToken;
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(contentType + "; charset=utf-8"), params))
                .build();
        // Runs on the calling thread. Try-with-resources closes the response after the body is
        // read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
