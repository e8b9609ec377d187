/*
 * Maps a response whose data is a list of rows, each an inner DataBean holding six String fields
 * such as money and trade_no.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GetIncomeListModel extends ResponseResult {

    public List<DataBean> data;

    public class DataBean {

        public String id;
        public String title;
        public String income_datetime;
        public String money;
        public String money_desc;
        public String trade_no;

    }
}
