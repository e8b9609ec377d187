/*
 * Captures one label's context when it is built and replays it on every click. onClick passes the
 * stored list, LabelListBean, index, both TextViews and the RelativeLayout, followed by the
 * clicked View, to CheckWorkerLabelsActivity.onLabelClicked. All seven values are fixed at
 * construction, so a listener keeps the same bean and views even if the list later changes; to
 * change them, a new listener must be built.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltabex.zaiyi.bean.LabelListBean;

import java.util.List;

final class CheckWorkerLabelClickListener implements android.view.View.OnClickListener
{

    private CheckWorkerLabelClickListener(CheckWorkerLabelsActivity activity, List labels, LabelListBean bean, int index, TextView textView, RelativeLayout layout, TextView textView1)
    {
        this.activity = activity;
        this.labels = labels;
        this.bean = bean;
        this.index = index;
        this.textView = textView;
        this.layout = layout;
        this.textView1 = textView1;
    }

    public static android.view.View.OnClickListener create(CheckWorkerLabelsActivity activity, List labels, LabelListBean bean, int index, TextView textView, RelativeLayout layout, TextView textView1)
    {
        return new CheckWorkerLabelClickListener(activity, labels, bean, index, textView, layout, textView1);
    }

    private static android.view.View.OnClickListener createInternal(CheckWorkerLabelsActivity activity, List labels, LabelListBean bean, int index, TextView textView, RelativeLayout layout, TextView textView1)
    {
        return new CheckWorkerLabelClickListener(activity, labels, bean, index, textView, layout, textView1);
    }

    @Override
    public void onClick(View v)
    {
        activity.onLabelClicked(labels, bean, index, textView, layout, textView1, v);
    }

    private final CheckWorkerLabelsActivity activity;
    private final List labels;
    private final LabelListBean bean;
    /**
     * Passed through unchanged; this class never checks it against the size of labels.
     */
    private final int index;
    private final TextView textView;
    private final RelativeLayout layout;
    private final TextView textView1;
}
