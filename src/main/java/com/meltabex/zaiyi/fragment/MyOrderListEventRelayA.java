/*
 * RxJava Consumer that casts its argument to Disposable and passes it, with the held
 * GzMyOrderListFragment, to that fragment's static access$4100.
 */
package com.meltabex.zaiyi.fragment;

final class MyOrderListEventRelayA implements io.reactivex.functions.Consumer {
    private final GzMyOrderListFragment myOrderList;

    private MyOrderListEventRelayA(GzMyOrderListFragment gzMyOrderListFragment) {
        this.myOrderList = gzMyOrderListFragment;
    }

    public static io.reactivex.functions.Consumer create(GzMyOrderListFragment gzMyOrderListFragment) {
        return new MyOrderListEventRelayA(gzMyOrderListFragment);
    }

    @Override
    public void accept(Object obj) {
        // Differs from MyOrderListEventRelayB only in calling access$4100 rather than access$4200.
        GzMyOrderListFragment.access$4100(this.myOrderList, (io.reactivex.disposables.Disposable) obj);
    }
}
