/*
 * Adapts an RxJava Action to SettlementVoucherActivity by calling activity.hideLoading.
 * SettlementVoucherObserver is the Consumer that calls showLoading on the same activity type.
 */
package com.meltabex.zaiyi.activity;

final class SettlementVoucherLoader implements io.reactivex.functions.Action {
    private final SettlementVoucherActivity activity;

    private SettlementVoucherLoader(SettlementVoucherActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(SettlementVoucherActivity activity) {
        return new SettlementVoucherLoader( activity );
    }

    @Override
    public void run() {
        // Any Throwable from hideLoading, checked or not, escapes run unwrapped through
        // rethrowUnchecked, even though run declares nothing.
        try {
            activity.hideLoading();
        } catch (Throwable thrown) {
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
