/*
 * Describes one posted job entry with ids, a code, a view count and a per-day list of view
 * numbers. It does not extend ResponseResult, so it carries no code or message of its own.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 我发布的求职，create_time 为秒，data_list 为每天被浏览的次数
 */
public class GrOrderJobBean {

    private String id;
    private String uuid;
    private int workId;
    private String job_code;
    /**
     * Multiply by 1000 before handing it to Java time APIs that expect milliseconds, so 60 becomes
     * 60000.
     */
    private long create_time;
    private String job_view_num;
    private List<TimeData> data_list;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWorkId() {
        return workId;
    }

    public String getJob_code() {
        return job_code;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getJob_view_num() {
        return job_view_num;
    }

    public List<TimeData> getData_list() {
        return data_list;
    }

    public static class TimeData {
        private String date;
        private int number;

        public String getDate() {
            return date;
        }

        public int getNumber() {
            return number;
        }
    }
}
