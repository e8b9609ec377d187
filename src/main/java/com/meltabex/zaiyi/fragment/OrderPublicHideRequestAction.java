/*
 * RxJava Action holding one FgtGrOrderPublic; each run calls its hideRequestAnimation.
 */
package com.meltabex.zaiyi.fragment;

final class OrderPublicHideRequestAction implements io.reactivex.functions.Action {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicHideRequestAction(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static io.reactivex.functions.Action create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicHideRequestAction(fgtGrOrderPublic);
    }

    @Override
    public void run() {
        // OrderPublicRequestConsumer is the class that calls showRequestAnimation on this fragment
        // type.
        this.orderPublic.hideRequestAnimation();
    }
}
