package com.meltabex.zaiyi.activity;

/**
 * Its only action is to call hideLoadingOnFinally on the activity it holds, so it carries no state
 * of its own.
 */
final class CheckLabelsRefreshTask implements hl.a_2
{

    private CheckLabelsRefreshTask(CheckLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.a_2 create(CheckLabelsActivity activity)
    {
        return new CheckLabelsRefreshTask(activity);
    }

    private static hl.a_2 createInternal(CheckLabelsActivity activity)
    {
        return new CheckLabelsRefreshTask(activity);
    }

    @Override
    public void a()
    {
        activity.hideLoadingOnFinally();
    }

    private final CheckLabelsActivity activity;
}
