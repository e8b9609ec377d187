/*
 * Base for the response classes here, holding code and message as strings with getters only.
 * Compare with "1000".equals(code), which also handles a null code.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 接口返回的公共部分：code 为 "1000" 表示成功，message 为提示信息
 */
public class ResponseResult implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
