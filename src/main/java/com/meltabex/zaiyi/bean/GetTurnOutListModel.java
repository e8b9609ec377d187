/*
 * Here data is a list of records, not a single object, and each record gives a title, a time, an
 * amount text and a status text.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 奖励金转出记录
 */
public class GetTurnOutListModel extends ResponseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String turn_out_datetime;
        public String money_desc;
        public String status_desc;
    }
}
