/*
 * RxJava Action holding one FgtGrOrderChild; each run calls its hideDeleteAnimation.
 */
package com.meltabex.zaiyi.fragment;

final class OrderChildHideDeleteAction implements io.reactivex.functions.Action {
    private final FgtGrOrderChild orderChild;

    private OrderChildHideDeleteAction(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Action create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildHideDeleteAction(fgtGrOrderChild);
    }

    @Override
    public void run() {
        // hideRequestAnimation and hideUpdateAnimation on the same fragment are reached through
        // separate Action classes.
        this.orderChild.hideDeleteAnimation();
    }
}
