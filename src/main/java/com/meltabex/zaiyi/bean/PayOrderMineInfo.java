/*
 * Carries the data part of a response about one order: the outer class adds a nested DataBean to
 * ResponseResult. DataBean keeps every value, including counts and amounts, as a String with its
 * own getter and setter. Nothing is parsed or validated here, so unset fields read as null and
 * callers must convert text to numbers themselves.
 */
package com.meltabex.zaiyi.bean;

public class PayOrderMineInfo extends ResponseResult{

    /**
     * Null until setData is called, so callers must check it before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * order_type and type below are two separate fields with no link between them here; if
         * either is compared with the int codes in OrderType, it must be parsed first, for example
         * "2" to 2.
         */
        private String order_type;

        private String ordercode;

        private String zhifufangshi;

        /**
         * These fields are plain Strings, so a numeric value such as "50.00" keeps its formatting
         * exactly as set and needs parsing before any arithmetic.
         */
        private String baozhengjin;
        private String jiaoyidanhao;
        private String gongzuodidian;
        private String kaigongriqi;
        private String yuji;
        private String oneprice;
        private String tianshu;
        private String yue;
        private String overtime_pay;

        /**
         * gongji and gzname are set independently; neither is derived from the other.
         */
        private String gongji;
        private String gzname;

        //加班多少
        private String overtime_hour;
        /**
         * 班制班次
         */
        private String work_type;
        /**
         * 工多少
         */
        private String work_hour;

        private String type;

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getTianshu() {
            return tianshu;
        }

        public void setTianshu(String tianshu) {
            this.tianshu = tianshu;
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


        /**
         * The accessor order here does not follow the field order; each getter still returns only
         * its own field.
         */
        public String getGongji() {
            return gongji;
        }

        public void setGongji(String gongji) {
            this.gongji = gongji;
        }

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getZhifufangshi() {
            return zhifufangshi;
        }

        public void setZhifufangshi(String zhifufangshi) {
            this.zhifufangshi = zhifufangshi;
        }

        public String getBaozhengjin() {
            return baozhengjin;
        }

        public void setBaozhengjin(String baozhengjin) {
            this.baozhengjin = baozhengjin;
        }

        public String getJiaoyidanhao() {
            return jiaoyidanhao;
        }

        public void setJiaoyidanhao(String jiaoyidanhao) {
            this.jiaoyidanhao = jiaoyidanhao;
        }

        public String getGongzuodidian() {
            return gongzuodidian;
        }

        public void setGongzuodidian(String gongzuodidian) {
            this.gongzuodidian = gongzuodidian;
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

        public String getOneprice() {
            return oneprice;
        }

        public void setOneprice(String oneprice) {
            this.oneprice = oneprice;
        }

    }
}
