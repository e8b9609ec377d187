/*
 * Tracks whether the app has a visible activity by counting activity starts and stops reported
 * through the lifecycle callbacks it registers on itself when constructed. The count rises in
 * onActivityStarted and falls in onActivityStopped. A resume sets the foreground flag, and the
 * count returning to zero clears it. startTime is stamped when the first activity starts and
 * becomes elapsed milliseconds when the last one stops.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * A {@link Application.ActivityLifecycleCallbacks} implementation allows listen for the application foreground/background
 * event and the foreground duration;
 */

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities that have started but not yet stopped; zero means no activity is
     * started.
     */
    private int startedCount = 0;
    private boolean resumed = false;
    private long startTime;

    public AppForegroundTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isForeground() {
        return resumed;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount == 0) startTime = System.currentTimeMillis();
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            resumed = false;
            startTime = System.currentTimeMillis() - startTime;
        }
        LogUtils.log("life_http", "onActivityStopped  activeCount=" + startedCount);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.log("life_http", "onActivityDestroyed  activeCount=" + startedCount);
    }
}
