/*
 * An RxJava Action whose run() calls dismissLoading on the CheckWorkerLabelsActivity it holds.
 * CheckWorkerLabelsRunnable calls dismissLoadingOnFinally instead, so pick between the two by the
 * activity method that step should trigger.
 */
package com.meltabex.zaiyi.activity;

final class CheckWorkerLabelsRefreshTask implements io.reactivex.functions.Action
{

    private CheckWorkerLabelsRefreshTask(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRefreshTask(activity);
    }

    private static io.reactivex.functions.Action createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRefreshTask(activity);
    }

    @Override
    public void run() throws Exception
    {
        activity.dismissLoading();
    }

    private final CheckWorkerLabelsActivity activity;
}
