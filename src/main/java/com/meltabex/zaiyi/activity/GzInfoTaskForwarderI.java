package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GzInfoTaskForwarderI implements ActionCallback {
    private final GzInfoActivity activity;

    private GzInfoTaskForwarderI(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzInfoActivity activity) {
        return new GzInfoTaskForwarderI(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoading again, and nothing here prevents repeated calls.
        activity.hideLoading();
    }
}
