package com.meltabex.zaiyi.activity.gr;

final class JobOrderDataConsumer2 implements hl.g_2 {
    private final ActJobCommonOrderDetail activity;

    private JobOrderDataConsumer2(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    public static hl.g_2 create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderDataConsumer2(actJobCommonOrderDetail);
    }

    @Override
    public void a(Object obj) {
        // Forwards through access$3100; any value other than hj.c_2 throws ClassCastException on
        // the cast.
        ActJobCommonOrderDetail.access$3100(this.activity, (hj.c_2) obj);
    }
}
