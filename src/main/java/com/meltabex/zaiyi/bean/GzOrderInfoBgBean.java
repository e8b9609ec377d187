/*
 * Holds the detail response for one order, extending ResponseResult with a single DataBean
 * payload. DataBean carries the order's codes, prices, deposit and work terms as text, contact and
 * date strings, a status code, and three lists: title/value rows, worker entries and pictures.
 * Nested beans describe a cancel action with its confirmation dialog and a countdown split into
 * text around a number of seconds. Only getWorkCredit and getEmCredit compute anything: each adds
 * the base credit to one party's credit. Every other accessor stores or returns its field as it
 * is, without checks or conversion.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GzOrderInfoBgBean extends ResponseResult {

    /**
     * Stays null until setData is called; getData never creates a DataBean, so callers must check
     * for null before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Money, counts and most codes here are Strings, so any arithmetic or numeric comparison needs
     * parsing by the caller. Only the three credit fields are floats, and only button_status and
     * ment_status are ints.
     */
    public static class DataBean {

        private String id;
        /**
         * A String, so tests against the listed codes must compare text such as "1", not the
         * number 1. A null value matches neither code.
         */
        private String type; //(0 常规单 1 前方无忧垫付单(注：必填项，端上根据该字段判断是否计算预计结算金额))
        private String gzname;
        private String ordercode; //订单编码
        private String baozhengjin; //质保金
        private String n;   //投诉额外显示价格
        private String n2;  //投诉额外显示价格说明
        private String n3;  //显示重新编辑投诉信息
        /**
         * The codes are text, so compare with equals against "1", "2" or "3". When the value is
         * anything but "1", the three fields that follow stay null unless a setter fills them.
         */
        private String work_type; //用工形式   1 日薪 2计件 3月薪
        private String work_hour; //用工时长   work_type=1字段时才拼接此字段
        /**
         * Any value other than exactly "Y" or "N", including null or lower case, matches neither
         * listed case.
         */
        private String is_overtime; //是否允许超时  //Y 允许  N 不超时  work_type=1字段时才拼接此字段
        private String overtime_pay;  //超时结算价格    work_type=1字段时才拼接此字段
        private String yuji;  //预计结算
        private String price; //  合同总价
        private String actual_num;  //实际到场人数
        private String market_price;  //合同单价
        private String market_price_desc;  //合同单价描述
        private String cancelBtnMessage;  //用来是否显示取消工单按钮 目前是 取消之前的质保金信息
        private String applyCancelDialogInfo;  //用来是否显示取消工单按钮 目前是 取消之前的质保金信息
        /**
         * Text flag rather than boolean, so an absent value is null and equals neither "1" nor
         * "0".
         */
        private String isShowCancelButton;  //用来是否显示取消工单按钮  1 显示 0 不显示
        private String cancelPersonNumDesc;  //投报部分取消文案
        //合同单工人更改人数
        private OrderCancelOperation order_cancel_operation;
        private String lianxiren;
        private String lianxidianhua;
        /**
         * Kept as a String because the listed codes include "7.0", "7.1" and "8.0". Parsing to an
         * int would lose them, and a numeric parse would make "7.0" equal 7.
         */
        private String status;   // 1  招聘中 2 待开工 3 待结算 4 已结算 5 雇主撤销6 工人撤销7.0 招聘中（投诉单）    7.1 已结算（投诉单）  8.0 已完结（投诉单）
        /**
         * Defaults to 0 when never set, which is neither of the two listed values, so a check for
         * 2 alone does not cover the unset case.
         */
        private int button_status;   //是否显示工人开工按钮 1 显示开工按钮 2 不显示
        private String gongzuoneirong;
        private String beizhu;
        private String adr;
        private String createtime;
        private String kaigongriqi;
        private String quxiaoriqi;
        private String wangongriqi;
        /**
         * Null until set. The getter hands back this same list object rather than a copy, so
         * changes made through it alter the bean.
         */
        private List<OrderDynamiclistBean> order_dynamiclist;
        /**
         * Same rules as order_dynamiclist: null when unset, and returned by reference.
         */
        private List<GzOrderGrListBean> list;
        /**
         * Element type is PicBean. Null until set, and returned by reference.
         */
        private List<PicBean> picList;
        private String order_invalid_time;//订单失效时间（倒计时）
        private String notic_onestr; //    公告区域一
        private String notic_twostr; //    公告区域二
        /**
         * Its type is an inner class, so an instance is tied to the DataBean that created it.
         */
        private countdownMessage countdown_message;
        /**
         * A plain String beside countdown_message; this class does not interpret its value.
         */
        private String countdown_message_show;
        private String baozhengjinPer ;
        private EmployerInfo employer_info;
        /**
         * Floats default to 0.0f, so with nothing set both derived credit getters return 0.
         */
        private float credit_basics; //		 积分基数
        private float credit_worker; //	   工人信誉积分
        private float credit_employer; //		雇主信誉积分
        private WorkerInfo worker_info;
        /**
         * An int defaulting to 0, so an unset value reads the same as the listed "not signed"
         * code.
         */
        private int ment_status; //    签单状态 0未签单 1已签单  2签单中


        public EmployerInfo getEmployer_info() {
            return employer_info;
        }

        public float getCredit_basics() {
            return credit_basics;
        }

        public void setCredit_basics(float credit_basics) {
            this.credit_basics = credit_basics;
        }

        /**
         * Adds the shared base to the worker's own credit, with no rounding. For example, base 60
         * and worker 15.5 give 75.5; if neither was set the result is 0.
         */
        public float getWorkCredit() {
            return credit_basics + credit_worker;
        }

        /**
         * Same sum as getWorkCredit but with the employer's credit. For example, base 60 and
         * employer -5 give 55.
         */
        public float getEmCredit() {
            return credit_basics + credit_employer;
        }

        public float getCredit_worker() {
            return credit_worker;
        }

        public void setCredit_worker(float credit_worker) {
            this.credit_worker = credit_worker;
        }

        public float getCredit_employer() {
            return credit_employer;
        }

        public void setCredit_employer(float credit_employer) {
            this.credit_employer = credit_employer;
        }

        public void setEmployer_info(EmployerInfo employer_info) {
            this.employer_info = employer_info;
        }

        public WorkerInfo getWorker_info() {
            return worker_info;
        }

        public void setWorker_info(WorkerInfo worker_info) {
            this.worker_info = worker_info;
        }

        public int getMent_status() {
            return ment_status;
        }

        public void setMent_status(int ment_status) {
            this.ment_status = ment_status;
        }

        public String getCancelPersonNumDesc() {
            return cancelPersonNumDesc;
        }

        public void setCancelPersonNumDesc(String cancelPersonNumDesc) {
            this.cancelPersonNumDesc = cancelPersonNumDesc;
        }

        public String getN3() {
            return n3;
        }

        public void setN3(String n3) {
            this.n3 = n3;
        }

        public String getActual_num() {
            return actual_num;
        }

        public void setActual_num(String actual_num) {
            this.actual_num = actual_num;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getMarket_price_desc() {
            return market_price_desc;
        }

        public void setMarket_price_desc(String market_price_desc) {
            this.market_price_desc = market_price_desc;
        }

        public String getCancelBtnMessage() {
            return cancelBtnMessage;
        }

        public void setCancelBtnMessage(String cancelBtnMessage) {
            this.cancelBtnMessage = cancelBtnMessage;
        }

        public String getApplyCancelDialogInfo() {
            return applyCancelDialogInfo;
        }

        public void setApplyCancelDialogInfo(String applyCancelDialogInfo) {
            this.applyCancelDialogInfo = applyCancelDialogInfo;
        }

        public String getIsShowCancelButton() {
            return isShowCancelButton;
        }

        public void setIsShowCancelButton(String isShowCancelButton) {
            this.isShowCancelButton = isShowCancelButton;
        }

        public String getBaozhengjinPer() {
            return baozhengjinPer;
        }

        public void setBaozhengjinPer(String baozhengjinPer) {
            this.baozhengjinPer = baozhengjinPer;
        }

        public String getCountdown_message_show() {
            return countdown_message_show;
        }

        public void setCountdown_message_show(String countdown_message_show) {
            this.countdown_message_show = countdown_message_show;
        }

        public countdownMessage getCountdown_message() {
            return countdown_message;
        }

        public void setCountdown_message(countdownMessage countdown_message) {
            this.countdown_message = countdown_message;
        }

        public OrderCancelOperation getOrder_cancel_operation() {
            return order_cancel_operation;
        }

        public void setOrder_cancel_operation(OrderCancelOperation order_cancel_operation) {
            this.order_cancel_operation = order_cancel_operation;
        }

        public String getNotic_message() {
            return notic_message;
        }

        public void setNotic_message(String notic_message) {
            this.notic_message = notic_message;
        }

        /**
         * Declared after its accessors; field order in Java does not affect them. Null until
         * setNotic_message is called.
         */
        private String notic_message;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getBaozhengjin() {
            return baozhengjin;
        }

        public void setBaozhengjin(String baozhengjin) {
            this.baozhengjin = baozhengjin;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getN2() {
            return n2;
        }

        public void setN2(String n2) {
            this.n2 = n2;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getWork_hour() {
            return work_hour;
        }

        public void setWork_hour(String work_hour) {
            this.work_hour = work_hour;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public String getOvertime_pay() {
            return overtime_pay;
        }

        public void setOvertime_pay(String overtime_pay) {
            this.overtime_pay = overtime_pay;
        }

        public String getYuji() {
            return yuji;
        }

        public void setYuji(String yuji) {
            this.yuji = yuji;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGongzuoneirong() {
            return gongzuoneirong;
        }

        public void setGongzuoneirong(String gongzuoneirong) {
            this.gongzuoneirong = gongzuoneirong;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getKaigongriqi() {
            return kaigongriqi;
        }

        public void setKaigongriqi(String kaigongriqi) {
            this.kaigongriqi = kaigongriqi;
        }

        public String getQuxiaoriqi() {
            return quxiaoriqi;
        }

        public void setQuxiaoriqi(String quxiaoriqi) {
            this.quxiaoriqi = quxiaoriqi;
        }

        public String getWangongriqi() {
            return wangongriqi;
        }

        public void setWangongriqi(String wangongriqi) {
            this.wangongriqi = wangongriqi;
        }

        public String getOrder_invalid_time() {
            return order_invalid_time;
        }

        public void setOrder_invalid_time(String order_invalid_time) {
            this.order_invalid_time = order_invalid_time;
        }

        public String getNotic_onestr() {
            return notic_onestr;
        }

        public void setNotic_onestr(String notic_onestr) {
            this.notic_onestr = notic_onestr;
        }

        public String getNotic_twostr() {
            return notic_twostr;
        }

        public void setNotic_twostr(String notic_twostr) {
            this.notic_twostr = notic_twostr;
        }

        public int getButton_status() {
            return button_status;
        }

        public void setButton_status(int button_status) {
            this.button_status = button_status;
        }

        public List<OrderDynamiclistBean> getOrder_dynamiclist() {
            return order_dynamiclist;
        }

        public void setOrder_dynamiclist(List<OrderDynamiclistBean> order_dynamiclist) {
            this.order_dynamiclist = order_dynamiclist;
        }

        public List<GzOrderGrListBean> getList() {
            return list;
        }

        public void setList(List<GzOrderGrListBean> list) {
            this.list = list;
        }

        public List<PicBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicBean> picList) {
            this.picList = picList;
        }

        /**
         * One title/value pair of strings, the element type of order_dynamiclist; neither value is
         * checked or trimmed.
         */
        public static class OrderDynamiclistBean {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Not static, so building one outside DataBean needs an enclosing instance, as in data.new
         * countdownMessage(). It splits a countdown text into a leading string, a count of seconds
         * and a trailing string.
         */
        public class countdownMessage {
            private String message_before;
            /**
             * An int defaulting to 0, so an unset count cannot be told apart from a countdown of
             * zero seconds.
             */
            private int to_second;
            private String message_after;

            public String getMessage_before() {
                return message_before;
            }

            public void setMessage_before(String message_before) {
                this.message_before = message_before;
            }

            public int getTo_second() {
                return to_second;
            }

            public void setTo_second(int to_second) {
                this.to_second = to_second;
            }

            public String getMessage_after() {
                return message_after;
            }

            public void setMessage_after(String message_after) {
                this.message_after = message_after;
            }
        }

        /**
         * Static nested bean grouping a cancel action's title, existence flag, order id and
         * dialog.
         */
        public static class OrderCancelOperation {

            private String operation_title;
            /**
             * Text flag: only "Y" and "N" are listed, and null or other text matches neither.
             */
            private String operation_status; //       Y 按钮存在  N按钮不存在
            private String order_id;
            /**
             * Null when no dialog is supplied; callers reading content or button labels must check
             * it first.
             */
            private DiaLogBean dialog;

            public String getOperation_title() {
                return operation_title;
            }

            public void setOperation_title(String operation_title) {
                this.operation_title = operation_title;
            }

            public String getOperation_status() {
                return operation_status;
            }

            public void setOperation_status(String operation_status) {
                this.operation_status = operation_status;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public DiaLogBean getDialog() {
                return dialog;
            }

            public void setDialog(DiaLogBean dialog) {
                this.dialog = dialog;
            }

            /**
             * Holds a message and two button labels: btn_do for the confirming button and
             * btn_cancel for the dismissing one.
             */
            public static class DiaLogBean {

                private String content;
                private String btn_do;
                private String btn_cancel;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getBtn_cancel() {
                    return btn_cancel;
                }

                public void setBtn_cancel(String btn_cancel) {
                    this.btn_cancel = btn_cancel;
                }

                public String getBtn_do() {
                    return btn_do;
                }

                public void setBtn_do(String btn_do) {
                    this.btn_do = btn_do;
                }
            }
        }

        /**
         * Static nested bean for one picture record. It has separate small and big image strings
         * plus ids, a creation time and a status, all text.
         */
        public static class PicListBean {

            private String picsid;
            private String userid;
            private String orderid;
            private String pics_small;
            private String pics_big;
            private String create_time;
            private String status;

            public String getPicsid() {
                return picsid;
            }

            public void setPicsid(String picsid) {
                this.picsid = picsid;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getPics_small() {
                return pics_small;
            }

            public void setPics_small(String pics_small) {
                this.pics_small = pics_small;
            }

            public String getPics_big() {
                return pics_big;
            }

            public void setPics_big(String pics_big) {
                this.pics_big = pics_big;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
