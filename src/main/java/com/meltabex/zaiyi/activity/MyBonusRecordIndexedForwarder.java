/*
 * Adapts a MyBonusRecordActivity to the alert-view library's OnItemClickListener. The clicked item
 * object and its position go to onDialogItemClick unchanged; the position is not range-checked
 * here.
 */
package com.meltabex.zaiyi.activity;

import com.bigkoo.alertview.OnItemClickListener;

final class MyBonusRecordIndexedForwarder implements OnItemClickListener {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordIndexedForwarder(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static OnItemClickListener create(MyBonusRecordActivity activity) {
        return new MyBonusRecordIndexedForwarder(activity);
    }

    @Override
    public void onItemClick(Object item, int position) {
        activity.onDialogItemClick(item, position);
    }
}
