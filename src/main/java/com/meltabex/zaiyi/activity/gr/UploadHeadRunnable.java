package com.meltabex.zaiyi.activity.gr;

final class UploadHeadRunnable implements hl.a_2 {
    private final ActUploadHead activity;

    private UploadHeadRunnable(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    public static hl.a_2 create(ActUploadHead actUploadHead) {
        return new UploadHeadRunnable(actUploadHead);
    }

    @Override
    public void a() {
        // Calls dismissAnimationOnFinally2, unlike UploadHeadRunnable2, which calls
        // dismissAnimationOnFinally.
        this.activity.dismissAnimationOnFinally2();
    }
}
