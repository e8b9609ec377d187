/*
 * RxJava Action bound to one GzInfoActivity. Running it calls hideLoading, not hideLoadingChecked.
 * It keeps no state beyond that activity reference.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzInfoTaskForwarderI implements Action {
    private final GzInfoActivity activity;

    private GzInfoTaskForwarderI(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzInfoActivity activity) {
        return new GzInfoTaskForwarderI(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
