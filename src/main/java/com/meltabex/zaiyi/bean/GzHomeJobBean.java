/*
 * Describes one job item with string fields plus an int view count. Most getters return the stored
 * value, but eight of them substitute a fixed fallback whenever CommonUtils.isBlank reports the
 * stored value blank, while every setter stores its argument unchanged. A value written through a
 * setter can therefore read back differently, and a caller cannot tell a blank field from one that
 * really held the fallback text.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

/**
 * 雇主首页岗位
 */

public class GzHomeJobBean extends ResponseResult {

    /**
     * id and uuid are separate Strings with plain accessors; nothing here derives one from the
     * other.
     */
    private String id;
    private String uuid;
    /**
     * 工种
     */
    private String gongzhong_name;
    /**
     * 编码
     */
    private String job_code;
    /**
     * 工价
     */
    private String job_price;
    /**
     * 开工日期
     */
    private String job_sdate;
    /**
     *  结束日期
     */
    private String job_edate;
    /**
     *  浏览数量
     */
    private int job_view_num;
    /**
     *  发布时间
     */
    private String create_time;
    /**
     *  发布者姓名
     */
    private String name;
    /**
     *  头像
     */
    private String headpic;
    /**
     *  性别
     */
    private String sex;
    /**
     *  年龄
     */
    private String age;
    /**
     *  工龄
     */
    private String gongling;
    /**
     * These four location names have no doc comments; their getters replace blanks, the three now_
     * ones with an empty string and source_province_name with "无".
     */
    private String now_province_name;
    private String now_city_name;
    private String now_area_name;
    private String source_province_name;
    /**
     *  用户id
     */
    private String user_id;
    /**
     *  工种ID
     */
    private String gongzhong_id;

    /**
     * job_arrive has plain accessors with no fallback, so it reads back null when never set.
     */
    private String job_arrive;

    public String getJob_arrive() {
        return job_arrive;
    }

    public void setJob_arrive(String job_arrive) {
        this.job_arrive = job_arrive;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGongzhong_id() {
        return gongzhong_id;
    }

    public void setGongzhong_id(String gongzhong_id) {
        this.gongzhong_id = gongzhong_id;
    }

    public String getSource_province_name() {
        // Falls back to "无" rather than the empty string used by the now_ location getters, so a
        // blank source province shows visible text while a blank current province shows nothing.
        return CommonUtils.isBlank(source_province_name) ? "无" : source_province_name;
    }

    public void setSource_province_name(String source_province_name) {
        this.source_province_name = source_province_name;
    }

    public String getNow_province_name() {
        // Returns "" for a blank value, so joining province, city and area simply drops a blank
        // part, e.g. a province of "A" with blank city and area joins to "A".
        return CommonUtils.isBlank(now_province_name) ? "" : now_province_name;
    }

    public void setNow_province_name(String now_province_name) {
        this.now_province_name = now_province_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGongzhong_name() {
        // Uses the same fallback literal "匿名" as getName, so the two can read back identical text
        // when both are blank.
        return CommonUtils.isBlank(gongzhong_name) ? "匿名" : gongzhong_name;
    }

    public void setGongzhong_name(String gongzhong_name) {
        this.gongzhong_name = gongzhong_name;
    }

    public String getJob_code() {
        return job_code;
    }

    public void setJob_code(String job_code) {
        this.job_code = job_code;
    }

    public String getJob_price() {
        return job_price;
    }

    public void setJob_price(String job_price) {
        this.job_price = job_price;
    }

    public String getJob_sdate() {
        return job_sdate;
    }

    public void setJob_sdate(String job_sdate) {
        this.job_sdate = job_sdate;
    }

    public String getJob_edate() {
        return job_edate;
    }

    public void setJob_edate(String job_edate) {
        this.job_edate = job_edate;
    }

    /**
     * Primitive int with default 0 and no fallback logic, so an unset view count reads as 0.
     */
    public int getJob_view_num() {
        return job_view_num;
    }

    public void setJob_view_num(int job_view_num) {
        this.job_view_num = job_view_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        // Returns "匿名" whenever isBlank rejects the stored name, so setName with a blank value
        // reads back as that literal, not as what was set.
        return CommonUtils.isBlank(name) ? "匿名" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        // Age is kept as a String; a blank value reads back as "0", so parsing the result gives 0
        // and a missing age looks the same as an actual age of zero.
        return CommonUtils.isBlank(age) ? "0" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGongling() {
        // Same rule as getAge: a blank gongling reads back as "0", so it parses as zero instead of
        // failing.
        return CommonUtils.isBlank(gongling) ? "0" : gongling;
    }

    public void setGongling(String gongling) {
        this.gongling = gongling;
    }

    public String getNow_city_name() {
        return CommonUtils.isBlank(now_city_name) ? "" : now_city_name;
    }

    public void setNow_city_name(String now_city_name) {
        this.now_city_name = now_city_name;
    }

    public String getNow_area_name() {
        // Like the city and province getters, a blank area reads back as "" rather than the stored
        // value.
        return CommonUtils.isBlank(now_area_name) ? "" : now_area_name;
    }

    public void setNow_area_name(String now_area_name) {
        this.now_area_name = now_area_name;
    }
}
