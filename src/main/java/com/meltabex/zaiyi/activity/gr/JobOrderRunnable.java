package com.meltabex.zaiyi.activity.gr;

final class JobOrderRunnable implements hl.a_2 {
    private final ActJobCommonOrderDetail activity;

    private JobOrderRunnable(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    public static hl.a_2 create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderRunnable(actJobCommonOrderDetail);
    }

    @Override
    public void a() {
        // Each run hides the activity's loading task; the activity stays referenced until this is
        // released.
        this.activity.hideLoadingTask();
    }
}
