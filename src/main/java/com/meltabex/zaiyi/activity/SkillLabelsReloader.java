/*
 * Adapts an RxJava Action to SkillLabelsActivity by calling activity.hideLoading.
 * SkillLabelsObserver is the Consumer that calls showLoading on the same activity type.
 */
package com.meltabex.zaiyi.activity;

final class SkillLabelsReloader implements io.reactivex.functions.Action {
    private final SkillLabelsActivity activity;

    private SkillLabelsReloader(SkillLabelsActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(SkillLabelsActivity activity) {
        return new SkillLabelsReloader( activity );
    }

    @Override
    public void run() {
        // A Throwable from hideLoading, checked ones included, leaves run unwrapped via
        // rethrowUnchecked, even though run declares no exceptions.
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
