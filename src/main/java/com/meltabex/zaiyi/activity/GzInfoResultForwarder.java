package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

final class GzInfoResultForwarder implements ResultConsumer {
    private final GzInfoActivity activity;

    private GzInfoResultForwarder(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(GzInfoActivity activity) {
        return new GzInfoResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Disposable throws ClassCastException here. A null value reaches
        // showLoading unchanged.
        activity.showLoading((Disposable) value);
    }
}
