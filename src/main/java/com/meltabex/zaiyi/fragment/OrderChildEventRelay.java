package com.meltabex.zaiyi.fragment;

final class OrderChildEventRelay implements callback.ResultConsumer {
    private final FgtGrOrderChild orderChild;

    private OrderChildEventRelay(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static callback.ResultConsumer create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildEventRelay(fgtGrOrderChild);
    }

    @Override
    public void accept(Object obj) {
        // Forwards to access$3600 with the same fragment each time; a non-Disposable argument
        // throws ClassCastException.
        FgtGrOrderChild.access$3600(this.orderChild, (event.Disposable) obj);
    }
}
