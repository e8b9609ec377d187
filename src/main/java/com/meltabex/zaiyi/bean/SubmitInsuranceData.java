/*
 * Collects an insurance purchase to send: a token, a type, a start date, an amount and a list of
 * insured people. Every value is set through a setter, and only the list has a getter.
 */
package com.meltabex.zaiyi.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买保险提交的数据
 */
public class SubmitInsuranceData {

    private String token;
    private String insurance_type;
    private String insurance_start_date;
    private String order_amount;
    /**
     * Initialized here and never reassigned, so getInsurance_user_infos never returns null, and
     * callers add people straight to this live list.
     */
    private List<InsuranceUserInfosBean> insurance_user_infos = new ArrayList<>();

    public void setToken(String token) {
        this.token = token;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public void setInsurance_start_date(String insurance_start_date) {
        this.insurance_start_date = insurance_start_date;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public List<InsuranceUserInfosBean> getInsurance_user_infos() {
        return insurance_user_infos;
    }

    /**
     * 被保人
     */
    public static class InsuranceUserInfosBean {
        /**
         * Setters only, so name, idnumber and buy_number cannot be read back through this class;
         * buy_number is a string such as "2".
         */
        private String name;
        private String idnumber;
        private String buy_number;

        public void setName(String name) {
            this.name = name;
        }

        public void setIdnumber(String idnumber) {
            this.idnumber = idnumber;
        }

        public void setBuy_number(String buy_number) {
            this.buy_number = buy_number;
        }
    }
}
