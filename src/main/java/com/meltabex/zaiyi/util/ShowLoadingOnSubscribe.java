package com.meltabex.zaiyi.util;

import hj.c_2;
import hl.g_2;

/**
 * Subscribe hook that shows loading through the callback; same behaviour as ShowLoadingConsumer.
 */
final class ShowLoadingOnSubscribe implements g_2 {
    private final StepChecker.StepCallback callback;

    private ShowLoadingOnSubscribe(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static g_2 create(StepChecker.StepCallback callback) {
        return new ShowLoadingOnSubscribe(callback);
    }

    @Override
    public void a(Object disposable) throws Exception {
        // The argument must be a c_2, or the cast throws ClassCastException.
        StepChecker.showLoading(callback, (c_2) disposable);
    }
}
