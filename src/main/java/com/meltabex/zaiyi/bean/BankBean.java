/*
 * Gson model of one bank entry, with id and yname as strings.
 */
package com.meltabex.zaiyi.bean;

/**
 * 银行
 */
public class BankBean {

    private String id;
    private String yname;

    public String getId() {
        return id;
    }

    public String getYname() {
        return yname;
    }
}
