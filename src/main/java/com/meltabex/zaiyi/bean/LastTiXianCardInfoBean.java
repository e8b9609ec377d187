/*
 * Holds seven string fields with plain getters and setters and implements Serializable; no method
 * parses, checks or links the fields.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class LastTiXianCardInfoBean implements Serializable {
    private String kaihuhang;
    private String cardid;
    private String kahao;
    private String yue;
    /**
     * The three tixian_ amounts are text, so any check that one lies between the min and the max
     * must parse them first; comparing the strings orders "9" after "10".
     */
    private String tixian_nowmoney;
    private String tixian_maxmoney;
    private String tixian_minmoney;

    public String getTixian_minmoney() {
        return tixian_minmoney;
    }

    public void setTixian_minmoney(String tixian_minmoney) {
        this.tixian_minmoney = tixian_minmoney;
    }

    public String getTixian_maxmoney() {
        return tixian_maxmoney;
    }

    public void setTixian_maxmoney(String tixian_maxmoney) {
        this.tixian_maxmoney = tixian_maxmoney;
    }

    public String getTixian_nowmoney() {
        return tixian_nowmoney;
    }

    public void setTixian_nowmoney(String tixian_nowmoney) {
        this.tixian_nowmoney = tixian_nowmoney;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getKahao() {
        return kahao;
    }

    public void setKahao(String kahao) {
        this.kahao = kahao;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getKaihuhang() {
        return kaihuhang;
    }

    public void setKaihuhang(String kaihuhang) {
        this.kaihuhang = kaihuhang;
    }
}
