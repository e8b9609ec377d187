/*
 * Holds a total description and a list of records, each record itself a list of title and value
 * rows; fields are public with no getters.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 完成记录，list 中每一项为一组标题和值
 */
public class GetPublishOrderListBean extends ResponseResult {

    public DataBean data;

    public static class DataBean {
        public SummaryBean summary;
        /**
         * list.get(0).get(1).value is the value of the second row of the first record.
         */
        public List<List<ListBean>> list;

        public static class SummaryBean {
            public String total_desc;
        }

        public static class ListBean {
            public String title;
            public String value;
        }
    }
}
