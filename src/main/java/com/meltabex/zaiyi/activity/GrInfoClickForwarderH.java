/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onSubmitClick. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderH implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderH(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderH(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
