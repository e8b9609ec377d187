/*
 * Adds one MyWalletBean data field to ResponseResult; it stays null until setData runs.
 */
package com.meltabex.zaiyi.bean;

public class MyWalletRespBean extends ResponseResult {

  private MyWalletBean  data;

    public MyWalletBean getData() {
        return data;
    }

    public void setData(MyWalletBean data) {
        this.data = data;
    }
}
