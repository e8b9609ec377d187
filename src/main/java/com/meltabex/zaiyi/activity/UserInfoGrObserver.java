/*
 * Adapts an RxJava Consumer to UserInfoGrActivity: each value is cast to a Disposable and passed
 * to activity.showLoadingAnimation.
 */
package com.meltabex.zaiyi.activity;

final class UserInfoGrObserver implements io.reactivex.functions.Consumer {
    private final UserInfoGrActivity activity;

    private UserInfoGrObserver(UserInfoGrActivity activity) {
        this.activity = activity;
    }

    /**
     * Static factory; the private constructor leaves this as the only way to build the consumer.
     */
    public static io.reactivex.functions.Consumer create(UserInfoGrActivity activity) {
        return new UserInfoGrObserver( activity );
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not an io.reactivex.disposables.Disposable throws ClassCastException before showLoadingAnimation
        // runs.
        activity.showLoadingAnimation( (io.reactivex.disposables.Disposable) value);
    }
}
