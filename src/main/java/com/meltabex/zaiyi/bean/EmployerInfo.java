/*
 * Holds one person's record as text fields plus three float credit parts; two methods add the
 * basic part to one of the other parts, and two getters turn blank place names into empty strings.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.io.Serializable;

public class EmployerInfo implements Serializable {

    private String source_province_name;

    public float getCredit_basics() {
        return credit_basics;
    }

    public void setCredit_basics(float credit_basics) {
        this.credit_basics = credit_basics;
    }

    private String source_city_name;
    /**
     * Primitive floats default to 0f, so an unset part adds nothing to the sums below.
     */
    private float credit_basics;



    private String sex;
    private String user_id;
    private String name;
    private String username;
    private String employer_star;

    // 返回信用总分
    public float getWorkCredit(){
        // Sums in float, e.g. credit_basics 60 and credit_worker 25.5 give 85.5; the result is not
        // stored, so it reflects any later setter calls.
        return credit_basics + credit_worker;
    }
    /**
     * Same sum with credit_employer, e.g. 60 + 30 = 90; float sums can carry small rounding, as
     * 0.1f + 0.2f is not exactly 0.3.
     */
    public float getEmCredit(){
        return credit_basics + credit_employer;
    }

    /**
     * 事主信用分
     */
    private float credit_employer;

    public float getCredit_worker() {
        return credit_worker;
    }

    public void setCredit_worker(float credit_worker) {
        this.credit_worker = credit_worker;
    }

    public float getCredit_employer() {
        return credit_employer;
    }

    public void setCredit_employer(float credit_employer) {
        this.credit_employer = credit_employer;
    }

    /**
     * 伯乐信用分
     */
    private float credit_worker;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmployer_star() {
        return employer_star;
    }

    public void setEmployer_star(String employer_star) {
        this.employer_star = employer_star;
    }


    public String getSource_province_name() {
        // Whatever CommonUtils.isBlank treats as blank comes back as an empty string; the field
        // itself keeps the raw value given to the setter.
        return CommonUtils.isBlank(source_province_name)?"":source_province_name;
    }

    public void setSource_province_name(String source_province_name) {
        this.source_province_name = source_province_name;
    }

    public String getSource_city_name() {
        return CommonUtils.isBlank(source_city_name)?"":source_city_name;
    }

    public void setSource_city_name(String source_city_name) {
        this.source_city_name = source_city_name;
    }
}
