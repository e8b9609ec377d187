/*
 * The callback receives the card object itself rather than its position.
 */
package com.meltabex.zaiyi.adapter;

import com.meltabex.zaiyi.bean.MyBankCardBean;

/**
 * 银行卡列表选中一张卡
 */
public interface DeleteConfirmListener {
    void onCardChecked(MyBankCardBean card);
}
