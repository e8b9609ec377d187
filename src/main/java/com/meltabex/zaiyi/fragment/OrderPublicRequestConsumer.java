/*
 * RxJava Consumer that casts each received object to Disposable and passes it to
 * showRequestAnimation on the held FgtGrOrderPublic.
 */
package com.meltabex.zaiyi.fragment;

final class OrderPublicRequestConsumer implements io.reactivex.functions.Consumer {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicRequestConsumer(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static io.reactivex.functions.Consumer create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicRequestConsumer(fgtGrOrderPublic);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException here, while null reaches
        // showRequestAnimation.
        this.orderPublic.showRequestAnimation((io.reactivex.disposables.Disposable) obj);
    }
}
