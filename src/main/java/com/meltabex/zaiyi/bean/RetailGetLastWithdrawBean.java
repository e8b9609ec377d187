/*
 * data is public and is also returned by getData, so either path reaches the same object; its
 * withdrawal values are all public strings.
 */
package com.meltabex.zaiyi.bean;

/**
 * 上次提现的信息
 */
public class RetailGetLastWithdrawBean extends ResponseResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String withdrawable_cash;
        public String non_withdrawable_cash;
        public String remaining_quantity;
        public String uuid;
        public String draw_bandcard;
    }
}
