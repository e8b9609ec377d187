/*
 * RxJava Action holding one FgtGrOrderChild; each run calls its hideUpdateAnimation.
 */
package com.meltabex.zaiyi.fragment;

final class OrderChildHideUpdateAction implements io.reactivex.functions.Action {
    private final FgtGrOrderChild orderChild;

    private OrderChildHideUpdateAction(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static io.reactivex.functions.Action create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildHideUpdateAction(fgtGrOrderChild);
    }

    @Override
    public void run() {
        // OrderChildUpdateConsumer is the class that calls showUpdateAnimation on this fragment
        // type.
        this.orderChild.hideUpdateAnimation();
    }
}
