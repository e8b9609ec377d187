/*
 * Shows toasts on the application context from App. One short and one long Toast instance are
 * cached and reused, so a new message replaces the current toast's text instead of stacking
 * another.
 */
package com.meltabex.zaiyi.util;

import android.widget.Toast;

import com.meltabex.zaiyi.protocol.App;

public class ToastUtils {
    private static  Toast shortToast ;

    private static Toast longToast;


    public static void showShort(CharSequence msg) {
        // Skips null, empty, and the strings "null" and "undefined"; a non-String CharSequence is
        // checked for null only.
        if (CommonUtils.isEmpty(msg)) {
            return;
        }
        if (shortToast == null) {
            shortToast = Toast.makeText(App.getApp().appContext, msg, Toast.LENGTH_SHORT);
        } else {
            shortToast.setText(msg);
        }
        shortToast.show();
        LogUtils.log("showShort:" + msg);
    }

    public static void showShortDirect(CharSequence msg) {
        if (CommonUtils.isEmpty(msg)) {
            return;
        }
        // Builds a fresh toast on every call, so rapid messages queue instead of replacing each
        // other.
        Toast.makeText(App.getApp().appContext, msg, Toast.LENGTH_SHORT).show();
        LogUtils.log("showShort:" + msg);
    }



    public static void showShortRes(int resId) {
        if (shortToast == null) {
            shortToast = Toast.makeText(App.getApp().appContext, resId, Toast.LENGTH_SHORT);
        } else {
            shortToast.setText(resId);
        }
        shortToast.show();
    }

    public static void showLong(CharSequence msg) {
        if (longToast == null) {
            longToast = Toast.makeText(App.getApp().appContext, msg, Toast.LENGTH_LONG);
        } else {
            // The long toast is cancelled before its text changes and is then shown again.
            longToast.cancel();
            longToast.setText(msg);
        }
        longToast.show();
    }
}
