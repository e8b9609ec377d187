/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onCityConfirm. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderView implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderView(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderView(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onCityConfirm(view);
    }
}
