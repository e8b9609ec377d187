/*
 * Adapts a MyBonusRecordActivity to a click listener. Each click passes its view to
 * onTransferClicked. The constructor is private, so instances come only from create, one per
 * activity passed in.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class MyBonusRecordClickForwarder implements View.OnClickListener {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordClickForwarder(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MyBonusRecordActivity activity) {
        return new MyBonusRecordClickForwarder(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onTransferClicked(view);
    }
}
