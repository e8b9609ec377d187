/*
 * Carries a version-check response by extending ResponseResult with one DataBean. The DataBean
 * holds the Android version id, download URL, an int android_isqiangzhi value and a description,
 * all stored and returned without checks.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

public class VerserionInfoBean extends ResponseResult {

    /**
     * Null until setData is called, so reading DataBean fields through getData needs a null check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * The int fields default to 0 when never set, so a missing version id or
         * android_isqiangzhi value reads as 0, not null.
         */
        private int android_version_id;

        private String android_download_url;

        private int android_isqiangzhi;

        private String android_version_desc;

        public int getAndroid_version_id() {
            return android_version_id;
        }

        public void setAndroid_version_id(int android_version_id) {
            this.android_version_id = android_version_id;
        }

        public String getAndroid_download_url() {
            return android_download_url;
        }

        public void setAndroid_download_url(String android_download_url) {
            this.android_download_url = android_download_url;
        }

        public int getAndroid_isqiangzhi() {
            return android_isqiangzhi;
        }

        public void setAndroid_isqiangzhi(int android_isqiangzhi) {
            this.android_isqiangzhi = android_isqiangzhi;
        }

        public String getAndroid_version_desc() {
            return android_version_desc;
        }

        public void setAndroid_version_desc(String android_version_desc) {
            this.android_version_desc = android_version_desc;
        }
    }
}
