package com.meltabex.zaiyi.util;

import hj.c_2;
import hl.g_2;

/**
 * Same behaviour as ShowLoadingOnSubscribe; used for identities other than "27".
 */
final class ShowLoadingConsumer implements g_2 {
    private final StepChecker.StepCallback callback;

    private ShowLoadingConsumer(StepChecker.StepCallback callback) {
        this.callback = callback;
    }

    public static g_2 create(StepChecker.StepCallback callback) {
        return new ShowLoadingConsumer(callback);
    }

    @Override
    public void a(Object disposable) throws Exception {
        StepChecker.showLoading(callback, (c_2) disposable);
    }
}
