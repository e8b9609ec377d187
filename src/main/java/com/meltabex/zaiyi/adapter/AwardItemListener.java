/*
 * Callers map the index back to their own list.
 */
package com.meltabex.zaiyi.adapter;

/**
 * 列表项点击，回传点击的位置
 */
public interface AwardItemListener {
    void onItemClick(int position);
}
