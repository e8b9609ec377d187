/*
 * Response whose data is a private CommonOrderBean, read and replaced through the getter and
 * setter.
 */
package com.meltabex.zaiyi.bean;

public class PayInfoCommon extends ResponseResult {

    private CommonOrderBean data;

    public CommonOrderBean getData() {
        return data;
    }

    public void setData(CommonOrderBean data) {
        this.data = data;
    }
}
