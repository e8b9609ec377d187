package com.meltabex.zaiyi.activity.gr;

final class UploadHeadRunnable2 implements hl.a_2 {
    private final ActUploadHead activity;

    private UploadHeadRunnable2(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    public static hl.a_2 create(ActUploadHead actUploadHead) {
        return new UploadHeadRunnable2(actUploadHead);
    }

    @Override
    public void a() {
        // Calls dismissAnimationOnFinally; UploadHeadRunnable calls the separate
        // dismissAnimationOnFinally2.
        this.activity.dismissAnimationOnFinally();
    }
}
