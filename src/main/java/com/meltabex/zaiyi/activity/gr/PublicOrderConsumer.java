/*
 * Wraps an ActPublicOrderDetail as an RxJava Consumer of Disposable values, and does no work
 * beyond the single forwarding call in accept.
 */
package com.meltabex.zaiyi.activity.gr;

final class PublicOrderConsumer implements io.reactivex.functions.Consumer {
    private final ActPublicOrderDetail activity;

    private PublicOrderConsumer(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderConsumer(actPublicOrderDetail);
    }

    @Override
    public void accept(Object obj) {
        // Hands each io.reactivex.disposables.Disposable to showAnimationOnSubscribe; any other value type throws
        // ClassCastException.
        this.activity.showAnimationOnSubscribe((io.reactivex.disposables.Disposable) obj);
    }
}
