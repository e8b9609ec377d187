/*
 * RxJava Action bound to one MyBonusRecordActivity. Running it calls hideLoadingTask, not
 * hideLoading. The run method declares no checked exception.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class MyBonusRecordTaskForwarderG implements Action {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderG(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static Action create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderG(activity);
    }

    @Override
    public void run() {
        activity.hideLoadingTask();
    }
}
