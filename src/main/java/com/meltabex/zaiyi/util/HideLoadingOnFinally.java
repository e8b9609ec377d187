/*
 * RxJava Action that calls StepChecker.hideLoading with the held callback when run; StepChecker
 * uses it as doFinally on the "27" step request, so it fires after success, error or disposal.
 */
package com.meltabex.zaiyi.util;

import io.reactivex.functions.Action;

final class HideLoadingOnFinally implements Action {
    private final StepChecker.StepCallback callback;

    private HideLoadingOnFinally(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static Action create(StepChecker.StepCallback callback) {
        return new HideLoadingOnFinally(callback);
    }

    @Override
    public void run() throws Exception {
        StepChecker.hideLoading(callback);
    }
}
