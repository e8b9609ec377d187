package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GzInfoTaskForwarderH implements ActionCallback {
    private final GzInfoActivity activity;

    private GzInfoTaskForwarderH(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzInfoActivity activity) {
        return new GzInfoTaskForwarderH(activity);
    }

    @Override
    public void run() {
        // Every run calls hideLoadingChecked, and repeated runs are not filtered here.
        activity.hideLoadingChecked();
    }
}
