/*
 * RxJava Action that calls onFirstRequestFinally on the held GzMyOrderListFragment; the
 * second-request hook is reached through MyOrderListSecondFinallyAction instead.
 */
package com.meltabex.zaiyi.fragment;

final class MyOrderListFirstFinallyAction implements io.reactivex.functions.Action {
    private final GzMyOrderListFragment myOrderList;

    private MyOrderListFirstFinallyAction(GzMyOrderListFragment gzMyOrderListFragment) {
        this.myOrderList = gzMyOrderListFragment;
    }

    public static io.reactivex.functions.Action create(GzMyOrderListFragment gzMyOrderListFragment) {
        return new MyOrderListFirstFinallyAction(gzMyOrderListFragment);
    }

    @Override
    public void run() {
        // Called on each run; this class does nothing to stop repeat calls.
        this.myOrderList.onFirstRequestFinally();
    }
}
