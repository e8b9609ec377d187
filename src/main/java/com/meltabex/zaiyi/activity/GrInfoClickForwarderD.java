/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onWorkAgeCancel. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderD implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderD(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderD(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onWorkAgeCancel(view);
    }
}
