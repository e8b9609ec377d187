/*
 * Response model for a list of withdrawal records. Each DataBean entry holds a trade number,
 * amount, card tail number, card name, creation time and review status. All of them are exposed
 * through plain getters and setters. getDraw_money is the only accessor that may return something
 * other than the stored field.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.util.List;

// 提现记录对象
public class RetailWithdrawBean extends ResponseResult {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        // 提现单号
        private String trade_sn;
        // 提现金额
        private String draw_money;
        // 银行卡尾号
        private String draw_bandcard;
        // 银行卡名称
        private String draw_bandname;
        // 申请时间
        private long create_time;
        // 审核状态
        private int refund_status;

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public String getDraw_money() {
            // When CommonUtils.isEmpty reports the amount missing, "0" is returned instead
            // of the stored value.
            return CommonUtils.isEmpty(draw_money) ? "0" : draw_money;
        }

        public void setDraw_money(String draw_money) {
            this.draw_money = draw_money;
        }

        public String getDraw_bandcard() {
            return draw_bandcard;
        }

        public void setDraw_bandcard(String draw_bandcard) {
            this.draw_bandcard = draw_bandcard;
        }

        public String getDraw_bandname() {
            return draw_bandname;
        }

        public void setDraw_bandname(String draw_bandname) {
            this.draw_bandname = draw_bandname;
        }

        /**
         * The raw long is returned as is. Any unit or formatting is left to the caller.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        /**
         * A raw integer status code. The values it can take are not interpreted anywhere in this
         * class.
         */
        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }
    }
}
