/*
 * RxJava Consumer that casts each received object to Disposable and passes it to
 * showUpdateAnimation on the held FgtGrOrderChild.
 */
package com.meltabex.zaiyi.fragment;

final class OrderChildUpdateConsumer implements io.reactivex.functions.Consumer {
    private final FgtGrOrderChild orderChild;

    private OrderChildUpdateConsumer(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Consumer create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildUpdateConsumer(fgtGrOrderChild);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException here, while null reaches
        // showUpdateAnimation.
        this.orderChild.showUpdateAnimation((io.reactivex.disposables.Disposable) obj);
    }
}
