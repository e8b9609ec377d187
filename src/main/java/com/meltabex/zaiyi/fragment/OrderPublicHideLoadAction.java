package com.meltabex.zaiyi.fragment;

final class OrderPublicHideLoadAction implements callback.ActionCallback {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicHideLoadAction(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static callback.ActionCallback create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicHideLoadAction(fgtGrOrderPublic);
    }

    @Override
    public void run() {
        // Every run calls hideLoadAnimation again; nothing here stops a second or later run.
        this.orderPublic.hideLoadAnimation();
    }
}
