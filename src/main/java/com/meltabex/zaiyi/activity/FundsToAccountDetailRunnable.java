package com.meltabex.zaiyi.activity;

/**
 * Its only action is to call dismissLoading on the FundsToAccountDetailActivity it holds. It keeps
 * no state of its own.
 */
final class FundsToAccountDetailRunnable implements hl.a_2
{

    private FundsToAccountDetailRunnable(FundsToAccountDetailActivity activity)
    {
        this.activity = activity;
    }

    public static hl.a_2 create(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailRunnable(activity);
    }

    private static hl.a_2 createInternal(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailRunnable(activity);
    }

    @Override
    public void a()
    {
        activity.dismissLoading();
    }

    private final FundsToAccountDetailActivity activity;
}
