/*
 * RxJava Consumer that casts each received object to Disposable and passes it, with the held
 * FgtGrOrderChild, to that fragment's static access$3600.
 */
package com.meltabex.zaiyi.fragment;

final class OrderChildEventRelay implements io.reactivex.functions.Consumer {
    private final FgtGrOrderChild orderChild;

    private OrderChildEventRelay(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Consumer create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildEventRelay(fgtGrOrderChild);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException here, while null passes the cast.
        FgtGrOrderChild.access$3600(this.orderChild, (io.reactivex.disposables.Disposable) obj);
    }
}
