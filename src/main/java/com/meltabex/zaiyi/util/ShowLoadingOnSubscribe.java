/*
 * RxJava Consumer that StepChecker hands to doOnSubscribe for the "27" step request; when the
 * request is subscribed it forwards the subscription Disposable to StepChecker.showLoading, which
 * tells a non-null callback to show loading.
 */
package com.meltabex.zaiyi.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingOnSubscribe implements Consumer {
    private final StepChecker.StepCallback callback;

    private ShowLoadingOnSubscribe(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(StepChecker.StepCallback callback) {
        return new ShowLoadingOnSubscribe(callback);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        // The argument must be a Disposable, or the cast throws ClassCastException.
        StepChecker.showLoading(callback, (Disposable) disposable);
    }
}
