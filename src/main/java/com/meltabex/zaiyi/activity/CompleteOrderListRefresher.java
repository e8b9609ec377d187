/*
 * Adapts an RxJava Action to MyCompleteOrderListActivity by calling activity.hideLoading.
 * CompleteOrderListReloader is the sibling Action that calls hideLoadingTask instead.
 */
package com.meltabex.zaiyi.activity;

final class CompleteOrderListRefresher implements io.reactivex.functions.Action {
    private final MyCompleteOrderListActivity activity;

    private CompleteOrderListRefresher(MyCompleteOrderListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(MyCompleteOrderListActivity activity) {
        return new CompleteOrderListRefresher( activity );
    }

    @Override
    public void run() {
        // Any Throwable from hideLoading, checked ones included, leaves run unwrapped via
        // rethrowUnchecked, though run declares no exceptions.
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
