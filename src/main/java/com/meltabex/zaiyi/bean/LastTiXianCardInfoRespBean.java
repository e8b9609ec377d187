/*
 * Adds a single LastTiXianCardInfoBean data field to ResponseResult; it stays null until setData
 * runs.
 */
package com.meltabex.zaiyi.bean;

public class LastTiXianCardInfoRespBean extends ResponseResult {

    private LastTiXianCardInfoBean data;

    public LastTiXianCardInfoBean getData() {
        return data;
    }

    public void setData(LastTiXianCardInfoBean data) {
        this.data = data;
    }
}
