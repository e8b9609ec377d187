/*
 * Wraps the shared response fields around one DataBean holding a payee account and the payee's
 * real name as plain strings, read through getters only.
 */
package com.meltabex.zaiyi.bean;

/**
 * 上次提现的支付宝账号
 */
public class GetLastAlipayAccount extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String alipay_payee_account;
        private String alipay_payee_real_name;

        public String getAlipay_payee_account() {
            return alipay_payee_account;
        }

        public String getAlipay_payee_real_name() {
            return alipay_payee_real_name;
        }
    }
}
