/*
 * Wraps an ActJobCommonOrderDetail as an RxJava Consumer that forwards each Disposable it receives
 * to the activity through access$3000.
 */
package com.meltabex.zaiyi.activity.gr;

final class JobOrderDataConsumer implements io.reactivex.functions.Consumer {
    private final ActJobCommonOrderDetail activity;

    private JobOrderDataConsumer(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        this.activity = actJobCommonOrderDetail;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new instance.
     */
    public static io.reactivex.functions.Consumer create(ActJobCommonOrderDetail actJobCommonOrderDetail) {
        return new JobOrderDataConsumer(actJobCommonOrderDetail);
    }

    @Override
    public void accept(Object obj) {
        // Forwards each value to the activity; a value that is not io.reactivex.disposables.Disposable throws
        // ClassCastException.
        ActJobCommonOrderDetail.access$3000(this.activity, (io.reactivex.disposables.Disposable) obj);
    }
}
