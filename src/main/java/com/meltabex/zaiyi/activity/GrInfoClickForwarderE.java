/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onWorkAgeConfirm. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderE implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderE(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderE(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onWorkAgeConfirm(view);
    }
}
