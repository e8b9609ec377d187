/*
 * Implements AwardItemListener by passing each clicked item index, unchanged and unchecked, to
 * GrInfoActivity.access$3700 along with the activity captured at construction. create and the
 * private createInternal both build a fresh instance.
 */
package com.meltabex.zaiyi.activity;

final class GrInfoIntConsumer implements com.meltabex.zaiyi.adapter.AwardItemListener
{

    private GrInfoIntConsumer(GrInfoActivity activity)
    {
        this.activity = activity;
    }

    public static com.meltabex.zaiyi.adapter.AwardItemListener create(GrInfoActivity activity)
    {
        return new GrInfoIntConsumer(activity);
    }

    private static com.meltabex.zaiyi.adapter.AwardItemListener createInternal(GrInfoActivity activity)
    {
        return new GrInfoIntConsumer(activity);
    }

    @Override
    public void onItemClick(int index)
    {
        GrInfoActivity.access$3700(activity, index);
    }

    private final GrInfoActivity activity;
}
