package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Implements Consumer, not ActionCallback. A value that is not a Disposable throws
 * ClassCastException in accept.
 */
final class MyBonusRecordTaskForwarderB implements Consumer {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordTaskForwarderB(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MyBonusRecordActivity activity) {
        return new MyBonusRecordTaskForwarderB(activity);
    }

    @Override
    public void accept(Object value) {
        activity.showLoading((Disposable) value);
    }
}
