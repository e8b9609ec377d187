/*
 * Holds one process-wide MyApplication reference; getApp returns null until setApp is called.
 */
package com.meltabex.zaiyi.protocol;

import com.meltabex.zaiyi.MyApplication;

public class App {
    private static MyApplication app;

    public static void setApp(MyApplication app) {
        App.app = app;
    }

    public static MyApplication getApp() {
        return app;
    }
}
