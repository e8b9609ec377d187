/*
 * RxJava Action that, when run, calls onPageRequestFinally on the held FgtGZHome with the int
 * captured by create; run does not check that int's range.
 */
package com.meltabex.zaiyi.fragment;

final class GzHomeDelayedAction implements io.reactivex.functions.Action {
    private final FgtGZHome home;
    /**
     * Fixed at construction and passed through unchanged on every run.
     */
    private final int       index;

    private GzHomeDelayedAction(FgtGZHome fgtGZHome, int value) {
        this.home = fgtGZHome;
        this.index = value;
    }

    public static io.reactivex.functions.Action create(FgtGZHome fgtGZHome, int value) {
        return new GzHomeDelayedAction(fgtGZHome, value);
    }

    @Override
    public void run() throws Exception {
        this.home.onPageRequestFinally(this.index);
    }
}
