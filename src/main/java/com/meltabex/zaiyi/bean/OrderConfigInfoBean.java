/*
 * Carries the data part of an order-configuration response: the outer class adds one nested
 * DataBean to what ResponseResult declares. DataBean groups price strings, tip text, three date
 * lists, a person-count list, contact and order details, two notice texts, an int auth flag and a
 * list of template messages. Nothing is computed here: every getter returns its field as stored
 * and every setter overwrites it, so values are only as valid as whatever set them. Reference
 * fields start null until set, and the one int field starts at 0.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

public class OrderConfigInfoBean extends ResponseResult {

    /**
     * Stays null until setData is called, so callers chaining getData().getX() must check it first
     * or risk a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an OrderConfigInfoBean instance; unlike
     * BtemplateMessageBean below, it does not implement Serializable.
     */
    public static class DataBean {

        /**
         * Prices are held as String rather than a number type, so any arithmetic must parse them
         * and handle null, empty or non-numeric text; for example "120" must become 120 before it
         * can be compared with another price.
         */
        private String personPriceD;

        private String personPriceB;

        private String reference_tips;

        /**
         * hot_tip and hot_tip_url are set independently, so one may be null while the other is
         * not.
         */
        private String hot_tip;
        private String hot_tip_url;

        /**
         * This pair and smallPrice/largePrice below form two separate small/large pairs; nothing
         * here ties one pair to the other or checks that the small value is below the large one.
         */
        private String areaSmallPrice;
        private String areaLargePrice;

        /**
         * The three date lists share one element type and are stored and returned by reference:
         * getLargeDaysList_b hands back the same list object that was set, so changing that list
         * changes the bean.
         */
        private List<LargeDaysListBean> largeDaysList_b;
        private List<LargeDaysListBean> largeDaysList_y;
        private List<LargeDaysListBean> largeDaysList;

        /**
         * Each element wraps a single String num; the list is null until set, and an empty list is
         * a different state from null.
         */
        private List<PersonNumList> needPersonNumList;
        /**
         * 联系人
         */
        private String lianxiren;
        /**
         * 联系人电话
         */
        private String lianxidianhua;
        /**
         * 订单编号
         */
        private String number;
        /**
         * 要求人数
         */
        private String personNumber;

        /**
         * Kept as a String with no format check here.
         */
        private String acceptingDay;
        /**
         * 一次多人日工资  小的
         */
        private String smallPrice;
        /**
         * 一次多人日工资  大的
         */
        private String largePrice;
        /**
         * 一次多人通知内容
         */
        private String dnoticMessage;
        /**
         * 一次一人通知内容
         */
        private String bnoticMessage;
        /**
         * 雇主认证状态标识
         */
        private int employerIsAuth;
        /**
         * 消息模板
         */
        private List<BtemplateMessageBean> btemplateMessage;

        public String getPersonPriceD() {
            return personPriceD;
        }

        public void setPersonPriceD(String personPriceD) {
            this.personPriceD = personPriceD;
        }

        public String getPersonPriceB() {
            return personPriceB;
        }

        public void setPersonPriceB(String personPriceB) {
            this.personPriceB = personPriceB;
        }

        public String getReference_tips() {
            return reference_tips;
        }

        public void setReference_tips(String reference_tips) {
            this.reference_tips = reference_tips;
        }

        public String getHot_tip() {
            return hot_tip;
        }

        public void setHot_tip(String hot_tip) {
            this.hot_tip = hot_tip;
        }

        public String getHot_tip_url() {
            return hot_tip_url;
        }

        public void setHot_tip_url(String hot_tip_url) {
            this.hot_tip_url = hot_tip_url;
        }

        public String getAreaSmallPrice() {
            return areaSmallPrice;
        }

        public void setAreaSmallPrice(String areaSmallPrice) {
            this.areaSmallPrice = areaSmallPrice;
        }

        public String getAreaLargePrice() {
            return areaLargePrice;
        }

        public void setAreaLargePrice(String areaLargePrice) {
            this.areaLargePrice = areaLargePrice;
        }

        public List<LargeDaysListBean> getLargeDaysList_b() {
            return largeDaysList_b;
        }

        public void setLargeDaysList_b(List<LargeDaysListBean> largeDaysList_b) {
            this.largeDaysList_b = largeDaysList_b;
        }

        public List<LargeDaysListBean> getLargeDaysList_y() {
            return largeDaysList_y;
        }

        public void setLargeDaysList_y(List<LargeDaysListBean> largeDaysList_y) {
            this.largeDaysList_y = largeDaysList_y;
        }

        public List<LargeDaysListBean> getLargeDaysList() {
            return largeDaysList;
        }

        public void setLargeDaysList(List<LargeDaysListBean> largeDaysList) {
            this.largeDaysList = largeDaysList;
        }

        public List<PersonNumList> getNeedPersonNumList() {
            return needPersonNumList;
        }

        public void setNeedPersonNumList(List<PersonNumList> needPersonNumList) {
            this.needPersonNumList = needPersonNumList;
        }

        public String getLianxiren() {
            return lianxiren;
        }

        public void setLianxiren(String lianxiren) {
            this.lianxiren = lianxiren;
        }

        public String getLianxidianhua() {
            return lianxidianhua;
        }

        public void setLianxidianhua(String lianxidianhua) {
            this.lianxidianhua = lianxidianhua;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPersonNumber() {
            return personNumber;
        }

        public void setPersonNumber(String personNumber) {
            this.personNumber = personNumber;
        }

        public String getAcceptingDay() {
            return acceptingDay;
        }

        public void setAcceptingDay(String acceptingDay) {
            this.acceptingDay = acceptingDay;
        }

        public String getSmallPrice() {
            return smallPrice;
        }

        public void setSmallPrice(String smallPrice) {
            this.smallPrice = smallPrice;
        }

        public String getLargePrice() {
            return largePrice;
        }

        public void setLargePrice(String largePrice) {
            this.largePrice = largePrice;
        }

        public String getDnoticMessage() {
            return dnoticMessage;
        }

        public void setDnoticMessage(String dnoticMessage) {
            this.dnoticMessage = dnoticMessage;
        }

        public String getBnoticMessage() {
            return bnoticMessage;
        }

        public void setBnoticMessage(String bnoticMessage) {
            this.bnoticMessage = bnoticMessage;
        }

        public int getEmployerIsAuth() {
            return employerIsAuth;
        }

        public void setEmployerIsAuth(int employerIsAuth) {
            this.employerIsAuth = employerIsAuth;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<BtemplateMessageBean> getBtemplateMessage() {
            return btemplateMessage;
        }

        public void setBtemplateMessage(List<BtemplateMessageBean> btemplateMessage) {
            this.btemplateMessage = btemplateMessage;
        }

        /**
         * Pairs a date string with a second date string; both are set separately and neither is
         * derived from the other here.
         */
        public static class LargeDaysListBean {
            private String date;
            private String dateStr;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDateStr() {
                return dateStr;
            }

            public void setDateStr(String dateStr) {
                this.dateStr = dateStr;
            }
        }

        /**
         * Holds one count as a String, so "3" must be parsed before it can be used as a number.
         */
        public static class PersonNumList {
            private String num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        /**
         * The only nested class in this file that implements Serializable; with its single String
         * field it can be serialized on its own, while the enclosing DataBean cannot.
         */
        public static class BtemplateMessageBean implements Serializable {
            private String str;

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }
        }
    }
}
