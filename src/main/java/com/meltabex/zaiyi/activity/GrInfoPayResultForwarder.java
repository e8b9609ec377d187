package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

final class GrInfoPayResultForwarder implements ResultConsumer {
    private final GrInfoActivity activity;

    private GrInfoPayResultForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(GrInfoActivity activity) {
        return new GrInfoPayResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Disposable throws ClassCastException before showLoading2 runs.
        // Null passes through.
        activity.showLoading2((Disposable) value);
    }
}
