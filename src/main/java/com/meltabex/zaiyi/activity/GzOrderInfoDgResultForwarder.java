/*
 * RxJava Consumer bound to one GzOrderInfoDgActivity. It casts each value to Disposable and passes
 * it to showLoading. A value of another type throws ClassCastException before showLoading runs;
 * null passes through.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzOrderInfoDgResultForwarder implements Consumer {
    private final GzOrderInfoDgActivity activity;

    private GzOrderInfoDgResultForwarder(GzOrderInfoDgActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzOrderInfoDgActivity activity) {
        return new GzOrderInfoDgResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showLoading((Disposable) value);
    }
}
