/*
 * RxJava Consumer that casts its argument to Disposable and passes it, with the held
 * GzMyOrderListFragment, to that fragment's static access$4200.
 */
package com.meltabex.zaiyi.fragment;

final class MyOrderListEventRelayB implements io.reactivex.functions.Consumer {
    private final GzMyOrderListFragment myOrderList;

    private MyOrderListEventRelayB(GzMyOrderListFragment gzMyOrderListFragment) {
        this.myOrderList = gzMyOrderListFragment;
    }

    public static io.reactivex.functions.Consumer create(GzMyOrderListFragment gzMyOrderListFragment) {
        return new MyOrderListEventRelayB(gzMyOrderListFragment);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException before the fragment is reached.
        GzMyOrderListFragment.access$4200(this.myOrderList, (io.reactivex.disposables.Disposable) obj);
    }
}
