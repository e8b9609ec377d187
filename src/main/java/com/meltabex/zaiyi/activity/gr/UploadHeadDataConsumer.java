/*
 * Wraps an ActUploadHead as an RxJava Consumer, so that each Disposable it receives reaches the
 * activity through access$3400.
 */
package com.meltabex.zaiyi.activity.gr;

final class UploadHeadDataConsumer implements io.reactivex.functions.Consumer {
    private final ActUploadHead activity;

    private UploadHeadDataConsumer(ActUploadHead actUploadHead) {
        this.activity = actUploadHead;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActUploadHead actUploadHead) {
        return new UploadHeadDataConsumer(actUploadHead);
    }

    @Override
    public void accept(Object obj) {
        // Forwards each value through access$3400; a value that is not io.reactivex.disposables.Disposable throws
        // ClassCastException.
        ActUploadHead.access$3400(this.activity, (io.reactivex.disposables.Disposable) obj);
    }
}
