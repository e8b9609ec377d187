/*
 * Plain holder with getters and setters for one person's id, picture, contact name, star rating,
 * sex, phone and a float score. Only the score is returned formatted rather than raw.
 */
package com.meltabex.zaiyi.bean;

/**
 * 订单详情头部的雇主信息
 */
public class HeadData {

    private String userid;
    private String headpic;
    private String lianxiren;
    private String employer_star;
    private String sex;
    private String mobile;
    private float xyValue;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getLianxiren() {
        return lianxiren;
    }

    public void setLianxiren(String lianxiren) {
        this.lianxiren = lianxiren;
    }

    public String getEmployer_star() {
        return employer_star;
    }

    public void setEmployer_star(String employer_star) {
        this.employer_star = employer_star;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Formats to two decimals in the default locale: 3.5f gives "3.50" and 0 gives "0.00", while a
     * locale with comma decimals gives "3,50".
     */
    public String getXYValue() {
        return String.format("%.2f", xyValue);
    }

    public void setXYValue(float xyValue) {
        this.xyValue = xyValue;
    }
}
