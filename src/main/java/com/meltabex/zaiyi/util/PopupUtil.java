/*
 * Shows a PopupWindow centered over the activity's whole window and returns it so the caller can
 * dismiss it later.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PopupUtil {
    public static PopupWindow showPopupWindow(View layoutView, int RId, Context context, Activity activity, boolean focus) {
        // Width is six sevenths of the screen in integer steps: 1080 / 7 = 154, times 6 = 924
        // pixels. Height wraps the content.
        PopupWindow pop = new PopupWindow(layoutView, CommonUtils.getScreenWidth(activity) / 7 * 6, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // One flag sets both focusability and outside touch; the background drawable above lets an
        // outside touch dismiss the window when focus is true.
        pop.setFocusable(focus);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setOutsideTouchable(focus);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // This inflated view is not attached to a window; the activity's decor view is the anchor passed to showAtLocation.
        View mRootView = mLayoutInflater.inflate(RId, null);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        return pop;
    }

}
