/*
 * Groups three unrelated callback interfaces as nested types. The outer class has no members of
 * its own, so implementers name them as ItemListeners.MessageCheckListener and so on.
 */
package com.meltabex.zaiyi.adapter;

import com.meltabex.zaiyi.bean.MyMessageBean;
import com.meltabex.zaiyi.bean.PayTypeBean;

/**
 * 列表项的回调接口
 */
public class ItemListeners {

    /**
     * 消息勾选框改变
     */
    public interface MessageCheckListener {
        void onCheckChanged(int position, boolean checked);
    }

    /**
     * 点击一条消息
     */
    public interface ItemSelectListener {
        void onItemSelected(MyMessageBean message);
    }

    /**
     * 支付方式选择
     */
    public interface PayTypeSelectListener {
        void onPayTypeSelected(PayTypeBean payType);
    }
}
