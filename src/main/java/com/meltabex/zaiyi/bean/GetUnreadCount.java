/*
 * Groups several per-section counters and one display flag in one DataBean; every value is a
 * string, read through getters only.
 */
package com.meltabex.zaiyi.bean;

/**
 * 未读数，"0" 为没有
 */
public class GetUnreadCount extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts arrive as text, so Integer.parseInt("3") gives 3 for arithmetic, while a null or
         * empty value throws NumberFormatException.
         */
        private String myUnreadCount;
        private String orderUnreadCount;
        private String myMessageAlertIsShow;
        private String myAccountDetailUnreadCount;
        private String workingCountAtWorkerRole;

        public String getMyUnreadCount() {
            return myUnreadCount;
        }

        public String getOrderUnreadCount() {
            return orderUnreadCount;
        }

        public String getMyMessageAlertIsShow() {
            return myMessageAlertIsShow;
        }

        public String getMyAccountDetailUnreadCount() {
            return myAccountDetailUnreadCount;
        }

        public String getWorkingCountAtWorkerRole() {
            return workingCountAtWorkerRole;
        }
    }
}
