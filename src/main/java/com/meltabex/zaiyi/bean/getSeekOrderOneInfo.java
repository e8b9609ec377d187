/*
 * Holds one record as a plain bean. getSeekOrderOneInfo carries a single DataBean in its data
 * field, and DataBean keeps 60 fields, each with a getter and a setter. Almost every value is kept
 * as text, even values that look numeric, so any arithmetic is left to the caller. The exceptions
 * are browse_num (an int) and three credit floats. The only logic is in getWorkCredit and
 * getEmCredit, which add credit_basics to one of the other two credit scores on every call. Two
 * nested types, isHasLabelDialog and PicListBean, each group three strings and are Serializable
 * like DataBean.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a single DataBean and overrides nothing from ResponseResult. getData returns null until
 * setData runs or the data field is filled some other way, so check for null before reading
 * anything inside DataBean.
 */
public class getSeekOrderOneInfo extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright. The previous DataBean is not merged into the new one, so a
     * field left unset on the new bean is simply gone.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so Java serialization writes every non-transient field. If a non-null field
     * holds a type that is not serializable, writeObject throws NotSerializableException;
     * isHasLabelDialog avoids this by implementing Serializable itself. No field has an
     * initializer, so the strings start as null, browse_num as 0 and the credit floats as 0.0f.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String userid;
        private String headpic;
        private String sex;
        private String lianxiren;
        private String mobile;
        private String employer_star;//雇主的星级
        private String ordercode;
        private String type;
        private String is_worker;
        private String work_type;
        private String work_hour;
        private String adr;
        private String gongzuoneirong;
        private String n;
        private String n2;
        private String n3;
        private String shengyu;
        private String kaigongriqi;
        private String yuji;
        private String gzname;
        private String baozhengjin;
        /**
         * Kept as a String, like most values here. Float.parseFloat throws NullPointerException on
         * null and NumberFormatException on non-numeric text, so any code that converts it has to
         * handle both cases.
         */
        private String price;
        private String price_desc;//时间前面的文字   开工时间:  记工按天
        private String beizhu;
        private String beizhu_new;
        private String is_overtime;
        private String overtime_pay;
        private String overtime_pay_new;
        private String createtime;
        private String noticeMessage;
        private String is_apply;
        private String is_applyStr;
        private String isCall;
        private String is_show_employer_info;//电话是否显示来控制是立即联系还是马上索要频率
        private String is_has_label;
        private String hot_tip;
        private String hot_tip_url;
        private String contract_text;
        private String market_price;
        private String market_price_desc;
        private String market_price_remark;
        /**
         * Holds PicBean elements. The nested PicListBean class declared below is a separate type
         * and cannot be stored in this list.
         */
        private List<PicBean> picList;
        /**
         * A primitive int, so it can never be null. When no value was set it reads as 0, whereas
         * the String fields read as null.
         */
        private int browse_num;//浏览过的人
        private String is_has_identification;//是否有身份认证
        private String is_has_worktype;//是否有工种
        /**
         * Shared base of both sums: getWorkCredit adds credit_worker to it and getEmCredit adds
         * credit_employer. Changing this one value therefore moves both results by the same
         * amount.
         */
        private float credit_basics;//基础分
        private float credit_worker;//当前身份分
        private float credit_employer;//其他身份分
        private String lng;
        private String lat;
        private String distance;
        private String share_title;
        private String share_content;
        private String share_logo_url;
        private String share_page_url;
        private String require_num_desc;//"11"
        /**
         * Nested object that stays null when it was never set, so check it before calling its
         * getters. Its type must stay Serializable, or serializing a DataBean that holds one will
         * fail.
         */
        private isHasLabelDialog is_has_label_dialog;
        private String baozhengjin_int;//中间保证金按照后台给的数据round取整数,所以这个字段为整数
        private String baozhengjin_avg;//（总保证金/人数）




        public float getCredit_basics() {
            return credit_basics;
        }

        public void setCredit_basics(float credit_basics) {
            this.credit_basics = credit_basics;
        }

        /**
         * Recomputed from the current fields on every call, so it follows any later setter call.
         * For example, credit_basics 80.0 and credit_worker 5.5 give 85.5. If only the base is
         * set, credit_worker is still 0.0f and the result equals credit_basics. Float addition can
         * round, so compare results with a tolerance rather than ==.
         */
        public float getWorkCredit(){
            return credit_basics+credit_worker;
        }

        /**
         * Same sum as getWorkCredit but with credit_employer. For example, credit_basics 80.0 and
         * credit_employer 3.0 give 83.0. Because both sums share the base, the two getters differ
         * by credit_worker minus credit_employer, up to float rounding.
         */
        public float getEmCredit(){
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the primitive directly, so callers can compare or add to it without parsing or
         * null checks, unlike the String fields.
         */
        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public String getIs_has_identification() {
            return is_has_identification;
        }

        public void setIs_has_identification(String is_has_identification) {
            this.is_has_identification = is_has_identification;
        }

        public String getIs_has_worktype() {
            return is_has_worktype;
        }

        public void setIs_has_worktype(String is_has_worktype) {
            this.is_has_worktype = is_has_worktype;
        }

        public String getIs_worker() {
            return is_worker;
        }

        public void setIs_worker(String is_worker) {
            this.is_worker = is_worker;
        }

        public isHasLabelDialog getIs_has_label_dialog() {
            return is_has_label_dialog;
        }

        public void setIs_has_label_dialog(isHasLabelDialog is_has_label_dialog) {
            this.is_has_label_dialog = is_has_label_dialog;
        }

        public String getIs_has_label() {
            return is_has_label;
        }

        public void setIs_has_label(String is_has_label) {
            this.is_has_label = is_has_label;
        }

        public String getIs_show_employer_info() {
            return is_show_employer_info;
        }

        public void setIs_show_employer_info(String is_show_employer_info) {
            this.is_show_employer_info = is_show_employer_info;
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

        public String getContract_text() {
            return contract_text;
        }

        public void setContract_text(String contract_text) {
            this.contract_text = contract_text;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_logo_url() {
            return share_logo_url;
        }

        public void setShare_logo_url(String share_logo_url) {
            this.share_logo_url = share_logo_url;
        }

        public String getShare_page_url() {
            return share_page_url;
        }

        public void setShare_page_url(String share_page_url) {
            this.share_page_url = share_page_url;
        }

        public String getRequire_num_desc() {
            return require_num_desc;
        }

        public void setRequire_num_desc(String require_num_desc) {
            this.require_num_desc = require_num_desc;
        }

        public String getBaozhengjin_int() {
            return baozhengjin_int;
        }

        public void setBaozhengjin_int(String baozhengjin_int) {
            this.baozhengjin_int = baozhengjin_int;
        }

        public String getBaozhengjin_avg() {
            return baozhengjin_avg;
        }

        public void setBaozhengjin_avg(String baozhengjin_avg) {
            this.baozhengjin_avg = baozhengjin_avg;
        }

        public String getIs_applyStr() {
            return is_applyStr;
        }

        public void setIs_applyStr(String is_applyStr) {
            this.is_applyStr = is_applyStr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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

        public String getLianxiren() {
            return lianxiren;
        }

        public void setLianxiren(String lianxiren) {
            this.lianxiren = lianxiren;
        }

        public String getEmployer_star() {
            return employer_star;
        }

        public void setEmployer_star(String employer_star) {
            this.employer_star = employer_star;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public String getGongzuoneirong() {
            return gongzuoneirong;
        }

        public void setGongzuoneirong(String gongzuoneirong) {
            this.gongzuoneirong = gongzuoneirong;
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

        public String getN3() {
            return n3;
        }

        public void setN3(String n3) {
            this.n3 = n3;
        }

        public String getShengyu() {
            return shengyu;
        }

        public void setShengyu(String shengyu) {
            this.shengyu = shengyu;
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

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }

        public String getBaozhengjin() {
            return baozhengjin;
        }

        public void setBaozhengjin(String baozhengjin) {
            this.baozhengjin = baozhengjin;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getNoticeMessage() {
            return noticeMessage;
        }

        public void setNoticeMessage(String noticeMessage) {
            this.noticeMessage = noticeMessage;
        }

        public String getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(String is_apply) {
            this.is_apply = is_apply;
        }

        public String getIsCall() {
            return isCall;
        }

        public void setIsCall(String isCall) {
            this.isCall = isCall;
        }

        /**
         * Returns the stored list itself, not a copy. A caller that adds or removes elements
         * changes this bean's list. The result is null if the list was never set.
         */
        public List<PicBean> getPicList() {
            return picList;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show through getPicList.
         */
        public void setPicList(List<PicBean> picList) {
            this.picList = picList;
        }

        /**
         * Groups three strings, each with a plain getter and setter. It is Serializable so that it
         * can sit inside a serialized DataBean.
         */
        public static class isHasLabelDialog implements Serializable{
            private String content;
            private String btn_cancel;
            private String btn_do;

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

        /**
         * Serializable holder of three strings. Its getters and setters work the same way as
         * DataBean's.
         */
        public static class PicListBean implements Serializable {
            /**
             * One declaration that creates three separate private String fields, all null until
             * their setters run.
             */
            private String picsid, pics_small, pics_big;

            public String getPicsid() {
                return picsid;
            }

            public void setPicsid(String picsid) {
                this.picsid = picsid;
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
        }

    }
}
