/*
 * Wraps one GZUserInfoBean as the data payload of a ResponseResult; data stays null until setData
 * is called.
 */
package com.meltabex.zaiyi.bean;

public class GZUserInfoRespBean extends ResponseResult {
    private GZUserInfoBean data;

    public GZUserInfoBean getData() {
        return data;
    }

    public void setData(GZUserInfoBean data) {
        this.data = data;
    }
}
