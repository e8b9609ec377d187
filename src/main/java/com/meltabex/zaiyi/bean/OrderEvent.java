/*
 * Carries one list position, which is 0 until setPosition is called.
 */
package com.meltabex.zaiyi.bean;

/**
 * 订单变化的通知
 */
public class OrderEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
