/*
 * Adapts a GrInfoActivity to a click listener. Each click passes its view to onAddressClick. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GrInfoClickForwarderF implements View.OnClickListener {
    private final GrInfoActivity activity;

    private GrInfoClickForwarderF(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GrInfoActivity activity) {
        return new GrInfoClickForwarderF(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onAddressClick(view);
    }
}
