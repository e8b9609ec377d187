/*
 * RxJava Action that calls hideLoadingTask on the ActJobCommonOrderDetail it holds, each time it
 * runs.
 */
package com.meltabex.zaiyi.activity.gr;

final class JobOrderRunnable implements io.reactivex.functions.Action {
    private final ActJobCommonOrderDetail activity;

    private JobOrderRunnable(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    /**
     * The constructor is private, so this is the sole way in; it returns a new Action per call.
     */
    public static io.reactivex.functions.Action create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderRunnable(actJobCommonOrderDetail);
    }

    @Override
    public void run() throws Exception {
        this.activity.hideLoadingTask();
    }
}
