package com.meltabex.zaiyi.fragment;

/**
 * Holds a strong reference to the fragment for as long as this action is kept.
 */
final class OrderChildHideRequestAction implements callback.ActionCallback {
    private final FgtGrOrderChild orderChild;

    private OrderChildHideRequestAction(FgtGrOrderChild fgtGrOrderChild) {
        this.orderChild = fgtGrOrderChild;
    }

    public static callback.ActionCallback create(FgtGrOrderChild fgtGrOrderChild) {
        return new OrderChildHideRequestAction(fgtGrOrderChild);
    }

    @Override
    public void run() {
        this.orderChild.hideRequestAnimation();
    }
}
