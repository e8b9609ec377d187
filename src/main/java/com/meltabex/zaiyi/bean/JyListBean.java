/*
 * Holds a list of dated groups, each carrying a list of DataListBean records whose fields are
 * public strings with no accessors.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class JyListBean extends ResponseResult {
    public List<DataBean> data;
    /**
     * Non-static inner class, so an instance needs an enclosing JyListBean to be created.
     */
    public class DataBean{
        public String date;

        public List<DataListBean> dataList;
    }
    public static class DataListBean{

        public String create_time;
        public String record_status;
        public String record;
        public String isread;
        public String date;
        public String record_type;
        public String record_statusstr;
        public String record_mode;
        public String record_money;
        public String week;

    }
}
