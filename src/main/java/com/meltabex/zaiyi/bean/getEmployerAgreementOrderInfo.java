/*
 * Models a response whose payload is one order record: result fields are inherited from
 * ResponseResult, and the record sits in a nested DataBean. The DataBean carries the order's text
 * fields, at most one AgreementInfoBean and a list of PicListBean entries, each reached only
 * through plain getters and setters. Nothing here converts, validates or cross-checks values;
 * ment_price, ment_days and every date are Strings, so parsing falls to the caller. A caller
 * walking from getData to getAgreementInfo or getPicList must allow for null at each step, since
 * only picList starts out non-null.
 */
package com.meltabex.zaiyi.bean;

import java.util.ArrayList;
import java.util.List;

public class getEmployerAgreementOrderInfo extends ResponseResult {

    /**
     * This is null until setData runs, so getData can return null and callers must check before
     * reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so an instance can be created on its own without an enclosing response
     * object; the nested picture and agreement types work the same way.
     */
    public static class DataBean {

        private String id;
        private String type;
        private String gzname;
        private String ordercode;
        private String baozhengjin;
        private String adr;
        private String createtime;
        private String address;
        private String lianxiren;
        private String lianxidianhua;
        private String kaigongriqi;
        private String gongzuoneirong;
        private String beizhu;
        /**
         * This is a single nested object, not a list. It stays null if never set and is held by
         * reference, so changes made through the returned bean show up here.
         */
        private AgreementInfoBean agreementInfo;
        private String workerPledge;
        private String workerName;
        private String workerMoble;
        /**
         * Starts as an empty ArrayList, so getPicList returns an empty list rather than null until
         * setPicList replaces it; passing null to setPicList removes that guarantee.
         */
        private List<PicListBean> picList = new ArrayList<>();

        public String getWorkerPledge() {
            return workerPledge;
        }

        public void setWorkerPledge(String workerPledge) {
            this.workerPledge = workerPledge;
        }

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getKaigongriqi() {
            return kaigongriqi;
        }

        public void setKaigongriqi(String kaigongriqi) {
            this.kaigongriqi = kaigongriqi;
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

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getWorkerMoble() {
            return workerMoble;
        }

        public void setWorkerMoble(String workerMoble) {
            this.workerMoble = workerMoble;
        }

        public AgreementInfoBean getAgreementInfo() {
            return agreementInfo;
        }

        public void setAgreementInfo(AgreementInfoBean agreementInfo) {
            this.agreementInfo = agreementInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<PicListBean> getPicList() {
            return picList;
        }

        /**
         * Stores the given list by reference with no null check or copy, so later changes the
         * caller makes to that list are visible here.
         */
        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * Each entry pairs an id with two image strings. Entries are independent, and nothing
         * prevents duplicates in picList.
         */
        public static class PicListBean {
            /**
             * pics_small : 附件小图
             * pics_big : 大图
             */
            private String picsid;
            private String pics_small;
            private String pics_big;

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

        /**
         * Holds the agreement terms for the order. The start and end dates and ment_days are
         * separate raw Strings, so nothing here keeps the dates in order or makes the day count
         * match the span between them.
         */
        public static class AgreementInfoBean {
            private String mentid;
            private String orderid;
            private String qiangdanid;
            private String ment_days;
            private String ment_desc;
            private String ment_enddate;
            private String ment_price;
            private String ment_startdate;
            private String ment_status;
            private String ment_typeid;
            private String ment_worker_desc;
            /**
             * This is separate from DataBean.createtime; the two can differ, and neither is
             * derived from the other.
             */
            private String createtime;

            public String getMentid() {
                return mentid;
            }

            public void setMentid(String mentid) {
                this.mentid = mentid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getQiangdanid() {
                return qiangdanid;
            }

            public void setQiangdanid(String qiangdanid) {
                this.qiangdanid = qiangdanid;
            }

            public String getMent_desc() {
                return ment_desc;
            }

            public void setMent_desc(String ment_desc) {
                this.ment_desc = ment_desc;
            }

            public String getMent_typeid() {
                return ment_typeid;
            }

            public void setMent_typeid(String ment_typeid) {
                this.ment_typeid = ment_typeid;
            }

            public String getMent_price() {
                return ment_price;
            }

            public void setMent_price(String ment_price) {
                this.ment_price = ment_price;
            }

            public String getMent_days() {
                return ment_days;
            }

            public void setMent_days(String ment_days) {
                this.ment_days = ment_days;
            }

            public String getMent_startdate() {
                return ment_startdate;
            }

            public void setMent_startdate(String ment_startdate) {
                this.ment_startdate = ment_startdate;
            }

            public String getMent_enddate() {
                return ment_enddate;
            }

            public void setMent_enddate(String ment_enddate) {
                this.ment_enddate = ment_enddate;
            }

            public String getMent_worker_desc() {
                return ment_worker_desc;
            }

            public void setMent_worker_desc(String ment_worker_desc) {
                this.ment_worker_desc = ment_worker_desc;
            }

            public String getMent_status() {
                return ment_status;
            }

            /**
             * Status is kept as any String, with no check against a set of allowed values.
             */
            public void setMent_status(String ment_status) {
                this.ment_status = ment_status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
