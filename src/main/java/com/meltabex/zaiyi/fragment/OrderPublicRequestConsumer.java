package com.meltabex.zaiyi.fragment;

final class OrderPublicRequestConsumer implements callback.ResultConsumer {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicRequestConsumer(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static callback.ResultConsumer create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicRequestConsumer(fgtGrOrderPublic);
    }

    @Override
    public void accept(Object obj) {
        // The cast happens before the call, so a wrong argument type fails without touching the
        // fragment.
        this.orderPublic.showRequestAnimation((event.Disposable) obj);
    }
}
