package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

final class GrInfoResultForwarder implements ResultConsumer {
    private final GrInfoActivity activity;

    private GrInfoResultForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(GrInfoActivity activity) {
        return new GrInfoResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        // Any value that is not a Disposable fails here with ClassCastException. A null value
        // passes the cast unchanged to showLoading.
        activity.showLoading((Disposable) value);
    }
}
