package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to FundsToAccountDetailActivity.access$2300, cast to hj.c_2.
 * Values of other types throw ClassCastException.
 */
final class FundsToAccountDetailDataConsumer implements hl.g_2
{

    private FundsToAccountDetailDataConsumer(FundsToAccountDetailActivity activity)
    {
        this.activity = activity;
    }

    public static hl.g_2 create(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailDataConsumer(activity);
    }

    private static hl.g_2 createInternal(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailDataConsumer(activity);
    }

    @Override
    public void a(Object disposable)
    {
        FundsToAccountDetailActivity.access$2300(activity, (hj.c_2)disposable);
    }

    private final FundsToAccountDetailActivity activity;
}
