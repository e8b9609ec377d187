package com.meltabex.zaiyi.activity;

/**
 * Its only action is to call dismissLoadingOnFinally on the activity it holds. It keeps no state
 * of its own.
 */
final class CheckWorkerLabelsRunnable implements hl.a_2
{

    private CheckWorkerLabelsRunnable(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.a_2 create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRunnable(activity);
    }

    private static hl.a_2 createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsRunnable(activity);
    }

    @Override
    public void a()
    {
        activity.dismissLoadingOnFinally();
    }

    private final CheckWorkerLabelsActivity activity;
}
