/*
 * RxJava Action that calls hideLoading on the CheckLabelsActivity passed to create each time it
 * runs. The private constructor leaves create as the only way to build one.
 */
package com.meltabex.zaiyi.activity;

final class CheckLabelsCallback implements io.reactivex.functions.Action {
    private final CheckLabelsActivity activity;

    private CheckLabelsCallback(CheckLabelsActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(CheckLabelsActivity activity) {
        return new CheckLabelsCallback(activity);
    }

    @Override
    public void run() throws Exception {
        activity.hideLoading();
    }
}
