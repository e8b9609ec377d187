package com.meltabex.zaiyi.fragment;

/**
 * Each create call returns a new instance; two actions for one fragment are never the same object.
 */
final class OrderChildHideUpdateAction implements callback.ActionCallback {
    private final FgtGrOrderChild orderChild;

    private OrderChildHideUpdateAction(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static callback.ActionCallback create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildHideUpdateAction(fgtGrOrderChild);
    }

    @Override
    public void run() {
        this.orderChild.hideUpdateAnimation();
    }
}
