package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GzOrderInfoBgTaskForwarder implements ActionCallback {
    private final GzOrderInfoBgActivity activity;

    private GzOrderInfoBgTaskForwarder(GzOrderInfoBgActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzOrderInfoBgActivity activity) {
        return new GzOrderInfoBgTaskForwarder(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoading on the captured activity, and no guard stops repeated calls.
        activity.hideLoading();
    }
}
