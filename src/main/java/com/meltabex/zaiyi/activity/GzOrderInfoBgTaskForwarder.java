/*
 * RxJava Action bound to one GzOrderInfoBgActivity. Running it calls hideLoading with no
 * arguments. It keeps no state beyond that activity reference, so one instance can run repeatedly.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzOrderInfoBgTaskForwarder implements Action {
    private final GzOrderInfoBgActivity activity;

    private GzOrderInfoBgTaskForwarder(GzOrderInfoBgActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzOrderInfoBgActivity activity) {
        return new GzOrderInfoBgTaskForwarder(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
