/*
 * Static wrapper around one private SharedPreferences file, named by KEY_YZ_STATE_CODE, holding
 * login, identity, account-step and similar values under the key constants below. init must run
 * first; until then the put methods store nothing and the typed getters return their defaults,
 * while putValue and getValue log and return early. Every write is committed synchronously. The
 * identity and step helpers read these same keys, and StepChecker writes KEY_ACCOUNT_STEP when a
 * step-1 check passes.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp通用工具
 */
public class PreferenceUtil {

    public static final String KEY_YZ_STATE_CODE = "YzStateCode";
    /**
     * Set only by init; null before it, which every null-checking method treats as not
     * initialized.
     */
    private static SharedPreferences preferences;

    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_TOKEN = "token";              // token保存到sp
    public static final String KEY_ACCOUNT_STEP = "account_step";   // 账户当前步骤
    public static final String KEY_IDENTITY = "identity";        // 身份,雇主或者工人
    public static final String KEY_HAS_AGREE_PROTOCOL = "HAS_AGREE_PROTOCOL";
    public static final String KEY_IS_EMPLOYER = "is_employer";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_GLOBAL_CONFIG = "global_config"; // 全局配置
    public static final String KEY_WEB_URL = "webUrl";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CURRENT_TIME = "current_time";
    public static final String KEY_APP_SKIN_THEME = "app_skin_them";    // 当前皮肤编号
    public static final String KEY_APP_GR_TIME = "app_gr_time";
    public static final String KEY_APP_GZ_TIME = "app_gz_time";
    public static final String KEY_CURRENT_ACCOUNT = "current_account"; // 已登陆的账户

    /**
     * Opens the file in MODE_PRIVATE; call once before any other method, as the log messages
     * expect this to happen in the Application.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(KEY_YZ_STATE_CODE, Context.MODE_PRIVATE);
    }

    // 保存
    public static void putValue(String key, Object value) {
        if (preferences == null || value == null) {
            LogUtils.logWithTag(KEY_YZ_STATE_CODE, "sp 未在 application 中初始化！or defaultObject==null");
            return;
        }
        // Dispatches on the boxed type's simple name, so only String, Integer, Boolean, Float and
        // Long are written; any other type, such as a Double, falls through and commit runs with
        // nothing to save.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = preferences.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();
    }


    // 获取保存
    public static Object getValue(String key, Object defaultObject) {
        if (preferences == null || defaultObject == null) {
            LogUtils.logWithTag(KEY_YZ_STATE_CODE, "sp 未在 application 中初始化！or defaultObject==null");
            return null;
        }
        // The default's type picks the getter, so it must match what was stored:
        // getValue(KEY_PHONE, "") returns a String, while passing 0 for a key saved as a String
        // makes SharedPreferences throw ClassCastException. Unsupported default types return null.
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            return preferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void putInt(String key, int value) {
        if (preferences != null) preferences.edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        if (preferences != null) preferences.edit().putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) preferences.edit().putBoolean(key, value).commit();
    }


    public static String getString(String key, String defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getBoolean(key, defaultValue);
    }

    // 重置账户步骤
    public static void resetAccountStep() {
        // Writing 0 makes isStepFinished false until a step of 1 is saved again.
        putInt(KEY_ACCOUNT_STEP, 0);
    }

    /**
     * 身份
     */
    public static String getIdentity() {
        // Reads preferences directly, so init must have run; returns "" when no identity is
        // stored, which makes both isEmployer and isWorker false.
        return preferences.getString(KEY_IDENTITY, "");
    }

    // 判断当前是否雇主
    public static boolean isEmployer() {
        return getIdentity().equals("27");
    }

    // 判断当前是否工人
    public static boolean isWorker() {
        return getIdentity().equals("26");
    }


    /**
     * 账户是否保存第一步
     */
    public static boolean isStepFinished() {
        // Only the exact value 1 counts; 0, whether unset or reset, and any other step are treated
        // as unfinished.
        return getInt(KEY_ACCOUNT_STEP, 0) == 1;
    }

    /**
     * 移除key-value
     */
    public static void removeValue(String key) {
        // Like getIdentity this needs init; the removal is committed synchronously.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

}
