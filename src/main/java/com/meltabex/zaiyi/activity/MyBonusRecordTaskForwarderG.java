package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class MyBonusRecordTaskForwarderG implements ActionCallback {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderG(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderG(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoadingTask on the captured activity, and no guard stops repeated
        // calls.
        activity.hideLoadingTask();
    }
}
