/*
 * Wraps an ActJobCommonOrderDetail as an RxJava Consumer that forwards each Disposable it receives
 * to the activity through access$3100.
 */
package com.meltabex.zaiyi.activity.gr;

final class JobOrderDataConsumer2 implements io.reactivex.functions.Consumer {
    private final ActJobCommonOrderDetail activity;

    private JobOrderDataConsumer2(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderDataConsumer2(actJobCommonOrderDetail);
    }

    @Override
    public void accept(Object obj) {
        // Forwards through access$3100; any value other than io.reactivex.disposables.Disposable throws ClassCastException on
        // the cast.
        ActJobCommonOrderDetail.access$3100(this.activity, (io.reactivex.disposables.Disposable) obj);
    }
}
