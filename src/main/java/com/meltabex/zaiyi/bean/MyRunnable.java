/*
 * A Runnable with an onFail failure hook that does nothing unless a subclass overrides it.
 */
package com.meltabex.zaiyi.bean;

public abstract class MyRunnable implements Runnable {

    /**
     * 请求失败的回调，有需要就重写，没有可以不写
     */
    public void onFail() {
    }
}
