/*
 * Wraps an ActPublicOrderDetail as an RxJava Consumer, so that each Disposable it receives reaches
 * the activity through access$2500.
 */
package com.meltabex.zaiyi.activity.gr;

final class PublicOrderDataConsumer implements io.reactivex.functions.Consumer {
    private final ActPublicOrderDetail activity;

    private PublicOrderDataConsumer(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderDataConsumer(actPublicOrderDetail);
    }

    @Override
    public void accept(Object obj) {
        // Forwards each value through access$2500; values that are not io.reactivex.disposables.Disposable throw
        // ClassCastException.
        ActPublicOrderDetail.access$2500(this.activity, (io.reactivex.disposables.Disposable) obj);
    }
}
