/*
 * Adapts a PopupWindow.OnDismissListener to UserInfoGrActivity, so that dismissing the popup calls
 * activity.restoreScreen.
 */
package com.meltabex.zaiyi.activity;

import android.widget.PopupWindow;

final class UserInfoGrDismissListener implements PopupWindow.OnDismissListener {
    private final UserInfoGrActivity activity;

    private UserInfoGrDismissListener(UserInfoGrActivity activity) {
        this.activity = activity;
    }

    /**
     * Static factory; the constructor is private, so the listener is created only here.
     */
    public static PopupWindow.OnDismissListener create(UserInfoGrActivity activity) {
        return new UserInfoGrDismissListener( activity );
    }

    @Override
    public void onDismiss() {
        activity.restoreScreen();
    }
}
