// Stand-in for Baidu OCR's CameraNativeHelper: the native quality-control library is absent, so init reports the load failure.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    private static final int ERROR_LOAD_NATIVE = 10;

    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
        callbacks.onError(ERROR_LOAD_NATIVE, new UnsatisfiedLinkError("no native OCR camera library in this build"));
    }

    public static void release() {
    }
}
