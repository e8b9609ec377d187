/*
 * RxJava Consumer bound to one GrInfoActivity. It casts each value to Disposable and passes it to
 * showLoading. A value of any other type throws ClassCastException before showLoading runs; null
 * passes through.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GrInfoResultForwarder implements Consumer {
    private final GrInfoActivity activity;

    private GrInfoResultForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GrInfoActivity activity) {
        return new GrInfoResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showLoading((Disposable) value);
    }
}
