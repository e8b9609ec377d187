/*
 * appid, partnerid, prepayid, noncestr, timestamp and sign form the signed request set, while
 * trade_sn, money, body and notifyurl describe the trade; all are strings read through getters.
 */
package com.meltabex.zaiyi.bean;

/**
 * 支付信息（微信、支付宝）
 */
public class PayInfoBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The signature is tied to the other request values, so all of them must be passed on
         * exactly as received; even timestamp stays a string.
         */
        private String sign;
        private String trade_sn;
        private String money;
        private String body;
        /**
         * Spelled notifyurl here but notify_url in PrepayInfo.PayInfo.
         */
        private String notifyurl;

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

        public String getNotifyurl() {
            return notifyurl;
        }
    }
}
