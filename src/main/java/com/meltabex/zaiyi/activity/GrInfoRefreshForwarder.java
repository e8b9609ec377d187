/*
 * RxJava Action bound to one GrInfoActivity. Running it calls hideSubmitLoading. It keeps no state
 * beyond that activity reference.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GrInfoRefreshForwarder implements Action {
    private final GrInfoActivity activity;

    private GrInfoRefreshForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static Action create(GrInfoActivity activity) {
        return new GrInfoRefreshForwarder(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideSubmitLoading();
    }
}
