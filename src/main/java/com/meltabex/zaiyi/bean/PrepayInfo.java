/*
 * Splits a prepayment into pay_info, a request set like PayInfoBean.DataBean, and good_info, which
 * holds an amount with its rate and rate price. It does not extend ResponseResult, so it holds no
 * code or message.
 */
package com.meltabex.zaiyi.bean;

/**
 * 保证金的支付信息，rate 为千分比
 */
public class PrepayInfo {

    private PayInfo pay_info;
    private GoodInfo good_info;

    public PayInfo getPay_info() {
        return pay_info;
    }

    public GoodInfo getGood_info() {
        return good_info;
    }

    public static class PayInfo {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String trade_sn;
        private String money;
        private String body;
        /**
         * Same fields as PayInfoBean.DataBean, but this key is notify_url rather than notifyurl,
         * so one class cannot simply replace the other.
         */
        private String notify_url;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getMoney() {
            return money;
        }

        public String getBody() {
            return body;
        }

        public String getNotify_url() {
            return notify_url;
        }
    }

    public static class GoodInfo {
        private String money;
        /**
         * Per mille as an int: 6 means 6/1000, which on a money of "100" comes to 0.6. rate_price
         * arrives as its own string, and nothing here computes it.
         */
        private int rate;
        private String rate_price;

        public String getMoney() {
            return money;
        }

        public int getRate() {
            return rate;
        }

        public String getRate_price() {
            return rate_price;
        }
    }
}
