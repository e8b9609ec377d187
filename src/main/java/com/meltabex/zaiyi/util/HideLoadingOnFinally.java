package com.meltabex.zaiyi.util;

import hl.a_2;

/**
 * Finally hook that hides loading however the stream ended.
 */
final class HideLoadingOnFinally implements a_2 {
    private final StepChecker.StepCallback callback;

    private HideLoadingOnFinally(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static a_2 create(StepChecker.StepCallback callback) {
        return new HideLoadingOnFinally(callback);
    }

    @Override
    public void a() throws Exception {
        StepChecker.hideLoading(callback);
    }
}
