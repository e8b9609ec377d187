package com.meltabex.zaiyi.adapter;

import com.meltabex.zaiyi.bean.GzOrderGrListBean;

/**
 * 雇主订单详情里工人列表的操作回调
 */
public interface OnImageClickListener {
    /**
     * @param type     操作类型
     * @param id       操作对象的id
     * @param position 列表位置
     */
    void onItemAction(int type, String id, int position);

    void onAction(int action, GzOrderGrListBean bean);
}
