/*
 * RxJava Action that calls dismissAnimationOnFinally on the ActPublicOrderDetail it holds, each
 * time it runs.
 */
package com.meltabex.zaiyi.activity.gr;

final class PublicOrderRunnable implements io.reactivex.functions.Action {
    private final ActPublicOrderDetail activity;

    private PublicOrderRunnable(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only entry and returns a new Action.
     */
    public static io.reactivex.functions.Action create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderRunnable(actPublicOrderDetail);
    }

    @Override
    public void run() {
        this.activity.dismissAnimationOnFinally();
    }
}
