/*
 * Adapts an RxJava Action to ActComplain: run calls complain.hideLoading and lets any Throwable it
 * raises escape unwrapped.
 */
package com.meltabex.zaiyi.activity;

final class ActComplainReloader implements io.reactivex.functions.Action {
    private final ActComplain complain;

    private ActComplainReloader(ActComplain complain) {
        this.complain = complain;
    }

    public static io.reactivex.functions.Action create(ActComplain complain) {
        return new ActComplainReloader( complain );
    }

    @Override
    public void run() throws Exception {
        try {
            complain.hideLoading();
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so its return value is never used; the throw keyword
            // here only tells the compiler the catch block ends.
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
