package com.meltabex.zaiyi.activity;

/**
 * Its only action is to call dismissLoading on the activity it holds. It keeps no state of its
 * own.
 */
final class CheckWorkerLabelsRefreshTask implements hl.a_2
{

    private CheckWorkerLabelsRefreshTask(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.a_2 create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRefreshTask(activity);
    }

    private static hl.a_2 createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRefreshTask(activity);
    }

    @Override
    public void a()
    {
        activity.dismissLoading();
    }

    private final CheckWorkerLabelsActivity activity;
}
