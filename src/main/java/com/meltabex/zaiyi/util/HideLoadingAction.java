package com.meltabex.zaiyi.util;

import hl.a_2;

/**
 * Same as HideLoadingOnFinally; used for identities other than "27".
 */
final class HideLoadingAction implements a_2 {
    private final StepChecker.StepCallback callback;

    private HideLoadingAction(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static a_2 create(StepChecker.StepCallback callback) {
        return new HideLoadingAction(callback);
    }

    @Override
    public void a() throws Exception {
        StepChecker.hideLoading(callback);
    }
}
