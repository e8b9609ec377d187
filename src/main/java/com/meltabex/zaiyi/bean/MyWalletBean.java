/*
 * Holds six text fields of amounts and a display flag with pass-through accessors; it implements
 * Serializable, and since every field is a String, serialization needs nothing further.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class MyWalletBean implements Serializable {

    /**
     * Amounts are strings, so arithmetic or sums need parsing first; nothing here relates
     * totalprice to the other amounts.
     */
    private String yue ;
    private String tixian_nowmoney;
    private String baozhengjin ;
    private String totalprice;
    private String transout_amount_balance;

    /**
     * A flag kept as a String, not a boolean; no method here decides which text values mean shown.
     */
    private String is_show_reward_item;

    public String getIs_show_reward_item() {
        return is_show_reward_item;
    }

    public void setIs_show_reward_item(String is_show_reward_item) {
        this.is_show_reward_item = is_show_reward_item;
    }

    public String getTixian_nowmoney() {
        return tixian_nowmoney;
    }

    public void setTixian_nowmoney(String tixian_nowmoney) {
        this.tixian_nowmoney = tixian_nowmoney;
    }

    public String getTransout_amount_balance() {
        return transout_amount_balance;
    }

    public void setTransout_amount_balance(String transout_amount_balance) {
        this.transout_amount_balance = transout_amount_balance;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }


}
