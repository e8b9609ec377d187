/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onWorkAgeClick. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderG implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderG(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderG(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onWorkAgeClick(view);
    }
}
