/*
 * Adapts an RxJava Consumer to ActComplain: each accepted value is cast to a Disposable and passed
 * to complain.showLoading.
 */
package com.meltabex.zaiyi.activity;

final class ActComplainObserver implements io.reactivex.functions.Consumer {
    private final ActComplain complain;

    private ActComplainObserver(ActComplain complain) {
        this.complain = complain;
    }

    /**
     * Static factory; the constructor is private, so this is the only way to get an instance.
     */
    public static io.reactivex.functions.Consumer create(ActComplain complain) {
        return new ActComplainObserver( complain );
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not an io.reactivex.disposables.Disposable throws ClassCastException here.
        complain.showLoading( (io.reactivex.disposables.Disposable) value);
    }
}
