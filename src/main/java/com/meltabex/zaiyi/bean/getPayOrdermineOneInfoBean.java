/*
 * Models a response that carries one order record as a nested DataBean, with result fields
 * inherited from ResponseResult. Every value in the DataBean, counts and amounts included, is a
 * String that passes through its setter and getter unchanged, with no parsing, defaulting or
 * validation. Unlike WorkerInfo, these getters do not replace blank values with an empty string,
 * so a field that was never set reaches the caller as null.
 */
package com.meltabex.zaiyi.bean;

public class getPayOrdermineOneInfoBean extends ResponseResult {

    /**
     * This is null until setData runs, so readers must check it before calling any DataBean
     * getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer response instance. It shares no state
     * with the DataBean of getEmployerAgreementOrderInfo, even where field names match, such as
     * ordercode, gzname and kaigongriqi.
     */
    public static class DataBean {

        private String ordercode;
        private String baozhengjin;
        /**
         * Overtime pay and overtime hours are two separate Strings; nothing here multiplies them
         * or checks one against the other, so any total must be worked out by the caller.
         */
        private String overtime_pay;
        private String overtime_hour;
        private String work_type;
        private String work_hour;
        private String oneprice;
        private String tianshu;
        private String jiaoyidanhao;
        private String gongzuodidian;
        private String kaigongriqi;
        private String yuji;
        private String gongji;
        private String gzname;
        private String type;
        private String yue;
        private String zhifufangshi;
        /**
         * The three refuse_dialog values are set and read independently; setting one leaves the
         * other two as they were.
         */
        private String refuse_dialog_content;
        private String refuse_dialog_left_btn;
        private String refuse_dialog_right_btn;
        private String payTypeName;
        /**
         * Kept as text, so a value such as "3" must be parsed by the caller, and an empty or
         * non-numeric value is stored exactly as given.
         */
        private String join_person_num;
        private String order_type;
        private String payee;
        private String account_desc;

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getRefuse_dialog_content() {
            return refuse_dialog_content;
        }

        public void setRefuse_dialog_content(String refuse_dialog_content) {
            this.refuse_dialog_content = refuse_dialog_content;
        }

        public String getRefuse_dialog_left_btn() {
            return refuse_dialog_left_btn;
        }

        public void setRefuse_dialog_left_btn(String refuse_dialog_left_btn) {
            this.refuse_dialog_left_btn = refuse_dialog_left_btn;
        }

        public String getRefuse_dialog_right_btn() {
            return refuse_dialog_right_btn;
        }

        public void setRefuse_dialog_right_btn(String refuse_dialog_right_btn) {
            this.refuse_dialog_right_btn = refuse_dialog_right_btn;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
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

        /**
         * Returns the raw oneprice text. With oneprice "200" and tianshu "5", a caller must parse
         * both to reach 1000, because no product is computed here.
         */
        public String getOneprice() {
            return oneprice;
        }

        public void setOneprice(String oneprice) {
            this.oneprice = oneprice;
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

        /**
         * Returned exactly as stored; no check here ties work_hour to work_type.
         */
        public String getWork_hour() {
            return work_hour;
        }

        public void setWork_hour(String work_hour) {
            this.work_hour = work_hour;
        }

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

        /**
         * Accepts any String, including null or empty, and overwrites the previous value without
         * comparing it to payTypeName.
         */
        public void setZhifufangshi(String zhifufangshi) {
            this.zhifufangshi = zhifufangshi;
        }
    }
}
