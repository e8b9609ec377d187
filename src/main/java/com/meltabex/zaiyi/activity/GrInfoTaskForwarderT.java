package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GrInfoTaskForwarderT implements ActionCallback {
    private final GrInfoActivity activity;

    private GrInfoTaskForwarderT(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GrInfoActivity activity) {
        return new GrInfoTaskForwarderT(activity);
    }

    @Override
    public void run() {
        // Each run calls hideLoading again, and repeated runs are not suppressed here.
        activity.hideLoading();
    }
}
