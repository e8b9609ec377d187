/*
 * Carries one record from a response: the class extends ResponseResult and adds a single data
 * field holding a DataBean, which is a flat holder of text values reached only through getters and
 * setters. Nothing here is computed, checked or converted. Each setter stores what it is given and
 * each getter returns it unchanged, so a value stays null until something sets it. Callers read a
 * value by calling getData() first and then the wanted getter, so they must handle a null data
 * field before reading any field.
 */
package com.meltabex.zaiyi.bean;

public class UserAccountsOneInfoBean extends ResponseResult {

    /**
     * Null until setData is called, and getData returns it unchanged. Callers therefore need a
     * null check before they read any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the stored reference outright without copying or merging. A DataBean passed in
     * earlier is no longer reachable through getData after this call.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an instance of the outer class. It holds only
     * String fields with plain accessors and no behaviour.
     */
    public static class DataBean {
        private String payee;
        /**
         * A String rather than a number, so a caller that counts with it must parse it and deal
         * with null or text that does not parse.
         */
        private String join_person_num;
        private String account_desc;
        private String type;
        private String ordercode;
        private String adr;
        private String gzname;
        private String baozhengjin;
        private String kaigongriqi;
        private String wangongriqi;
        private String yuji;
        private String work_type;
        /**
         * work_hour, overtime_pay, overtime_hour, oneprice and usetianshu are all kept as text.
         * Any arithmetic across them, such as combining hours with a price, has to parse each one
         * first, and no step here does that.
         */
        private String work_hour;
        private String overtime_pay;
        private String overtime_hour;
        private String oneprice;
        private String usetianshu;
        private String gongji;
        private String zhifufangshi;
        /**
         * pay_time and createtime are plain strings with no date type or format check, so
         * comparing or sorting them as times needs parsing by the caller.
         */
        private String pay_time;
        private String createtime;
        /**
         * status and status_name are independent fields. Setting one leaves the other unchanged,
         * so a caller that updates status must also set status_name if both are shown.
         */
        private String status;
        private String status_name;
        /**
         * payTypeName and pay_name are separate fields with separate accessors, and writing either
         * one does not affect the other.
         */
        private String payTypeName;
        private String pay_name;

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getJoin_person_num() {
            return join_person_num;
        }

        public void setJoin_person_num(String join_person_num) {
            this.join_person_num = join_person_num;
        }

        public String getAccount_desc() {
            return account_desc;
        }

        public void setAccount_desc(String account_desc) {
            this.account_desc = account_desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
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

        public String getKaigongriqi() {
            return kaigongriqi;
        }

        public void setKaigongriqi(String kaigongriqi) {
            this.kaigongriqi = kaigongriqi;
        }

        public String getWangongriqi() {
            return wangongriqi;
        }

        public void setWangongriqi(String wangongriqi) {
            this.wangongriqi = wangongriqi;
        }

        public String getYuji() {
            return yuji;
        }

        public void setYuji(String yuji) {
            this.yuji = yuji;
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

        public String getOvertime_pay() {
            return overtime_pay;
        }

        public void setOvertime_pay(String overtime_pay) {
            this.overtime_pay = overtime_pay;
        }

        public String getOvertime_hour() {
            return overtime_hour;
        }

        public void setOvertime_hour(String overtime_hour) {
            this.overtime_hour = overtime_hour;
        }

        public String getOneprice() {
            return oneprice;
        }

        public void setOneprice(String oneprice) {
            this.oneprice = oneprice;
        }

        public String getUsetianshu() {
            return usetianshu;
        }

        public void setUsetianshu(String usetianshu) {
            this.usetianshu = usetianshu;
        }

        public String getGongji() {
            return gongji;
        }

        public void setGongji(String gongji) {
            this.gongji = gongji;
        }

        public String getZhifufangshi() {
            return zhifufangshi;
        }

        public void setZhifufangshi(String zhifufangshi) {
            this.zhifufangshi = zhifufangshi;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getPay_name() {
            return pay_name;
        }

        /**
         * Stores the reference as given, with no trimming, null check or copy. The same holds for
         * every other setter in DataBean.
         */
        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }
    }
}
