package com.meltabex.zaiyi.activity;

final class SettlementVoucherObserver implements io.reactivex.functions.Consumer {
    private final SettlementVoucherActivity activity;

    private SettlementVoucherObserver(SettlementVoucherActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(SettlementVoucherActivity activity) {
        return new SettlementVoucherObserver( activity );
    }

    @Override
    public void accept(Object value) {
        // A value that is not an io.reactivex.disposables.Disposable fails here with ClassCastException before showLoading
        // runs.
        activity.showLoading( (io.reactivex.disposables.Disposable) value);
    }
}
