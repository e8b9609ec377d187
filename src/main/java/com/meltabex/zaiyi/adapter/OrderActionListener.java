/*
 * A single callback carries status, action, order id and row position together.
 */
package com.meltabex.zaiyi.adapter;

/**
 * 雇主订单列表的按钮操作回调
 */
public interface OrderActionListener {
    void onAction(int status, int action, String orderId, int position);
}
