/*
 * Adapts an RxJava Action to UserInfoGrActivity by calling activity.hideLoadingAnimation.
 * UserInfoGrObserver is the Consumer that calls showLoadingAnimation on the same activity type.
 */
package com.meltabex.zaiyi.activity;

final class UserInfoGrReloader implements io.reactivex.functions.Action {
    private final UserInfoGrActivity activity;

    private UserInfoGrReloader(UserInfoGrActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(UserInfoGrActivity activity) {
        return new UserInfoGrReloader( activity );
    }

    @Override
    public void run() {
        // Any Throwable from hideLoadingAnimation, checked or not, escapes run unwrapped via
        // rethrowUnchecked, though run declares no exceptions.
        try {
            activity.hideLoadingAnimation();
        } catch (Throwable thrown) {
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
