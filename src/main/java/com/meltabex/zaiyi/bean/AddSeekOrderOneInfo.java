/*
 * Holds parsed response data in a tree of beans: one DataBean with counts, a balance and pledge
 * text, plus nested beans for a countdown message, a list of person-count buttons and back tips.
 * Every class in the tree implements Serializable, so the whole object can go through Java
 * serialization. All accessors only read or write the stored reference, with no checks, copies or
 * defaults.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declaring Serializable here does not cover ResponseResult: its fields are written out only if
 * ResponseResult is Serializable too.
 */
public class AddSeekOrderOneInfo extends ResponseResult implements Serializable {


    /**
     * Null until setData runs, so callers must check it before reading nested values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an AddSeekOrderOneInfo instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Field names keep their leading capitals; a mapper that matches by field name would stop
         * filling a renamed field.
         */
        private String Qid;
        /**
         * Counts and amounts are Strings, so callers parse them and must handle null or
         * non-numeric text; Integer.parseInt(null) throws NumberFormatException.
         */
        private String OrderType;
        private String OrderMaxPersonNumber;
        private String OrderPersonNumberOfNeed;
        private String OrderPersonNumberOfBalance;
        private String AccountBalance;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a sent 0.
         */
        private int IfHasPayPassword;
        private String PledgePrice;
        private String PledgeDescription;

        /**
         * Kept apart from PledgePrice; nothing here keeps the two in step, each is set on its own.
         */
        private String PledgePrice_nozero;
        private String SelectPersonNumberDesc;

        private String view_orderinfo_tips;

        private BackTipsBean back_tips;


        public BackTipsBean getBack_tips() {
            return back_tips;
        }

        public void setBack_tips(BackTipsBean back_tips) {
            this.back_tips = back_tips;
        }

        public String getSelectPersonNumberDesc() {
            return SelectPersonNumberDesc;
        }

        public void setSelectPersonNumberDesc(String selectPersonNumberDesc) {
            SelectPersonNumberDesc = selectPersonNumberDesc;
        }

        public String getPledgePrice_nozero() {
            return PledgePrice_nozero;
        }

        public void setPledgePrice_nozero(String pledgePrice_nozero) {
            PledgePrice_nozero = pledgePrice_nozero;
        }

        public String getView_orderinfo_tips() {
            return view_orderinfo_tips;
        }

        public void setView_orderinfo_tips(String view_orderinfo_tips) {
            this.view_orderinfo_tips = view_orderinfo_tips;
        }


        /**
         * Nested Serializable beans; a null reference here serializes without error.
         */
        private CountdownMessageBean CountdownMessage;

        /**
         * The getter returns the stored list itself, so changes made through it alter this bean;
         * the list object must also be Serializable for the bean to serialize.
         */
        private List<SelectPersonButtonListBean> SelectPersonButtonList;

        public String getQid() {
            return Qid;
        }

        public void setQid(String qid) {
            Qid = qid;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        public String getOrderMaxPersonNumber() {
            return OrderMaxPersonNumber;
        }

        public void setOrderMaxPersonNumber(String orderMaxPersonNumber) {
            OrderMaxPersonNumber = orderMaxPersonNumber;
        }

        public String getOrderPersonNumberOfNeed() {
            return OrderPersonNumberOfNeed;
        }

        public void setOrderPersonNumberOfNeed(String orderPersonNumberOfNeed) {
            OrderPersonNumberOfNeed = orderPersonNumberOfNeed;
        }

        public String getOrderPersonNumberOfBalance() {
            return OrderPersonNumberOfBalance;
        }

        public void setOrderPersonNumberOfBalance(String orderPersonNumberOfBalance) {
            OrderPersonNumberOfBalance = orderPersonNumberOfBalance;
        }

        public String getAccountBalance() {
            return AccountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            AccountBalance = accountBalance;
        }

        public int getIfHasPayPassword() {
            return IfHasPayPassword;
        }

        public void setIfHasPayPassword(int ifHasPayPassword) {
            IfHasPayPassword = ifHasPayPassword;
        }

        public String getPledgePrice() {
            return PledgePrice;
        }

        public void setPledgePrice(String pledgePrice) {
            PledgePrice = pledgePrice;
        }

        public String getPledgeDescription() {
            return PledgeDescription;
        }

        public void setPledgeDescription(String pledgeDescription) {
            PledgeDescription = pledgeDescription;
        }

        public CountdownMessageBean getCountdownMessage() {
            return CountdownMessage;
        }

        public void setCountdownMessage(CountdownMessageBean CountdownMessage) {
            this.CountdownMessage = CountdownMessage;
        }

        public List<SelectPersonButtonListBean> getSelectPersonButtonList() {
            return SelectPersonButtonList;
        }

        public void setSelectPersonButtonList(List<SelectPersonButtonListBean> SelectPersonButtonList) {
            this.SelectPersonButtonList = SelectPersonButtonList;
        }

        /**
         * Three separate strings; no method here joins them, so callers assemble any combined
         * text.
         */
        public static class CountdownMessageBean implements Serializable {


            private String message_begin;
            /**
             * Held as text like the other two parts; parse it before any arithmetic.
             */
            private String to_second;
            private String message_end;


            public String getMessage_begin() {
                return message_begin;
            }

            public void setMessage_begin(String message_begin) {
                this.message_begin = message_begin;
            }

            public String getTo_second() {
                return to_second;
            }

            public void setTo_second(String to_second) {
                this.to_second = to_second;
            }

            public String getMessage_end() {
                return message_end;
            }

            public void setMessage_end(String message_end) {
                this.message_end = message_end;
            }
        }

        /**
         * Each item holds three ints, all 0 when unset.
         */
        public static class SelectPersonButtonListBean implements Serializable {


            /**
             * is_select and is_selected_default are separate fields; setting one never changes the
             * other.
             */
            private int is_select;


            private int is_selected_default;

            public int getIs_selected_default() {
                return is_selected_default;
            }

            public void setIs_selected_default(int is_selected_default) {
                this.is_selected_default = is_selected_default;
            }

            /**
             * 用来标记选择雇佣人数
             */
            private int select_person_num;


            public int getIs_select() {
                return is_select;
            }

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public int getSelect_person_num() {
                return select_person_num;
            }

            public void setSelect_person_num(int select_person_num) {
                this.select_person_num = select_person_num;
            }
        }

        /**
         * Three strings held as received; no method checks that they are present.
         */
        public static class BackTipsBean implements Serializable {

            private String content;
            private String right_button_title;
            private String left_button_title;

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
    }
}
