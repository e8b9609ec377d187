/*
 * Lists work types, each with an id, a name and its own list of LabelListBean entries.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 工种及其技能标签
 */
public class GetWorkTypeLabelListBean extends ResponseResult {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public List<LabelListBean> label_list;
    }
}
