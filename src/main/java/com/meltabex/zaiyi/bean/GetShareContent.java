/*
 * Returns in one DataBean the title, body text and page link to share; the fields are strings with
 * getters only and stay null until assigned.
 */
package com.meltabex.zaiyi.bean;

/**
 * 分享内容
 */
public class GetShareContent extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String page_url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPage_url() {
            return page_url;
        }
    }
}
