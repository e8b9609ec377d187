package com.meltabex.zaiyi.activity.gr;

final class UploadHeadDataConsumer implements hl.g_2 {
    private final ActUploadHead activity;

    private UploadHeadDataConsumer(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    public static hl.g_2 create(ActUploadHead actUploadHead) {
        return new UploadHeadDataConsumer(actUploadHead);
    }

    @Override
    public void a(Object obj) {
        // Forwards each value through access$3400; a value that is not hj.c_2 throws
        // ClassCastException.
        ActUploadHead.access$3400(this.activity, (hj.c_2) obj);
    }
}
