/*
 * Static helpers shared across the app. They check whether a package has a running task, and they
 * throttle repeated clicks with a single timestamp that the three click checks and the reset
 * share. They also read the version code and version name from the package manager. When the
 * session is lost, they force a logout: the stored credentials are cleared, a dialog is shown, and
 * the login screen is opened from the topmost activity.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.List;

public class AppUtils {


    public static final int DEFAULT_FLAG = 1;

    public static final int DEFAULT_SIZE = 18;

    public static final String fileProviderAuthority = "com.meltabex.zaiyi.fileproviders";

    /**
     * Millisecond time of the last accepted click. isFastClick, isFastClickWithin and
     * isRecentClick all read and update it, so a click accepted by one of them also counts against
     * the others.
     */
    private static long lastClickTime = 0;

    public AppUtils() {
    }

    public static final int MAX_TASK_COUNT = 100;

    /**
     * 判断某一个应用程序是否有正在运行的task
     * packageName 应用程序的包名
     * true 该应用程序有正在运行的task
     */
    public static boolean isAppOnTop(Context context,String packageName){
        // getRunningTasks is asked for up to MAX_TASK_COUNT tasks. The method returns true when
        // any of them, not only the front one, has a base activity in packageName.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取当前正在运行的task（任务 运行中的应用都是一个task），参数标识最多获取多少个task
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(MAX_TASK_COUNT);
        //遍历task，如果某个task的根activity所在的package是该程序的package，那么就认为程序在运行
        if (runningTasks.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
            if (taskInfo.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是快速点击，防止重复提交
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With lastClickTime 1000 and now 1500, timeD is 500, so the click counts as fast. A zero
        // or negative gap (the same millisecond, or the clock moved back) counts as not fast.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        // The stamp moves only on accepted clicks, so repeated fast taps are all measured against
        // the first accepted one.
        lastClickTime = time;
        return false;
    }

    /**
     * 是否是快速点击，防止重复提交
     * ms 时间间隔
     */
    public static boolean isFastClickWithin(long ms) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 是否是刚跳转页面
     */
    public static boolean isRecentClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The same check as isFastClick, but with a 10-second window.
        if (0 < timeD && timeD < 10000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 重置上一次跳转Activity的时间
     */
    public static void resetClickTime() {
        // With the stamp at 0, the next gap is the whole epoch time, so the next check of any of
        // the three kinds returns false.
        lastClickTime = 0;
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode() {

        PackageManager packageManager = MyApplication.appContext.getPackageManager();
        PackageInfo packInfo = null;
        String versionCode = "";
        try {
            // getPackageName()是当前应用的包名，0表示不带额外标志
            packInfo = packageManager.getPackageInfo(MyApplication.appContext.getPackageName(), 0);
            versionCode = packInfo.versionCode + "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version code is turned into a string and then parsed back to an int.
        return Integer.parseInt(versionCode);
    }

    /**
     * 获取VersionName
     */
    public static String getVersionName() {
        PackageManager packageManager = MyApplication.appContext.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // getPackageName()是当前应用的包名，0表示不带额外标志
            packInfo = packageManager.getPackageInfo(MyApplication.appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    //强制退出
    public static void forceLogout(final Activity activity, String message) {
        // After the first call, the saved user is null, so later calls return here and no second
        // dialog is shown.
        if (MyApplication.getUserInfo() == null) {
            return;
        }
        // The saved user, token and employer flag are all cleared before the dialog appears, so
        // the session is already gone whatever the user taps.
        MyApplication.saveUserInfo((UserInfoData) null);
        PreferenceUtil.putValue("token", (Object) "");
        PreferenceUtil.putValue("is_employer", (Object) "");

        // A null message falls back to the default notice about a login from another device. The
        // dialog has a single button, at index 0.
        AlertView confirmDialog = new AlertView("友情提示", message == null ? "您的账号在另一台设备登录，如非本人操作，请尽快修改登录密码。" : message, null, new String[]{"确定"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object sender, int which) {
                if (which == 0) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.putExtra("loginOut", "loginOut");
                    // The intent uses the given activity as its context, but it is started from
                    // the current top activity with request code 1 and the "loginOut" extra.
                    AppManager.getInstance().getTopActivity().
                            startActivityForResult(intent, 1);
                }
            }
        });
        confirmDialog.show();
    }
}
