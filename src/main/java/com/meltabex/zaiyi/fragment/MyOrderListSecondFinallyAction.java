/*
 * RxJava Action that calls onSecondRequestFinally on the held GzMyOrderListFragment; the
 * first-request hook is reached through MyOrderListFirstFinallyAction instead.
 */
package com.meltabex.zaiyi.fragment;

final class MyOrderListSecondFinallyAction implements io.reactivex.functions.Action {
    private final GzMyOrderListFragment myOrderList;

    private MyOrderListSecondFinallyAction(GzMyOrderListFragment gzMyOrderListFragment) {
        this.myOrderList = gzMyOrderListFragment;
    }

    public static io.reactivex.functions.Action create(GzMyOrderListFragment gzMyOrderListFragment) {
        return new MyOrderListSecondFinallyAction(gzMyOrderListFragment);
    }

    @Override
    public void run() {
        // Called on each run; this class does nothing to stop repeat calls.
        this.myOrderList.onSecondRequestFinally();
    }
}
