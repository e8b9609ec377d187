/*
 * Holds seven text fields and a boolean isCheck flag, with pass-through accessors and a toString
 * that prints every field.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class MyBankCardBean implements Serializable {

    private String cardid;
    private String chikaren;
    private String kahao;
    private String kahaotype;
    private String kaihuhang;
    private String createtime;
    private String ypic;
    /**
     * Defaults to false; it is the only non-string field.
     */
    private boolean isCheck;

    /**
     * With the accessor pair isCheck() and setCheck(), bean-style tools see this as a property
     * named check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getChikaren() {
        return chikaren;
    }

    public void setChikaren(String chikaren) {
        this.chikaren = chikaren;
    }

    public String getKahao() {
        return kahao;
    }

    public void setKahao(String kahao) {
        this.kahao = kahao;
    }

    public String getKahaotype() {
        return kahaotype;
    }

    public void setKahaotype(String kahaotype) {
        this.kahaotype = kahaotype;
    }

    public String getKaihuhang() {
        return kaihuhang;
    }

    public void setKaihuhang(String kaihuhang) {
        this.kaihuhang = kaihuhang;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getYpic() {
        return ypic;
    }

    public void setYpic(String ypic) {
        this.ypic = ypic;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, strings in single quotes and the boolean
        // bare; a null string field prints as 'null' inside the quotes, for example kahao='null'.
        return "MyBankCardBean{" +
                "cardid='" + cardid + '\'' +
                ", chikaren='" + chikaren + '\'' +
                ", kahao='" + kahao + '\'' +
                ", kahaotype='" + kahaotype + '\'' +
                ", kaihuhang='" + kaihuhang + '\'' +
                ", createtime='" + createtime + '\'' +
                ", ypic='" + ypic + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
