/*
 * RxJava Action holding one FgtGrOrderChild; each run calls its hideRequestAnimation.
 */
package com.meltabex.zaiyi.fragment;

final class OrderChildHideRequestAction implements io.reactivex.functions.Action {
    private final FgtGrOrderChild orderChild;

    private OrderChildHideRequestAction(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Action create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildHideRequestAction(fgtGrOrderChild);
    }

    @Override
    public void run() {
        // OrderChildAcceptor is the class that calls showRequestAnimation on this fragment type.
        this.orderChild.hideRequestAnimation();
    }
}
