/*
 * RxJava Consumer bound to one GzInfoActivity. It casts each value to Disposable and passes it to
 * showLoading. A value of another type throws ClassCastException before showLoading runs; null
 * passes through.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzInfoResultForwarder implements Consumer {
    private final GzInfoActivity activity;

    private GzInfoResultForwarder(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzInfoActivity activity) {
        return new GzInfoResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showLoading((Disposable) value);
    }
}
