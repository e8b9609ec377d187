/*
 * Click listener, built through create, that forwards each click to the wrapped GrInfoActivity's
 * onSubmitClick with the clicked view.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickListener implements View.OnClickListener {

    private final GrInfoActivity activity;

    private GrInfoClickListener(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
