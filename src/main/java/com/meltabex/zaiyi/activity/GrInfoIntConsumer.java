package com.meltabex.zaiyi.activity;

/**
 * Passes each int index it receives to GrInfoActivity.access$3700 unchanged, with no range check
 * here.
 */
final class GrInfoIntConsumer implements dw.b_2
{

    private GrInfoIntConsumer(GrInfoActivity activity)
    {
        this.activity = activity;
    }

    public static dw.b_2 create(GrInfoActivity activity)
    {
        return new GrInfoIntConsumer(activity);
    }

    private static dw.b_2 createInternal(GrInfoActivity activity)
    {
        return new GrInfoIntConsumer(activity);
    }

    @Override
    public void a(int index)
    {
        GrInfoActivity.access$3700(activity, index);
    }

    private final GrInfoActivity activity;
}
