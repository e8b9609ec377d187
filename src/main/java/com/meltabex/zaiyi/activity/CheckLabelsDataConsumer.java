package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to CheckLabelsActivity.access$2900, cast to hj.c_2. It keeps a
 * strong reference to the activity.
 */
final class CheckLabelsDataConsumer implements hl.g_2
{

    private CheckLabelsDataConsumer(CheckLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.g_2 create(CheckLabelsActivity activity)
    {
        return new CheckLabelsDataConsumer(activity);
    }

    private static hl.g_2 createInternal(CheckLabelsActivity activity)
    {
        return new CheckLabelsDataConsumer(activity);
    }

    @Override
    public void a(Object disposable)
    {
        CheckLabelsActivity.access$2900(activity, (hj.c_2)disposable);
    }

    private final CheckLabelsActivity activity;
}
