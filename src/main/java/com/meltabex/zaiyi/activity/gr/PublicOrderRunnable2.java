/*
 * RxJava Action that calls dismissAnimationForFinally on the ActPublicOrderDetail it holds, each
 * time it runs.
 */
package com.meltabex.zaiyi.activity.gr;

final class PublicOrderRunnable2 implements io.reactivex.functions.Action {
    private final ActPublicOrderDetail activity;

    private PublicOrderRunnable2(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only entry and returns a new Action.
     */
    public static io.reactivex.functions.Action create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderRunnable2(actPublicOrderDetail);
    }

    @Override
    public void run() throws Exception {
        this.activity.dismissAnimationForFinally();
    }
}
