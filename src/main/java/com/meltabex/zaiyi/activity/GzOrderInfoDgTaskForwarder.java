package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GzOrderInfoDgTaskForwarder implements ActionCallback {
    private final GzOrderInfoDgActivity activity;

    private GzOrderInfoDgTaskForwarder(GzOrderInfoDgActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzOrderInfoDgActivity activity) {
        return new GzOrderInfoDgTaskForwarder(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoading on the captured activity, and no guard stops repeated calls.
        activity.hideLoading();
    }
}
