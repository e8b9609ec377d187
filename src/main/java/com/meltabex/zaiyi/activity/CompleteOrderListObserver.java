package com.meltabex.zaiyi.activity;

final class CompleteOrderListObserver implements io.reactivex.functions.Consumer {
    private final MyCompleteOrderListActivity activity;

    private CompleteOrderListObserver(MyCompleteOrderListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(MyCompleteOrderListActivity activity) {
        return new CompleteOrderListObserver( activity );
    }

    @Override
    public void accept(Object value) {
        // A value that is not an io.reactivex.disposables.Disposable fails here with ClassCastException before showLoadingTask
        // runs.
        activity.showLoadingTask( (io.reactivex.disposables.Disposable) value);
    }
}
