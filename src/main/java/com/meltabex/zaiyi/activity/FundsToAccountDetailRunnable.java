/*
 * An RxJava Action whose run() calls dismissLoading on the FundsToAccountDetailActivity passed to
 * create. It holds that activity strongly, and run() rethrows anything dismissLoading throws.
 */
package com.meltabex.zaiyi.activity;

final class FundsToAccountDetailRunnable implements io.reactivex.functions.Action
{

    private FundsToAccountDetailRunnable(FundsToAccountDetailActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailRunnable(activity);
    }

    private static io.reactivex.functions.Action createInternal(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailRunnable(activity);
    }

    @Override
    public void run() throws Exception
    {
        activity.dismissLoading();
    }

    private final FundsToAccountDetailActivity activity;
}
