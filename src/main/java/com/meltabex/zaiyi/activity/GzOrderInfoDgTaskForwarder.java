/*
 * RxJava Action bound to one GzOrderInfoDgActivity. Running it calls hideLoading with no
 * arguments. It keeps no state beyond that activity reference, so one instance can run repeatedly.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzOrderInfoDgTaskForwarder implements Action {
    private final GzOrderInfoDgActivity activity;

    private GzOrderInfoDgTaskForwarder(GzOrderInfoDgActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzOrderInfoDgActivity activity) {
        return new GzOrderInfoDgTaskForwarder(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
