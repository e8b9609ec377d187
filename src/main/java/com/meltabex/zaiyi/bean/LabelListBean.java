package com.meltabex.zaiyi.bean;

/**
 * 技能标签
 */
public class LabelListBean {

    public String label_name;
}
