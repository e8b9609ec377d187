/*
 * Process-wide setup and shared state. onCreate publishes the instance and application context in
 * static fields, may redirect the server addresses, initializes preferences, installs a crash
 * handler and starts push messaging. User info and the last location live only in memory.
 * activityList lets exitApp finish every activity in it.
 */
package com.meltabex.zaiyi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.meltabex.zaiyi.api.UrlConfig;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.App;
import com.meltabex.zaiyi.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    public static MyApplication instance;
    public static Context appContext;
    public static Gson gson = new Gson();
    private static UserInfoData userInfo;

    public List<Activity> activityList = new ArrayList<>();
    private AMapLocation location;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        App.setApp(this);
        // 系统属性 app.server 指定服务地址时，接口和 H5 都改用它
        String server = System.getProperty("app.server");
        // HTML_HOST is the server string plus "h5/" with nothing inserted. For example, a value
        // ending in "/x/" yields one ending in "/x/h5/".
        if (!TextUtils.isEmpty(server)) {
            UrlConfig.HOST = server;
            UrlConfig.HTML_HOST = server + "h5/";
        }
        PreferenceUtil.init(this);
        // Replaces the default handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        JPushInterface.init(this);
    }

    public static boolean isDebuggable() {
        // Returns false before onCreate runs, since appContext is still null then.
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void saveUserInfo(UserInfoData info) {
        // Kept only in this static field, so it is gone when the process dies.
        userInfo = info;
    }

    public static UserInfoData getUserInfo() {
        return userInfo;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    public void exitApp() {
        // Activities that are already finishing are skipped; then the list is emptied.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
