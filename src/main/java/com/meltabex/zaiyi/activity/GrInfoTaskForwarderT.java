/*
 * RxJava Action bound to one GrInfoActivity. Running it calls hideLoading with no arguments. It
 * keeps no state beyond that activity reference.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GrInfoTaskForwarderT implements Action {
    private final GrInfoActivity activity;

    private GrInfoTaskForwarderT(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static Action create(GrInfoActivity activity) {
        return new GrInfoTaskForwarderT(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
