/*
 * Holds a response carrying a result string and one DataBean, which groups identifiers, a start
 * and end time, a user count, an order amount, button and pay texts and three nested beans: a
 * balance block, a block of content with two button titles, and a list of per-user rows. Every
 * member is a plain field with a getter and a setter that stores or returns the reference as
 * given, with no checks, defaults or conversions, so anything never set stays null. Callers reach
 * the nested beans through DataBean and must handle null at each level.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the result and data fields to what ResponseResult provides; this class never fills
 * them in itself.
 */
public class InsuranceInitial extends ResponseResult {

    /**
     * Kept as text; no method here parses or checks it.
     */
    private String result;

    /**
     * Null until setData is called, so a getData().getX() chain needs a null check first.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so Java serialization of a DataBean also writes the three nested
     * beans. Each of them implements Serializable too, and writing would fail with
     * NotSerializableException if one did not. The list held in insurance_user_infos must also be
     * a serializable List implementation.
     */
    public static class DataBean implements Serializable {
        private String insurance_id;
        private String title;
        private String start_time;
        private String end_time;
        /**
         * A count held as a String, so arithmetic on it needs parsing first, and a non-numeric
         * value fails at that parse, not here.
         */
        private String insurance_user_num;
        private PayTypeBalanceBean pay_type_balance;
        /**
         * Amount held as text; this class applies no rounding or format.
         */
        private String order_amount;
        private BackTipsBean back_tips;
        private String button_tip;
        /**
         * Flag held as a String, not a boolean; compare it as text, since no method here
         * interprets it.
         */
        private String is_pass;
        private String pay_title;
        /**
         * May be null or empty; the getter returns the same list reference, so changes made
         * through it change this bean.
         */
        private List<InsuranceUserInfosBean> insurance_user_infos;

        public List<InsuranceUserInfosBean> getInsurance_user_infos() {
            return insurance_user_infos;
        }

        public void setInsurance_user_infos(List<InsuranceUserInfosBean> insurance_user_infos) {
            this.insurance_user_infos = insurance_user_infos;
        }

        public String getInsurance_id() {
            return insurance_id;
        }

        public void setInsurance_id(String insurance_id) {
            this.insurance_id = insurance_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getInsurance_user_num() {
            return insurance_user_num;
        }

        public void setInsurance_user_num(String insurance_user_num) {
            this.insurance_user_num = insurance_user_num;
        }

        public PayTypeBalanceBean getPay_type_balance() {
            return pay_type_balance;
        }

        public void setPay_type_balance(PayTypeBalanceBean pay_type_balance) {
            this.pay_type_balance = pay_type_balance;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getButton_tip() {
            return button_tip;
        }

        public void setButton_tip(String button_tip) {
            this.button_tip = button_tip;
        }

        public BackTipsBean getBack_tips() {
            return back_tips;
        }

        public void setBack_tips(BackTipsBean back_tips) {
            this.back_tips = back_tips;
        }

        public String getIs_pass() {
            return is_pass;
        }

        public void setIs_pass(String is_pass) {
            this.is_pass = is_pass;
        }

        public String getPay_title() {
            return pay_title;
        }

        public void setPay_title(String pay_title) {
            this.pay_title = pay_title;
        }

        /**
         * Balance block of three strings: account_balance is text, not a number, and is_show is a
         * text flag that nothing here interprets.
         */
        public static class PayTypeBalanceBean implements Serializable {
            private String account_balance;
            private String title;
            private String is_show;

            public String getAccount_balance() {
                return account_balance;
            }

            public void setAccount_balance(String account_balance) {
                this.account_balance = account_balance;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }
        }

        /**
         * Groups content with a left and a right button title under the single back_tips field.
         */
        public static class BackTipsBean implements Serializable {
            private String content;
            private String left_button_title;
            private String right_button_title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLeft_button_title() {
                return left_button_title;
            }

            public void setLeft_button_title(String left_button_title) {
                this.left_button_title = left_button_title;
            }

            public String getRight_button_title() {
                return right_button_title;
            }

            public void setRight_button_title(String right_button_title) {
                this.right_button_title = right_button_title;
            }
        }

        /**
         * One row of the user list, in three pairs: each title_ field sits beside the value_ field
         * with the same suffix (name, idnumber, buy_number). A setter changes only one side of its
         * pair.
         */
        public static class InsuranceUserInfosBean implements Serializable {
            private String title_name;
            private String value_name;
            private String title_idnumber;
            private String value_idnumber;
            private String title_buy_number;
            private String value_buy_number;

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getValue_name() {
                return value_name;
            }

            public void setValue_name(String value_name) {
                this.value_name = value_name;
            }

            public String getTitle_idnumber() {
                return title_idnumber;
            }

            public void setTitle_idnumber(String title_idnumber) {
                this.title_idnumber = title_idnumber;
            }

            public String getValue_idnumber() {
                return value_idnumber;
            }

            public void setValue_idnumber(String value_idnumber) {
                this.value_idnumber = value_idnumber;
            }

            public String getTitle_buy_number() {
                return title_buy_number;
            }

            public void setTitle_buy_number(String title_buy_number) {
                this.title_buy_number = title_buy_number;
            }

            public String getValue_buy_number() {
                return value_buy_number;
            }

            public void setValue_buy_number(String value_buy_number) {
                this.value_buy_number = value_buy_number;
            }
        }
    }
}
