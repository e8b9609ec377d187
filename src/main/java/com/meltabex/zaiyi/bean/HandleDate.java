/*
 * Holds one job record with a status, dates, price, description, trade name, view count and change
 * code. Three members compute rather than just store. isLose tells whether the job is out of
 * recruiting, getLocking_time turns stored text into an int through CommonUtils, and getJob_desc
 * trims the description or returns an empty string.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

public class HandleDate {

    private String id;
    private String uuid;
    //1招聘中  其他  不在招聘中
    private int status;
    private String locking_time;

    private String job_sdate;
    private String job_edate;
    private String job_price;
    private String job_desc;
    private String gongzhong_name;
    private int job_view_num;
    //更改单号
    private String job_code;

    /**
     * True for every status except 1, including the default 0 when status was never set. For
     * example, status 2 gives true.
     */
    public boolean isLose() {
        return status != 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The setter stores raw text while this getter returns int, parsing on every call through
     * CommonUtils.parseIntSafe, so the stored value is never validated up front.
     */
    public int getLocking_time() {
        return CommonUtils.parseIntSafe(locking_time);
    }

    public void setLocking_time(String locking_time) {
        this.locking_time = locking_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getJob_price() {
        return job_price;
    }

    public void setJob_price(String job_price) {
        this.job_price = job_price;
    }

    /**
     * Returns "" when CommonUtils.isBlank reports the text blank; otherwise strips leading and
     * trailing whitespace, so "  wall repair " reads as "wall repair".
     */
    public String getJob_desc() {
        return CommonUtils.isBlank(job_desc) ? "" : job_desc.trim();
    }

    public void setJob_desc(String job_desc) {
        this.job_desc = job_desc;
    }

    public String getGongzhong_name() {
        return gongzhong_name;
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

    public int getJob_view_num() {
        return job_view_num;
    }

    public void setJob_view_num(int job_view_num) {
        this.job_view_num = job_view_num;
    }
}
