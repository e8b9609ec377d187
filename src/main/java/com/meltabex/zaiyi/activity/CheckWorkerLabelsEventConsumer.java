package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to CheckWorkerLabelsActivity.access$3900, cast to hj.c_2. It
 * holds the activity strongly.
 */
final class CheckWorkerLabelsEventConsumer implements hl.g_2
{

    private CheckWorkerLabelsEventConsumer(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.g_2 create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsEventConsumer(activity);
    }

    private static hl.g_2 createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsEventConsumer(activity);
    }

    @Override
    public void a(Object disposable)
    {
        CheckWorkerLabelsActivity.access$3900(activity, (hj.c_2)disposable);
    }

    private final CheckWorkerLabelsActivity activity;
}
