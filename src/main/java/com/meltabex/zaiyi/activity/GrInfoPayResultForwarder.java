package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GrInfoPayResultForwarder implements Consumer {
    private final GrInfoActivity activity;

    private GrInfoPayResultForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GrInfoActivity activity) {
        return new GrInfoPayResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not a Disposable throws ClassCastException before showSubmitLoading runs.
        // Null passes through.
        activity.showSubmitLoading((Disposable) value);
    }
}
