package com.meltabex.zaiyi.activity;

final class UserInfoGrObserver implements hl.g_2 {
    private final UserInfoGrActivity activity;

    private UserInfoGrObserver(UserInfoGrActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(UserInfoGrActivity activity) {
        return new UserInfoGrObserver( activity );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 throws ClassCastException before showLoadingAnimation
        // runs.
        activity.showLoadingAnimation( (hj.c_2) value);
    }
}
