package com.meltabex.zaiyi.activity;

final class CompleteOrderListUpdateObserver implements hl.g_2 {
    private final MyCompleteOrderListActivity activity;

    private CompleteOrderListUpdateObserver(MyCompleteOrderListActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(MyCompleteOrderListActivity activity) {
        return new CompleteOrderListUpdateObserver( activity );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 fails here with ClassCastException before showLoading
        // runs.
        activity.showLoading( (hj.c_2) value);
    }
}
