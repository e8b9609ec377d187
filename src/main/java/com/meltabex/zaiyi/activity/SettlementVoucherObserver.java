package com.meltabex.zaiyi.activity;

final class SettlementVoucherObserver implements hl.g_2 {
    private final SettlementVoucherActivity activity;

    private SettlementVoucherObserver(SettlementVoucherActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(SettlementVoucherActivity activity) {
        return new SettlementVoucherObserver( activity );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 fails here with ClassCastException before showLoading
        // runs.
        activity.showLoading( (hj.c_2) value);
    }
}
