/*
 * Switches status-bar icons between dark and light across devices. setStatusBarStyle applies the
 * standard system-UI flags, then two vendor hooks reached by reflection; each hook swallows its
 * exceptions, so on devices lacking those hidden fields it does nothing and the standard flags
 * alone apply. getStatusBarHeight reads the platform's internal status_bar_height dimension the
 * same way.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 修改状态栏字体颜色，黑色or白色
 */
public class StatusBarUtil {

    // 设置状态栏字体颜色
    public static void setStatusBarStyle(Window window, boolean darkIcon) {
        applyLightStatusBar(window, darkIcon); // Android6.0+
        setMeizuDarkIcon(window, darkIcon);
        setMiuiDarkIcon(window, darkIcon);
    }

    // Android6.0+
    private static void applyLightStatusBar(Window window, boolean light) {
        // Only light sets LIGHT_STATUS_BAR (dark icons); light also lays content under the
        // status bar. setSystemUiVisibility replaces earlier flags rather than adding to them.
        if (light) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // A transparent bar lets the content laid out under it show through; setStatusBarColor
        // exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    // 设置魅族状态栏图标颜色
    // 访问私有的dark字段，以改变状态栏中字体的颜色
    private static void setMeizuDarkIcon(Window window, boolean dark) {
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit comes from a static field, hence getInt(null); the current flags
                // are read from this window's attributes so their other bits survive.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing lp alone has no effect; setAttributes pushes it back to the window.
                window.setAttributes(lp);
            } catch (Exception e) {
            }
        }
    }

    // 给小米手机状态栏设置
    // 分别反射得到对应的dark字段
    private static void setMiuiDarkIcon(Window window, boolean darkmode) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class
                        .forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams
                        .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument given to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // setExtraFlags takes a value and a mask: passing the flag as the value sets
                    // it, passing 0 clears it, and extra flags outside the mask stay as they were.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {

        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            // The reflected field holds a resource id, which getDimensionPixelSize turns into
            // pixels; any failure is printed and 0 is returned.
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

}
