package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

final class MyBonusRecordResultForwarder implements ResultConsumer {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordResultForwarder(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(MyBonusRecordActivity activity) {
        return new MyBonusRecordResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for any value that is not a Disposable. A null value
        // reaches showLoadingTask unchanged.
        activity.showLoadingTask((Disposable) value);
    }
}
