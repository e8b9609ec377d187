package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

/**
 * Implements ResultConsumer, not ActionCallback. A value that is not a Disposable throws
 * ClassCastException in accept.
 */
final class MyBonusRecordTaskForwarderB implements ResultConsumer {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderB(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderB(activity);
    }

    @Override
    public void accept(Object value) {
        activity.showLoading((Disposable) value);
    }
}
