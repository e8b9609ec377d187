/*
 * A single public label_name string, made Serializable so lists of labels can be serialized.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 技能标签
 */
public class LabelListBean implements Serializable {

    public String label_name;
}
