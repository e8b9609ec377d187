/*
 * RxJava Action bound to one GzHomeActivity. Running it calls dismissAnimationOnFinally2, not
 * dismissAnimationOnFinally. It keeps no state beyond that activity reference.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class GzHomeTaskForwarderN implements Action {
    private final GzHomeActivity activity;

    private GzHomeTaskForwarderN(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static Action create(GzHomeActivity activity) {
        return new GzHomeTaskForwarderN(activity);
    }

    @Override
    public void run() throws Exception {
        activity.dismissAnimationOnFinally2();
    }
}
