/*
 * Splits the reward data into a money summary and the texts of a confirmation dialog for turning
 * money out; every value is a public string.
 */
package com.meltabex.zaiyi.bean;

/**
 * 奖励金
 */
public class GetRewardInfoBean extends ResponseResult {

    public DataBean data;

    public static class DataBean {
        public SummaryBean summary;
        public TurnOutDialogBean turn_out_dialog;

        public static class SummaryBean {
            public String total_money;
            public String can_turn_out_money;
            public String last_reward_id;
        }

        public static class TurnOutDialogBean {
            public String content;
            public String btn_do;
            public String btn_cancel;
        }
    }
}
