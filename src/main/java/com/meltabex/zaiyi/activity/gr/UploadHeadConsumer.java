package com.meltabex.zaiyi.activity.gr;

final class UploadHeadConsumer implements hl.g_2 {
    private final ActUploadHead activity;

    private UploadHeadConsumer(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    public static hl.g_2 create(ActUploadHead actUploadHead) {
        return new UploadHeadConsumer(actUploadHead);
    }

    @Override
    public void a(Object obj) {
        // Passes each hj.c_2 to showAnimationOnSubscribe; other value types throw
        // ClassCastException.
        this.activity.showAnimationOnSubscribe((hj.c_2) obj);
    }
}
