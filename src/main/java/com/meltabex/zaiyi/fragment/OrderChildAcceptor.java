package com.meltabex.zaiyi.fragment;

final class OrderChildAcceptor implements io.reactivex.functions.Consumer {
    private final FgtGrOrderChild orderChild;

    private OrderChildAcceptor(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Consumer create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildAcceptor(fgtGrOrderChild);
    }

    @Override
    public void accept(Object obj) {
        // The argument must be an io.reactivex.disposables.Disposable or null; any other type throws
        // ClassCastException here.
        this.orderChild.showRequestAnimation((io.reactivex.disposables.Disposable) obj);
    }
}
