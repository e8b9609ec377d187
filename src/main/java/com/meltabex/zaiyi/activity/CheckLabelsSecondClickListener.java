/*
 * Click listener that hands every click and its View to the static
 * CheckLabelsActivity.access$2800, together with the activity given to create. The private
 * constructor leaves create as the only way to build one.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class CheckLabelsSecondClickListener implements View.OnClickListener {
    private final CheckLabelsActivity activity;

    private CheckLabelsSecondClickListener(CheckLabelsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CheckLabelsActivity activity) {
        return new CheckLabelsSecondClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        CheckLabelsActivity.access$2800(activity, view);
    }
}
