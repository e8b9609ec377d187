package com.meltabex.zaiyi.activity.gr;

final class JobOrderRunnable2 implements hl.a_2 {
    private final ActJobCommonOrderDetail activity;

    private JobOrderRunnable2(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    public static hl.a_2 create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderRunnable2(actJobCommonOrderDetail);
    }

    @Override
    public void a() {
        // Calls hideLoading, not the hideLoadingTask that JobOrderRunnable calls.
        this.activity.hideLoading();
    }
}
