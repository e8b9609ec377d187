/*
 * RxJava Action bound to one GzHomeActivity. Running it calls dismissAnimationOnFinally. It keeps
 * no state beyond that activity reference, so one instance can run more than once.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzHomeTaskForwarderM implements Action {
    private final GzHomeActivity activity;

    private GzHomeTaskForwarderM(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzHomeActivity activity) {
        return new GzHomeTaskForwarderM(activity);
    }

    @Override
    public void run() throws Exception {
        activity.dismissAnimationOnFinally();
    }
}
