package com.meltabex.zaiyi.activity;

final class CompleteOrderListUpdateObserver implements io.reactivex.functions.Consumer {
    private final MyCompleteOrderListActivity activity;

    private CompleteOrderListUpdateObserver(MyCompleteOrderListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(MyCompleteOrderListActivity activity) {
        return new CompleteOrderListUpdateObserver( activity );
    }

    @Override
    public void accept(Object value) {
        // A value that is not an io.reactivex.disposables.Disposable fails here with ClassCastException before showLoading
        // runs.
        activity.showLoading( (io.reactivex.disposables.Disposable) value);
    }
}
