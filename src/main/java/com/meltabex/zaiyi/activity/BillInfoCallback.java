/*
 * RxJava Action that calls hideLoading on the ActivityBIllInfo passed to create. The constructor
 * is private, so create is the only way to build one.
 */
package com.meltabex.zaiyi.activity;

final class BillInfoCallback implements io.reactivex.functions.Action {
    private final ActivityBIllInfo activity;

    private BillInfoCallback(ActivityBIllInfo activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(ActivityBIllInfo activity) {
        return new BillInfoCallback(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
