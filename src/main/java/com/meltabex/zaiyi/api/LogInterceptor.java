/*
 * OkHttp interceptor that logs each request through java.util.logging as method, URL and body,
 * then the response as status, URL and body.
 */
package com.meltabex.zaiyi.api;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求和返回内容（enabled 且 debuggable 且级别为 BODY 时）
 */
public class LogInterceptor implements Interceptor {

    public enum LogLevel {
        NONE, BODY
    }

    private final boolean enabled;
    private final boolean debuggable;
    private final Logger logger;
    /**
     * Defaults to NONE, so nothing is logged until setLevel(BODY) is called.
     */
    private LogLevel level = LogLevel.NONE;
    private Level logLevel = Level.INFO;

    public LogInterceptor(boolean enabled, String tag, boolean debuggable) {
        this.enabled = enabled;
        this.debuggable = debuggable;
        this.logger = Logger.getLogger(tag);
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If any check fails, the request passes straight through unchanged.
        if (!enabled || !debuggable || level != LogLevel.BODY) {
            return chain.proceed(request);
        }
        String body = "";
        // Bodies of 64 KiB (65,536 bytes) or more are not read. For example, a large multipart
        // upload is logged with an empty body.
        if (request.body() != null && request.body().contentLength() < 64 * 1024) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        logger.log(logLevel, "--> " + request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        // peekBody copies up to 1 MiB without consuming the response, so the caller can still read
        // the full body.
        logger.log(logLevel, "<-- " + response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
