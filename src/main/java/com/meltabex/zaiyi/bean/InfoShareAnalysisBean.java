/*
 * Gives a title, body text, page link and image link for sharing, each a string in one DataBean
 * read through getters. Only the image link goes beyond GetShareContent, whose keys lack the
 * share_ prefix.
 */
package com.meltabex.zaiyi.bean;

/**
 * 分享广告
 */
public class InfoShareAnalysisBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String share_title;
        private String share_content;
        private String share_page_url;
        private String share_img_url;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_page_url() {
            return share_page_url;
        }

        public String getShare_img_url() {
            return share_img_url;
        }
    }
}
