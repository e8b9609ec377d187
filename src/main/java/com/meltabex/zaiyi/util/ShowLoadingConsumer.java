/*
 * RxJava Consumer given to doOnSubscribe on StepChecker's non-"27" request: on subscription it
 * receives the Disposable and calls StepChecker.showLoading, which switches the callback's loading
 * state on.
 */
package com.meltabex.zaiyi.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final StepChecker.StepCallback callback;

    private ShowLoadingConsumer(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(StepChecker.StepCallback callback) {
        return new ShowLoadingConsumer(callback);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        StepChecker.showLoading(callback, (Disposable) disposable);
    }
}
