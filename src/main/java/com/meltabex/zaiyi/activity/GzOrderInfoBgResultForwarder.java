/*
 * RxJava Consumer bound to one GzOrderInfoBgActivity. It casts each value to Disposable and passes
 * it to showLoadingAnimation. A value of another type throws ClassCastException before that call
 * runs; null passes through.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzOrderInfoBgResultForwarder implements Consumer {
    private final GzOrderInfoBgActivity activity;

    private GzOrderInfoBgResultForwarder(GzOrderInfoBgActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzOrderInfoBgActivity activity) {
        return new GzOrderInfoBgResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showLoadingAnimation((Disposable) value);
    }
}
