/*
 * Returns a list of insurance orders, each with an id, a title, a numeric status, an order code,
 * an amount and three date-time strings for the order and for the start and end of cover.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 保险订单列表
 */
public class InsuranceListBean extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String insurance_id;
        private String title;
        /**
         * status is the only int field. The amount and the date-times stay strings, so they need
         * parsing before comparison or arithmetic.
         */
        private int status;
        private String order_code;
        private String order_amount;
        private String order_datetime;
        private String insurance_start_datetime;
        private String insurance_end_datetime;

        public String getInsurance_id() {
            return insurance_id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public String getInsurance_start_datetime() {
            return insurance_start_datetime;
        }

        public String getInsurance_end_datetime() {
            return insurance_end_datetime;
        }
    }
}
