/*
 * Adds a list of MyBankCardBean to ResponseResult and prints it through toString.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class MyBankCardListRespBean extends ResponseResult {

    private List<MyBankCardBean> data;

    public List<MyBankCardBean> getData() {
        return data;
    }

    public void setData(List<MyBankCardBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Uses the list's own toString, which prints each element through MyBankCardBean.toString;
        // a null list prints as data=null.
        return "MyBankCardListRespBean{" +
                "data=" + data +
                '}';
    }
}
