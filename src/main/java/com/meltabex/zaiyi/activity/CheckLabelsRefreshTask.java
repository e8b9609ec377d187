/*
 * An RxJava Action whose run() calls hideLoadingOnFinally on the CheckLabelsActivity it was built
 * with. Both create and the private createInternal just construct a new instance, and the activity
 * is held strongly for the task's lifetime.
 */
package com.meltabex.zaiyi.activity;

final class CheckLabelsRefreshTask implements io.reactivex.functions.Action
{

    private CheckLabelsRefreshTask(CheckLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(CheckLabelsActivity activity)
    {
        return new CheckLabelsRefreshTask(activity);
    }

    private static io.reactivex.functions.Action createInternal(CheckLabelsActivity activity)
    {
        return new CheckLabelsRefreshTask(activity);
    }

    @Override
    public void run() throws Exception
    {
        activity.hideLoadingOnFinally();
    }

    private final CheckLabelsActivity activity;
}
