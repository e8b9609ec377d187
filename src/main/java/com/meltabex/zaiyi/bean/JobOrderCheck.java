/*
 * Order values sit one level down and are read as getData().getOrder_no() and so on, while the
 * outer object carries the shared code and message; both levels are Serializable.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 招活订单，data 为订单本身；timer 为付款剩余时间（毫秒）
 */
public class JobOrderCheck extends ResponseResult implements Serializable {

    private JobOrderCheck data;
    private String order_id;
    private String order_no;
    private double job_bond_price;
    private String notice_desc;
    private long timer;

    public JobOrderCheck getData() {
        return data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public double getJob_bond_price() {
        return job_bond_price;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public long getTimer() {
        return timer;
    }

    /**
     * The only setter, so the remaining time is the one value that can be updated after the object
     * is filled.
     */
    public void setTimer(long timer) {
        this.timer = timer;
    }
}
