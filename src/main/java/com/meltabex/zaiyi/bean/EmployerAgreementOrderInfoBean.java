/*
 * Holds response data for one record in a tree of static nested beans: a DataBean of text fields,
 * an AgreementInfoBean, a list of TypeArrBean id/name pairs and a list with an unknown element
 * type. Unlike AddSeekOrderOneInfo, none of these classes declares Serializable itself. Each
 * accessor only stores or returns the reference, with no copying, checks or defaults, so a null
 * field stays null when read.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * data is the only field added to ResponseResult.
 */
public class EmployerAgreementOrderInfoBean extends ResponseResult {

    /**
     * Null until setData runs; a call like getData().getId() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built on its own without an outer instance, for example by reflection.
     */
    public static class DataBean {

        /**
         * Every scalar field is a String, including ones that look numeric or time-like; callers
         * parse them and handle null, since no field has a default.
         */
        private String id;
        private String type;
        private String gzname;
        private String ordercode;
        private String baozhengjin;
        private String adr;
        private String createtime;
        private String lianxiren;
        private String lianxidianhua;
        private String kaigongriqi;
        private String gongzuoneirong;
        private String beizhu;
        private String workerName;
        /**
         * workerMoble is spelled as written and the accessors share that spelling, so a rename
         * must change field, getter and setter together.
         */
        private String workerMoble;
        /**
         * Null when absent, so results of getAgreementInfo() need a null check.
         */
        private AgreementInfoBean agreementInfo;
        /**
         * workerPledge is a separate String from baozhengjin; nothing here keeps them in step.
         */
        private String workerPledge;
        /**
         * The getter hands out the stored list, so edits made through it change this bean.
         */
        private List<TypeArrBean> typeArr;
        /**
         * Wildcard element type: items come back as Object and need a cast, and setPicList accepts
         * a list of any element type, so nothing checks what it holds.
         */
        private List<?> picList;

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

        /**
         * Returns the same AgreementInfoBean object on each call, so setters called on it change
         * what this DataBean holds.
         */
        public AgreementInfoBean getAgreementInfo() {
            return agreementInfo;
        }

        public void setAgreementInfo(AgreementInfoBean agreementInfo) {
            this.agreementInfo = agreementInfo;
        }

        public List<TypeArrBean> getTypeArr() {
            return typeArr;
        }

        public void setTypeArr(List<TypeArrBean> typeArr) {
            this.typeArr = typeArr;
        }

        /**
         * Through a List<?> the caller can read elements but can add nothing except null without a
         * cast.
         */
        public List<?> getPicList() {
            return picList;
        }

        public void setPicList(List<?> picList) {
            this.picList = picList;
        }

        /**
         * Keeps its own createtime, separate from DataBean's; setting one leaves the other
         * unchanged.
         */
        public static class AgreementInfoBean {

            /**
             * mentid, orderid and qiangdanid are plain strings; nothing links orderid to
             * DataBean.id.
             */
            private String mentid;
            private String orderid;
            private String qiangdanid;
            private String ment_desc;
            private String ment_typeid;
            private String ment_price;
            private String ment_days;
            private String ment_startdate;
            private String ment_enddate;
            private String ment_worker_desc;
            /**
             * Held as text; compare it with equals, not ==, because == on Strings compares
             * references.
             */
            private String ment_status;
            private String notic_message;
            private String createtime;

            public String getNotic_message() {
                return notic_message;
            }

            public void setNotic_message(String notic_message) {
                this.notic_message = notic_message;
            }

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

        /**
         * A minimal id/name pair; both fields are Strings and may be null.
         */
        public static class TypeArrBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
