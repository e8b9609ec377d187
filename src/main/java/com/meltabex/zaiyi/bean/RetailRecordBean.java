/*
 * Lists records, each with a name, a username, a level text, a profit amount and a long creation
 * time, read through getters only.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 分享收益、我的团队的记录
 */
public class RetailRecordBean extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String username;
        private String user_level_str;
        private String profit_price;
        /**
         * The only numeric field. profit_price stays a string, so parse it before summing records,
         * for example with new BigDecimal("1.20").
         */
        private long create_time;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getUser_level_str() {
            return user_level_str;
        }

        public String getProfit_price() {
            return profit_price;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
