package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

/**
 * Holds the activity strongly, so it stays reachable while this callback is retained.
 */
final class GzHomeTaskForwarderM implements ActionCallback {
    private final GzHomeActivity activity;

    private GzHomeTaskForwarderM(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(GzHomeActivity activity) {
        return new GzHomeTaskForwarderM(activity);
    }

    @Override
    public void run() {
        activity.dismissAnimationOnFinally();
    }
}
