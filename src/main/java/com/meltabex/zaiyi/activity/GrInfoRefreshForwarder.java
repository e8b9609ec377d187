package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

/**
 * Keeps the activity reachable for as long as this callback itself is held.
 */
final class GrInfoRefreshForwarder implements ActionCallback {
    private final GrInfoActivity activity;

    private GrInfoRefreshForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GrInfoActivity activity) {
        return new GrInfoRefreshForwarder(activity);
    }

    @Override
    public void run() {
        activity.hideSubmitLoading();
    }
}
