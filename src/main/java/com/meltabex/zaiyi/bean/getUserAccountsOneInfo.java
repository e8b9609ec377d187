/*
 * Holds one record as a plain bean. getUserAccountsOneInfo carries a single DataBean, whose 22
 * fields are all Strings read and written through plain getters and setters. No values are
 * computed here. Counts, amounts and dates arrive as text, so any sum or comparison has to parse
 * them first and cope with null when a field was never set.
 */
package com.meltabex.zaiyi.bean;

/**
 * Same shape as getSeekOrderOneInfo: one DataBean under data, which stays null until setData runs.
 * Nothing inherited from ResponseResult is overridden.
 */
public class getUserAccountsOneInfo extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. Fields are not merged with the previous bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an enclosing getUserAccountsOneInfo instance,
     * unlike the non-static inner DataBean in getSettleVoucherInfo. Unlike
     * getSeekOrderOneInfo.DataBean, it does not implement Serializable, so passing it to
     * ObjectOutputStream.writeObject throws NotSerializableException.
     */
    public static class DataBean {
        private String type;
        private String ordercode;//订单编号
        private String adr;
        private String gzname;
        private String baozhengjin;
        private String kaigongriqi;
        private String wangongriqi;
        private String yuji;
        private String work_type;
        private String work_hour;
        private String overtime_pay;//加班费单价
        /**
         * Paired with overtime_pay, but nothing here multiplies the two. A caller that wants their
         * product must parse both strings first: for example, "20" and "3" give 60, while a null
         * in either field makes the parse throw.
         */
        private String overtime_hour;//加班费数量
        private String usetianshu;
        private String gongji;
        private String pay_time;//结算日期
        private String createtime;//记录日期
        private String pay_name;//"pay_name": "实体店支付",
        private String oneprice;//"oneprice": "80",//单价
        private String payee;//老板支付给的钱
        private String payable_charge;//总计保证金
        private String service_charge;//服务费
        /**
         * Stored as text like the amounts above it. Dividing any amount by it requires parsing it
         * first and guarding against zero, which would otherwise produce an ArithmeticException
         * for integer division or Infinity for floating-point division.
         */
        private String join_person_num;//参与人数
        /**
         * Getters return the stored string exactly as given, and setters store it without trimming
         * or validation. A blank or non-numeric value therefore passes straight through to
         * whatever reads it.
         */
        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getPayable_charge() {
            return payable_charge;
        }

        public void setPayable_charge(String payable_charge) {
            this.payable_charge = payable_charge;
        }



        public String getJoin_person_num() {
            return join_person_num;
        }

        public void setJoin_person_num(String join_person_num) {
            this.join_person_num = join_person_num;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getOneprice() {
            return oneprice;
        }

        public void setOneprice(String oneprice) {
            this.oneprice = oneprice;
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

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }
    }
}
