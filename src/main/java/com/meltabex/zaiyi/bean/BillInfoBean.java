/*
 * Gson model of a bill detail reply: fixed string fields for the record and the cash_* values,
 * plus a dynamic list of title and value rows that can be shown without knowing their keys in
 * advance. Every value, money included, arrives and stays as a string, so any arithmetic or
 * formatting must parse it first.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 账单详情
 */
public class BillInfoBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Payload object filled only by Gson and with no setters, so any key missing from the JSON
     * leaves its field null.
     */
    public static class DataBean {
        private String trade_sn;
        private String leixing;
        private String record_mode;
        /**
         * Held as text, not a number; parse it before comparing or summing.
         */
        private String record_money;
        private String pay_icon;
        private String apply_title;
        private String apply_time;
        /**
         * apply_status and apply_status_title are both kept as sent; no code here maps one to the
         * other.
         */
        private String apply_status;
        private String apply_status_title;
        private String applying;
        private String cash_title;
        private String cash_cause;
        private String cash_speed;
        private String cash_end_time;
        /**
         * Null when the reply omits the key, so check before iterating.
         */
        private List<DynamiclistBean> dynamiclist;

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getRecord_mode() {
            return record_mode;
        }

        public String getRecord_money() {
            return record_money;
        }

        public String getPay_icon() {
            return pay_icon;
        }

        public String getApply_title() {
            return apply_title;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getApply_status() {
            return apply_status;
        }

        public String getApply_status_title() {
            return apply_status_title;
        }

        public String getApplying() {
            return applying;
        }

        public String getCash_title() {
            return cash_title;
        }

        public String getCash_cause() {
            return cash_cause;
        }

        public String getCash_speed() {
            return cash_speed;
        }

        public String getCash_end_time() {
            return cash_end_time;
        }

        public List<DynamiclistBean> getDynamiclist() {
            return dynamiclist;
        }

        /**
         * 账单明细的一行：标题和值
         */
        public static class DynamiclistBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
