/*
 * RxJava Action that calls hideLoading on the ActLookedMe it holds, each time it runs.
 */
package com.meltabex.zaiyi.activity.gr;

final class LookedMeRunnable implements io.reactivex.functions.Action {
    private final ActLookedMe activity;

    private LookedMeRunnable(ActLookedMe actLookedMe) {
        this.activity = actLookedMe;
    }

    /**
     * The constructor is private, so this factory is the only entry and returns a new instance.
     */
    public static io.reactivex.functions.Action create(ActLookedMe actLookedMe) {
        return new LookedMeRunnable(actLookedMe);
    }

    @Override
    public void run() throws Exception {
        this.activity.hideLoading();
    }
}
