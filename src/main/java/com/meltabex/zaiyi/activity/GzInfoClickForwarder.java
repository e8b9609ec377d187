/*
 * Adapts a GzInfoActivity to a click listener. Each click passes its view to saveIfOnline. The
 * constructor is private, so instances come only from create.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class GzInfoClickForwarder implements View.OnClickListener {
    private final GzInfoActivity activity;

    private GzInfoClickForwarder(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GzInfoActivity activity) {
        return new GzInfoClickForwarder(activity);
    }

    @Override
    public void onClick(View view) {
        activity.saveIfOnline(view);
    }
}
