/*
 * Generic reply envelope over ResponseResult, typed by its payload.
 */
package com.meltabex.zaiyi.bean;

import android.text.TextUtils;

/**
 * 接口返回的外层，data 为具体内容
 */
public class BaseResponseInfo<T> extends ResponseResult {

    private T data;

    public T getData() {
        return data;
    }

    /**
     * True only when getCode() equals "1000". A null code gives false.
     */
    public boolean isSuccess() {
        return TextUtils.equals("1000", getCode());
    }
}
