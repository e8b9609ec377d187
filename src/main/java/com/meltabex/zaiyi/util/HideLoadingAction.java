/*
 * RxJava Action that, when run, calls StepChecker.hideLoading with the held callback; StepChecker
 * passes it to doFinally on its non-"27" step request.
 */
package com.meltabex.zaiyi.util;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final StepChecker.StepCallback callback;

    private HideLoadingAction(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static Action create(StepChecker.StepCallback callback) {
        return new HideLoadingAction(callback);
    }

    @Override
    public void run() throws Exception {
        StepChecker.hideLoading(callback);
    }
}
