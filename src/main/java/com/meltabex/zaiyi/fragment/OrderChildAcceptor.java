package com.meltabex.zaiyi.fragment;

final class OrderChildAcceptor implements callback.ResultConsumer {
    private final FgtGrOrderChild orderChild;

    private OrderChildAcceptor(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static callback.ResultConsumer create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildAcceptor(fgtGrOrderChild);
    }

    @Override
    public void accept(Object obj) {
        // The argument must be an event.Disposable or null; any other type throws
        // ClassCastException here.
        this.orderChild.showRequestAnimation((event.Disposable) obj);
    }
}
