/*
 * RxJava Action that calls dismissAnimationOnFinally on the ActUploadHead it holds, unlike
 * UploadHeadRunnable.
 */
package com.meltabex.zaiyi.activity.gr;

final class UploadHeadRunnable2 implements io.reactivex.functions.Action {
    private final ActUploadHead activity;

    private UploadHeadRunnable2(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    /**
     * The constructor is private, so this factory is the only entry and returns a new Action.
     */
    public static io.reactivex.functions.Action create(ActUploadHead actUploadHead) {
        return new UploadHeadRunnable2(actUploadHead);
    }

    @Override
    public void run() {
        this.activity.dismissAnimationOnFinally();
    }
}
