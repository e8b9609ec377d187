package com.meltabex.zaiyi.activity;

final class CompleteOrderListObserver implements hl.g_2 {
    private final MyCompleteOrderListActivity activity;

    private CompleteOrderListObserver(MyCompleteOrderListActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(MyCompleteOrderListActivity activity) {
        return new CompleteOrderListObserver( activity );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 fails here with ClassCastException before showLoadingTask
        // runs.
        activity.showLoadingTask( (hj.c_2) value);
    }
}
