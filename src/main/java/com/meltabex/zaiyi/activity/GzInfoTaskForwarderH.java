/*
 * RxJava Action bound to one GzInfoActivity. Running it calls hideLoadingChecked, not hideLoading.
 * It keeps no state beyond that activity reference.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzInfoTaskForwarderH implements Action {
    private final GzInfoActivity activity;

    private GzInfoTaskForwarderH(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzInfoActivity activity) {
        return new GzInfoTaskForwarderH(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoadingChecked();
    }
}
