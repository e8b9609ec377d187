/*
 * Holds the detail of one order as a single DataBean that gathers dozens of order, pricing,
 * settlement, sharing, location, contact and credit fields behind plain getters and setters. Only
 * three accessors compute anything: getWorkCredit and getEmCredit each add credit_basics to one
 * party's credit, and getMobileIconShow turns an int flag into a boolean. No setter checks or
 * converts its input, and no method needs another to be called first. Unset object fields read
 * back null, unset numeric fields read back zero, and the two lists start empty.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one DataBean in data alongside whatever members ResponseResult declares; data has no
 * initializer, so getData returns null until setData has run and callers must check before reading
 * nested fields.
 */
public class GetWorkerOrderOneInfo extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean implements Serializable, so under Java serialization every non-null object it
     * reaches must be serializable too; a WorkerInfo, EmployerInfo or PicBean value that is not
     * would make writing the bean throw NotSerializableException.
     */
    public static class DataBean  implements Serializable {

        /**
         * Money and amount fields such as price, market_price and min_price are Strings kept
         * exactly as set, so any arithmetic needs the caller to parse them first and to handle
         * null or text that does not parse.
         */
        private String id;
        private String status;
        private String price;
        private String market_price;
        private String market_price_desc;
        private String market_price_remark;
        private String min_price;
        private String contract_text;
        /**
         * type is a primitive int, so a bean whose type was never set reads 0, which cannot be
         * told apart from a real 0.
         */
        private int type;
        private String orderid;
        private String ordercode;
        private String adr_detail;
        private String n;
        private String n2;
        private String sex;
        private String name;
        private String yuji;
        private String work_hour;
        private String work_type;
        private String is_overtime;
        private String overtime_pay;
        private String overtime_pay_new;
        /**
         * kaigongriqi is a String while grkaigongriqi below is a long; they are separate fields
         * set independently, and nothing in this class keeps them consistent with each other.
         */
        private String kaigongriqi;
        private String distance;
        private String order_cancel_message;
        private String notic_onestr;
        private String notic_twostr;
        private String hot_tip;
        /**
         * Both longs default to 0L when never set, so a caller cannot tell an absent grkaigongriqi
         * or canceltime from an actual zero.
         */
        private long grkaigongriqi;
        private long canceltime;

        /**
         * worker_info and employer_info are nested objects with no initializer; they stay null
         * until their setters run, so callers reading their members must check them first.
         */
        private WorkerInfo worker_info;
        /**
         * button_statusdetail, deal_status and isApplyCancelMessage are raw ints with default 0;
         * no accessor maps them to named states, so callers compare the numbers themselves.
         */
        private int button_statusdetail;
        private int deal_status;
        /**
         * service_money is a String like the other amounts, so it is not summed with price or
         * anything else here.
         */
        private String service_money;
        private int isApplyCancelMessage;
        private String isApplyCancelMessageDialogInfo;

        /**
         * All three order_baozhengjin variants are Strings, the _int one included, so the suffix
         * does not make it numeric; each is set and read on its own.
         */
        private String order_baozhengjin;
        private String order_baozhengjin_int;
        private String order_baozhengjin_avg;
        /**
         * The three credit values are floats defaulting to 0f; they are stored separately and
         * combined only inside getWorkCredit and getEmCredit.
         */
        private float credit_basics;
        private float credit_worker;
        private float credit_employer;

        public float getCredit_basics() {
            return credit_basics;
        }

        public void setCredit_basics(float credit_basics) {
            this.credit_basics = credit_basics;
        }
        /**
         * Adds credit_basics to credit_worker at float precision on every call with nothing
         * cached, so a later setter call changes the next result; for example 60.5 and 12 give
         * 72.5, and with neither set the result is 0.0.
         */
        public float getWorkCredit() {
            return credit_basics+credit_worker;
        }

        /**
         * Same sum as getWorkCredit but with credit_employer; nothing clamps it, so basics 60.5
         * with employer -5 gives 55.5, and float rounding may show in the last digits for values
         * that are not exact in binary.
         */
        public float getEmCredit() {
            return credit_basics+credit_employer;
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

        /**
         * These fields are declared after the credit accessors but belong to the same bean;
         * declaration order has no effect on how Java initializes or serializes them.
         */
        private String gzname;
        private String userid;
        private String headpic;
        private String employer_star;
        private String service_rate;
        private String service_rate_desc;
        private String release_time;
        /**
         * is_agreement is a String rather than a boolean, so callers compare its text, and it has
         * no default value.
         */
        private String is_agreement;
        private String refuse_pay_desc;
        private String createtime;

        private String noticeMessage;
        private EmployerInfo employer_info;
        private String price_desc;
        private String settlement_title;
        private String settlement_content;
        private String settlement_button;
        private String settlement_commit_content;
        private String settlement_commit_left_btn;
        private String settlement_commit_right_btn;
        private String share_title;
        private String share_logo_url;
        private String share_content;
        private String share_page_url;
        private String hot_tip_url;
        /**
         * Stored as the raw int from setMobileIconShow; only the getter reduces it to a boolean.
         */
        private int mobileIconShow;
        private String beizhu;
        private String beizhu_new;

        /**
         * lat and lng are Strings, so using them as coordinates needs parsing, and either one may
         * be null when never set.
         */
        private String lat;
        private String lng;

        private String cancel_reason;
        private String applyCancelDialogInfo;
        private String lianxiren;
        private String lianxidianhua;
        private String gongzuoneirong;

        /**
         * Both lists start as empty ArrayLists, so their getters return a non-null list until a
         * setter replaces it; ArrayList is itself Serializable, so only the element types matter
         * for serializing the bean.
         */
        private List<OrderDynamiclistBean> order_dynamiclist = new ArrayList<>();
        private List<PicBean>  picList = new ArrayList<>();

        // The server sends 1 when the phone icon should be shown
        public boolean getMobileIconShow() {
            return mobileIconShow == 1;
        }

        public void setMobileIconShow(int mobileIconShow) {
            this.mobileIconShow = mobileIconShow;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(int deal_status) {
            this.deal_status = deal_status;
        }

        public long getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(long canceltime) {
            this.canceltime = canceltime;
        }

        public long getGrkaigongriqi() {
            return grkaigongriqi;
        }

        public void setGrkaigongriqi(long grkaigongriqi) {
            this.grkaigongriqi = grkaigongriqi;
        }

        public EmployerInfo getEmployer_info() {
            return employer_info;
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

        /**
         * String title/value pair used as the element type of order_dynamiclist; it is
         * Serializable so the list can be written along with DataBean, and both fields start null.
         */
        public static class OrderDynamiclistBean implements Serializable {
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

        public String getPrice_desc() {
            return price_desc;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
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

        public String getMarket_price_remark() {
            return market_price_remark;
        }

        public void setMarket_price_remark(String market_price_remark) {
            this.market_price_remark = market_price_remark;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getContract_text() {
            return contract_text;
        }

        public void setContract_text(String contract_text) {
            this.contract_text = contract_text;
        }

        public String getSettlement_commit_content() {
            return settlement_commit_content;
        }

        public void setSettlement_commit_content(String settlement_commit_content) {
            this.settlement_commit_content = settlement_commit_content;
        }

        public String getSettlement_commit_left_btn() {
            return settlement_commit_left_btn;
        }

        public void setSettlement_commit_left_btn(String settlement_commit_left_btn) {
            this.settlement_commit_left_btn = settlement_commit_left_btn;
        }

        public String getSettlement_commit_right_btn() {
            return settlement_commit_right_btn;
        }

        public void setSettlement_commit_right_btn(String settlement_commit_right_btn) {
            this.settlement_commit_right_btn = settlement_commit_right_btn;
        }

        public String getService_money() {
            return service_money;
        }

        public void setService_money(String service_money) {
            this.service_money = service_money;
        }

        public String getSettlement_title() {
            return settlement_title;
        }

        public void setSettlement_title(String settlement_title) {
            this.settlement_title = settlement_title;
        }

        public String getSettlement_content() {
            return settlement_content;
        }

        public void setSettlement_content(String settlement_content) {
            this.settlement_content = settlement_content;
        }

        public String getSettlement_button() {
            return settlement_button;
        }

        public void setSettlement_button(String settlement_button) {
            this.settlement_button = settlement_button;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_logo_url() {
            return share_logo_url;
        }

        public void setShare_logo_url(String share_logo_url) {
            this.share_logo_url = share_logo_url;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_page_url() {
            return share_page_url;
        }

        public void setShare_page_url(String share_page_url) {
            this.share_page_url = share_page_url;
        }

        public String getOvertime_pay_new() {
            return overtime_pay_new;
        }

        public void setOvertime_pay_new(String overtime_pay_new) {
            this.overtime_pay_new = overtime_pay_new;
        }

        public String getBeizhu_new() {
            return beizhu_new;
        }

        public void setBeizhu_new(String beizhu_new) {
            this.beizhu_new = beizhu_new;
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


        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public String getService_rate() {
            return service_rate;
        }

        public void setService_rate(String service_rate) {
            this.service_rate = service_rate;
        }

        public String getService_rate_desc() {
            return service_rate_desc;
        }

        public void setService_rate_desc(String service_rate_desc) {
            this.service_rate_desc = service_rate_desc;
        }

        /**
         * Returns the stored int unchanged; unlike getMobileIconShow it is not reduced to a
         * boolean, and nothing here links it to isApplyCancelMessageDialogInfo.
         */
        public int getIsApplyCancelMessage() {
            return isApplyCancelMessage;
        }

        public void setIsApplyCancelMessage(int isApplyCancelMessage) {
            this.isApplyCancelMessage = isApplyCancelMessage;
        }

        public String getIsApplyCancelMessageDialogInfo() {
            return isApplyCancelMessageDialogInfo;
        }

        public void setIsApplyCancelMessageDialogInfo(String isApplyCancelMessageDialogInfo) {
            this.isApplyCancelMessageDialogInfo = isApplyCancelMessageDialogInfo;
        }

        public String getApplyCancelDialogInfo() {
            return applyCancelDialogInfo;
        }

        public void setApplyCancelDialogInfo(String applyCancelDialogInfo) {
            this.applyCancelDialogInfo = applyCancelDialogInfo;
        }

        public String getOrder_baozhengjin() {
            return order_baozhengjin;
        }

        public void setOrder_baozhengjin(String order_baozhengjin) {
            this.order_baozhengjin = order_baozhengjin;
        }

        public String getOrder_baozhengjin_int() {
            return order_baozhengjin_int;
        }

        public void setOrder_baozhengjin_int(String order_baozhengjin_int) {
            this.order_baozhengjin_int = order_baozhengjin_int;
        }

        public String getOrder_baozhengjin_avg() {
            return order_baozhengjin_avg;
        }

        public void setOrder_baozhengjin_avg(String order_baozhengjin_avg) {
            this.order_baozhengjin_avg = order_baozhengjin_avg;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(String is_agreement) {
            this.is_agreement = is_agreement;
        }

        public String getRefuse_pay_desc() {
            return refuse_pay_desc;
        }

        public void setRefuse_pay_desc(String refuse_pay_desc) {
            this.refuse_pay_desc = refuse_pay_desc;
        }

        public String getOrder_cancel_message() {
            return order_cancel_message;
        }

        public void setOrder_cancel_message(String order_cancel_message) {
            this.order_cancel_message = order_cancel_message;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getButton_statusdetail() {
            return button_statusdetail;
        }

        public void setButton_statusdetail(int button_statusdetail) {
            this.button_statusdetail = button_statusdetail;
        }

        public String getNoticeMessage() {
            return noticeMessage;
        }

        public void setNoticeMessage(String noticeMessage) {
            this.noticeMessage = noticeMessage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmployer_star() {
            return employer_star;
        }

        public void setEmployer_star(String employer_star) {
            this.employer_star = employer_star;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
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

        public String getKaigongriqi() {
            return kaigongriqi;
        }

        public void setKaigongriqi(String kaigongriqi) {
            this.kaigongriqi = kaigongriqi;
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

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getGongzuoneirong() {
            return gongzuoneirong;
        }

        public void setGongzuoneirong(String gongzuoneirong) {
            this.gongzuoneirong = gongzuoneirong;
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

        /**
         * Returns the bean's own list, not a copy, so adding or removing entries through the
         * result changes what later callers see.
         */
        public List<OrderDynamiclistBean> getOrder_dynamiclist() {
            return order_dynamiclist;
        }

        /**
         * Stores the given reference as is, null included; after setOrder_dynamiclist(null) the
         * getter returns null instead of the initial empty list.
         */
        public void setOrder_dynamiclist(List<OrderDynamiclistBean> order_dynamiclist) {
            this.order_dynamiclist = order_dynamiclist;
        }

        public List<PicBean> getPicList() {
            return picList;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list also
         * show up through getPicList.
         */
        public void setPicList(List<PicBean> picList) {
            this.picList = picList;
        }
    }
}
