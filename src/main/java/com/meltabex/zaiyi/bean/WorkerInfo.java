/*
 * Holds one worker's profile as plain fields that are written through setters and read back
 * through getters. Two credit totals are computed on every read and never stored. Location,
 * trade-name and job-date getters pass their value through CommonUtils.isBlank and return an empty
 * string wherever it reports blank. The other String getters return exactly what was set, null
 * included. Because it is Serializable and every field is a String or float, a whole instance can
 * be passed wherever Java serialization is used.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.io.Serializable;

/**
 * 工人信息bean
 */
public class WorkerInfo implements Serializable {
    /**
     * Every String field starts as null and keeps whatever its setter receives, with no format or
     * content check on the way in.
     */
    private String user_id;
    private String name;
    private String username;
    private String worker_star;
    private String sex;
    private String age;
    private String gongling;
    private String source_province_name;
    private String source_city_name;
    private String gongzhong_name;
    /**
     * The three credit parts default to 0.0f, so a summed credit reads 0 when none were set.
     */
    private float credit_basics;
    private float credit_worker;
    private float credit_employer;
    private String job_sdate;
    private String job_edate;
    private String now_province_name;
    private String now_city_name;
    private String now_area_name;

    public float getCredit_basics() {
        return credit_basics;
    }

    public void setCredit_basics(float credit_basics) {
        this.credit_basics = credit_basics;
    }

    /**
     * Adds the base part to the worker part on each call, so it follows later setter changes: with
     * credit_basics 60.5 and credit_worker 20 it returns 80.5.
     */
    public float getWorkCredit(){
        return credit_basics+credit_worker;
    }

    /**
     * Uses the same base part but adds credit_employer instead: with 60.5 and 15 it returns 75.5,
     * and getWorkCredit on the same object is unaffected.
     */
    public float getEmCredit(){
        return credit_basics+credit_employer;
    }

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

    public String getWorker_star() {
        return worker_star;
    }

    public void setWorker_star(String worker_star) {
        this.worker_star = worker_star;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGongling() {
        return gongling;
    }

    public void setGongling(String gongling) {
        this.gongling = gongling;
    }

    /**
     * Returns "" when CommonUtils.isBlank flags the stored value and the value itself otherwise.
     * The field is not rewritten, so a later setter call still takes effect.
     */
    public String getSource_province_name() {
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

    public String getGongzhong_name() {
        return CommonUtils.isBlank(gongzhong_name)?"":gongzhong_name;
    }

    public void setGongzhong_name(String gongzhong_name) {
        this.gongzhong_name = gongzhong_name;
    }

    /**
     * The date is kept and returned as plain text with no parsing, so its format is whatever the
     * setter received.
     */
    public String getJob_sdate() {
        return CommonUtils.isBlank(job_sdate)?"":job_sdate;
    }

    public void setJob_sdate(String job_sdate) {
        this.job_sdate = job_sdate;
    }

    public String getJob_edate() {
        return CommonUtils.isBlank(job_edate)?"":job_edate;
    }

    public void setJob_edate(String job_edate) {
        this.job_edate = job_edate;
    }

    public String getNow_city_name() {
        return CommonUtils.isBlank(now_city_name)?"":now_city_name;
    }

    public void setNow_city_name(String now_city_name) {
        this.now_city_name = now_city_name;
    }

    public String getNow_area_name() {
        return CommonUtils.isBlank(now_area_name)?"":now_area_name;
    }

    public void setNow_area_name(String now_area_name) {
        this.now_area_name = now_area_name;
    }

    public String getNow_province_name() {
        return CommonUtils.isBlank(now_province_name)?"":now_province_name;
    }

    public void setNow_province_name(String now_province_name) {
        this.now_province_name = now_province_name;
    }
}
