/*
 * Wraps an ActUploadHead as an RxJava Consumer of Disposable values, and does no work beyond the
 * single forwarding call in accept.
 */
package com.meltabex.zaiyi.activity.gr;

final class UploadHeadConsumer implements io.reactivex.functions.Consumer {
    private final ActUploadHead activity;

    private UploadHeadConsumer(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActUploadHead actUploadHead) {
        return new UploadHeadConsumer(actUploadHead);
    }

    @Override
    public void accept(Object obj) {
        // Passes each io.reactivex.disposables.Disposable to showAnimationOnSubscribe; other value types throw
        // ClassCastException.
        this.activity.showAnimationOnSubscribe((io.reactivex.disposables.Disposable) obj);
    }
}
