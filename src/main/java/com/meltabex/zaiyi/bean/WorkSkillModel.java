/*
 * Pairs a gongzhong_id with its chosen LabelListBean entries in two public mutable fields.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 用户选中标签后的整合数据
 */

public class WorkSkillModel {


    public String gongzhong_id;
    public List<LabelListBean> selected_labels;

}
