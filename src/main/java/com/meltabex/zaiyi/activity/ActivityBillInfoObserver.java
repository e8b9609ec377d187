/*
 * Adapts an RxJava Consumer to ActivityBIllInfo: each value is cast to a Disposable and given to
 * info.showLoading.
 */
package com.meltabex.zaiyi.activity;

final class ActivityBillInfoObserver implements io.reactivex.functions.Consumer {
    private final ActivityBIllInfo info;

    private ActivityBillInfoObserver(ActivityBIllInfo info) {
        this.info = info;
    }

    public static io.reactivex.functions.Consumer create(ActivityBIllInfo info) {
        return new ActivityBillInfoObserver( info );
    }

    @Override
    public void accept(Object value) {
        // The cast sits inside the try, so a non-Disposable value's ClassCastException is rethrown
        // unchanged. So is any checked or unchecked Throwable from showLoading.
        try {
            info.showLoading((io.reactivex.disposables.Disposable) value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
