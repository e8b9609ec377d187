package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

final class GzHomeTaskForwarderN implements ActionCallback {
    private final GzHomeActivity activity;

    private GzHomeTaskForwarderN(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzHomeActivity activity) {
        return new GzHomeTaskForwarderN(activity);
    }

    @Override
    public void run() {
        // Each run calls dismissAnimationOnFinally2 once, and repeated runs are not filtered here.
        activity.dismissAnimationOnFinally2();
    }
}
