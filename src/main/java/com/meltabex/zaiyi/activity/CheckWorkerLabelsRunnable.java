/*
 * An RxJava Action whose run() calls dismissLoadingOnFinally on the held
 * CheckWorkerLabelsActivity. Its run() declares no checked exception, which the compiler only
 * allows because that activity method declares none either.
 */
package com.meltabex.zaiyi.activity;

final class CheckWorkerLabelsRunnable implements io.reactivex.functions.Action
{

    private CheckWorkerLabelsRunnable(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRunnable(activity);
    }

    private static io.reactivex.functions.Action createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRunnable(activity);
    }

    @Override
    public void run()
    {
        activity.dismissLoadingOnFinally();
    }

    private final CheckWorkerLabelsActivity activity;
}
