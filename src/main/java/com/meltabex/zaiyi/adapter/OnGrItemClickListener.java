/*
 * Same shape as AwardItemListener but a separate type, so the two cannot be swapped.
 */
package com.meltabex.zaiyi.adapter;

/**
 * 图片列表点击，回传点击的位置
 */
public interface OnGrItemClickListener {
    void onItemClick(int position);
}
