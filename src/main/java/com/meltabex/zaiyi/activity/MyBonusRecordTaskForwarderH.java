/*
 * RxJava Action bound to one MyBonusRecordActivity. Running it calls hideLoading, not
 * hideLoadingTask. The run method declares no checked exception.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class MyBonusRecordTaskForwarderH implements Action {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderH(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static Action create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderH(activity);
    }

    @Override
    public void run() {
        activity.hideLoading();
    }
}
