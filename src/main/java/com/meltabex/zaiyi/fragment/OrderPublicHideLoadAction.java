/*
 * RxJava Action holding one FgtGrOrderPublic; each run calls its hideLoadAnimation.
 */
package com.meltabex.zaiyi.fragment;

final class OrderPublicHideLoadAction implements io.reactivex.functions.Action {
    private final FgtGrOrderPublic orderPublic;

    private OrderPublicHideLoadAction(FgtGrOrderPublic fgtGrOrderPublic) {
        this.orderPublic = fgtGrOrderPublic;
    }

    public static io.reactivex.functions.Action create(FgtGrOrderPublic fgtGrOrderPublic) {
        return new OrderPublicHideLoadAction(fgtGrOrderPublic);
    }

    @Override
    public void run() {
        // hideRequestAnimation on the same fragment is reached through
        // OrderPublicHideRequestAction instead.
        this.orderPublic.hideLoadAnimation();
    }
}
