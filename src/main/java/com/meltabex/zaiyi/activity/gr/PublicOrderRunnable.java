package com.meltabex.zaiyi.activity.gr;

final class PublicOrderRunnable implements hl.a_2 {
    private final ActPublicOrderDetail activity;

    private PublicOrderRunnable(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    public static hl.a_2 create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderRunnable(actPublicOrderDetail);
    }

    @Override
    public void a() {
        // Calls dismissAnimationOnFinally, a different method from the dismissAnimationForFinally
        // that PublicOrderRunnable2 calls.
        this.activity.dismissAnimationOnFinally();
    }
}
