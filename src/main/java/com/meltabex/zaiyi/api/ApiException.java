/*
 * Unchecked exception that carries the server's failure code alongside its message.
 */
package com.meltabex.zaiyi.api;

/**
 * 接口返回失败（code 不是 1000）
 */
public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }
}
