/*
 * RxJava Consumer that casts each received object to Disposable and passes it, with the held
 * FgtGrOrderPublic, to that fragment's static access$3400.
 */
package com.meltabex.zaiyi.fragment;

final class OrderPublicEventRelay implements io.reactivex.functions.Consumer {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicEventRelay(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static io.reactivex.functions.Consumer create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicEventRelay(fgtGrOrderPublic);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException here, while null passes the cast.
        FgtGrOrderPublic.access$3400(this.orderPublic, (io.reactivex.disposables.Disposable) obj);
    }
}
