/*
 * Supplies two page addresses as strings, one for the about page and one for the website, inside a
 * DataBean with getters only.
 */
package com.meltabex.zaiyi.bean;

/**
 * h5 说明文档的地址
 */
public class GetUrl extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String about_us;
        private String website_url;

        public String getAbout_us() {
            return about_us;
        }

        public String getWebsite_url() {
            return website_url;
        }
    }
}
