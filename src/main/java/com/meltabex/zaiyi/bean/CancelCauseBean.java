/*
 * Gson model of the cancel-reason reply: a list of reasons, a reduce value and a rule page URL,
 * all kept as strings.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 取消订单的原因
 */
public class CancelCauseBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the key is missing from the JSON, so check before iterating.
         */
        private List<ReasonBean> reason;
        private String reduce;
        private String cancel_rule_page_url;

        public List<ReasonBean> getReason() {
            return reason;
        }

        public String getReduce() {
            return reduce;
        }

        public String getCancel_rule_page_url() {
            return cancel_rule_page_url;
        }

        public static class ReasonBean {
            private String title;
            /**
             * A String rather than a boolean. It is the only field here with a setter, so the
             * selection state can be changed in place on the parsed objects.
             */
            private String defaultSelected;

            public String getTitle() {
                return title;
            }

            public String getDefaultSelected() {
                return defaultSelected;
            }

            public void setDefaultSelected(String defaultSelected) {
                this.defaultSelected = defaultSelected;
            }
        }
    }
}
