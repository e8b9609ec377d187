package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class MyBonusRecordTaskForwarderH implements ActionCallback {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderH(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderH(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoading on the captured activity, and no guard stops repeated calls.
        activity.hideLoading();
    }
}
