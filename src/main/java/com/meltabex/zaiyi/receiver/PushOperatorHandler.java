/*
 * Eagerly created singleton that receives results of JPush tag, tag check, alias and mobile number
 * operations. Each handler writes the JPushMessage's string form to the debug log under TAG and
 * does nothing else.
 */
package com.meltabex.zaiyi.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送标签、别名、手机号操作的结果处理，目前只记录日志
 */
public class PushOperatorHandler {
    private static final String TAG = "PushOperatorHandler--";
    /**
     * Created when the class loads, so getInstance always returns this same instance.
     */
    private static final PushOperatorHandler INSTANCE = new PushOperatorHandler();

    public static PushOperatorHandler getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "[onTagOperatorResult] " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "[onCheckTagOperatorResult] " + message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "[onAliasOperatorResult] " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.d(TAG, "[onMobileNumberOperatorResult] " + message);
    }
}
