/*
 * RxJava Action that calls dismissAnimationOnFinally2 on the ActUploadHead it holds, unlike
 * UploadHeadRunnable2.
 */
package com.meltabex.zaiyi.activity.gr;

final class UploadHeadRunnable implements io.reactivex.functions.Action {
    private final ActUploadHead activity;

    private UploadHeadRunnable(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    /**
     * The constructor is private, so this factory is the only entry and returns a new Action.
     */
    public static io.reactivex.functions.Action create(ActUploadHead actUploadHead) {
        return new UploadHeadRunnable(actUploadHead);
    }

    @Override
    public void run() {
        this.activity.dismissAnimationOnFinally2();
    }
}
