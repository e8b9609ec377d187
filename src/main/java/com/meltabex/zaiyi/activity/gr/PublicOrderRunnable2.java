package com.meltabex.zaiyi.activity.gr;

final class PublicOrderRunnable2 implements hl.a_2 {
    private final ActPublicOrderDetail activity;

    private PublicOrderRunnable2(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    public static hl.a_2 create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderRunnable2(actPublicOrderDetail);
    }

    @Override
    public void a() {
        // Calls dismissAnimationForFinally, a different method from the one PublicOrderRunnable
        // calls.
        this.activity.dismissAnimationForFinally();
    }
}
