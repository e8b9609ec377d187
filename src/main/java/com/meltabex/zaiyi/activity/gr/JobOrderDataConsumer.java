package com.meltabex.zaiyi.activity.gr;

final class JobOrderDataConsumer implements hl.g_2 {
    private final ActJobCommonOrderDetail activity;

    private JobOrderDataConsumer(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    public static hl.g_2 create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderDataConsumer(actJobCommonOrderDetail);
    }

    @Override
    public void a(Object obj) {
        // Forwards each value to the activity; a value that is not hj.c_2 throws
        // ClassCastException.
        ActJobCommonOrderDetail.access$3000(this.activity, (hj.c_2) obj);
    }
}
