/*
 * RxJava Consumer bound to one MyBonusRecordActivity. It casts each value to Disposable and passes
 * it to showLoadingTask. A value of another type throws ClassCastException; accept declares no
 * checked exception.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class MyBonusRecordResultForwarder implements Consumer {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordResultForwarder(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MyBonusRecordActivity activity) {
        return new MyBonusRecordResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        activity.showLoadingTask((Disposable) value);
    }
}
