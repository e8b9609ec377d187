/*
 * Adapts an RxJava Consumer to ActLookWorkTypes: each value is cast to a Disposable and passed to
 * types.showLoading, and any failure is rethrown as is.
 */
package com.meltabex.zaiyi.activity;

final class ActLookWorkTypesObserver implements io.reactivex.functions.Consumer {
    private final ActLookWorkTypes types;

    private ActLookWorkTypesObserver(ActLookWorkTypes types) {
        this.types = types;
    }

    public static io.reactivex.functions.Consumer create(ActLookWorkTypes types) {
        return new ActLookWorkTypesObserver( types );
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Disposable raises ClassCastException inside this try, and it is
        // rethrown unchanged. The same holds for any Throwable from showLoading, checked ones
        // included.
        try {
            types.showLoading( (io.reactivex.disposables.Disposable) value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
