/*
 * Callback carrying the name and id of a newly chosen work type.
 */
package com.meltabex.zaiyi.fragment;

/**
 * 开单页切换工种的回调
 */
public interface OnGongZhongChangedListener {
    void onGongZhongChanged(String name, String id);
}
