/*
 * Groups a single Banner and a list of GzHomeJobBean items under BaseResponseInfo, a different
 * base class from the ResponseResult that the job items extend. Both fields start null and every
 * accessor passes its value through unchanged.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 雇主首页
 */

public class GzHomeBean extends BaseResponseInfo {

    private Banner bann_info;
    /**
     * jobs_list has no initializer, so getJobs_list returns null rather than an empty list until
     * setJobs_list runs.
     */
    private List<GzHomeJobBean> jobs_list;

    public Banner getBann_info() {
        return bann_info;
    }

    public void setBann_info(Banner bann_info) {
        this.bann_info = bann_info;
    }

    public List<GzHomeJobBean> getJobs_list() {
        return jobs_list;
    }

    public void setJobs_list(List<GzHomeJobBean> jobs_list) {
        this.jobs_list = jobs_list;
    }

    /**
     * Static nested holder of five Strings; unlike the other nested beans it does not implement
     * Serializable, and nothing here checks that to_html_url is set for any to_type value.
     */
    public static class Banner{
        private String id;
        private String title;
        private String image;
        private String to_type;
        private String to_html_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTo_type() {
            return to_type;
        }

        public void setTo_type(String to_type) {
            this.to_type = to_type;
        }

        public String getTo_html_url() {
            return to_html_url;
        }

        public void setTo_html_url(String to_html_url) {
            this.to_html_url = to_html_url;
        }
    }
}
