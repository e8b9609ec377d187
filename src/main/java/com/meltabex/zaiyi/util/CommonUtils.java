/*
 * Static helpers shared across the app's screens: money and date formatting, string checks,
 * unicode unescaping, MD5 hex digests, dp/px conversion, null-tolerant TextView and View setters,
 * and activity launches guarded against repeated taps. Most setters return silently on a null view
 * instead of throwing. The launch helpers take an optional varargs list. Its first value is the
 * request code, and a second value of 6 turns off the fast-click check. jumpToStep and
 * jumpToStepFromContext route a profile step number to a screen through getStepActivity before
 * launching.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.CheckWorkerLabelsActivity;
import com.meltabex.zaiyi.activity.GrInfoActivity;
import com.meltabex.zaiyi.activity.gr.ActUploadHead;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.bean.StepBean;
import com.meltabex.zaiyi.bean.WorkType;
import com.meltabex.zaiyi.protocol.App;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /***
     * 格式化保留两位小数
     */
    public static String formatMoney(double prise) {
        // Zero short-circuits to the fixed two-decimal string without building a formatter.
        if (prise == 0 || prise == 0.0) {
            return "0.00";
        }
        // The pattern always prints two decimals but no leading integer digit, so 3.5 becomes
        // "3.50" while 0.5 becomes ".50".
        DecimalFormat numberFormat = new DecimalFormat("#.00");
        String s = null;
        // For values in [0, 1) whose output starts with the locale's decimal separator, a "0" is
        // prefixed: 0.5 gives ".50" and then "0.50".
        if (prise < 1 && prise >= 0 && numberFormat.format(prise).charAt(0) == numberFormat.getDecimalFormatSymbols().getDecimalSeparator()) {
            s = "0" + numberFormat.format(prise);
        } else {
            s = numberFormat.format(prise);
        }
        return s;
    }

    /**
     * Returns true when the number stored under the "phone" preference equals one of the two
     * listed numbers; an absent preference reads as empty and so never matches.
     */
    public static boolean isTestAccount() {
        List<String> strings = Arrays.asList("13800000001", "13800000002");
        String userPhone = PreferenceUtil.getString("phone", "");
        for (String s : strings) {
            if (userPhone.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 还原字符串中的 unicode 及控制字符转义
     *
     * @param str
     * @return
     */
    public static String unescapeUnicode(String str) {
        // Null yields an empty string rather than an exception.
        if (str == null) {
            return "";
        }
        int sz = str.length();
        StringBuffer unicode = new StringBuffer(sz);
        int i = 0;
        while (i < sz) {
            // 取出一个字符
            char ch = str.charAt(i++);
            // 转义元字符
            if (ch == '\\') {
                // 取出下一个字符
                ch = str.charAt(i++);
                // 替换元字符u，\u00E9
                if (ch == 'u') {
                    int value = 0;
                    for (int x = 0; x < 4; x++) {
                        // 自增，并且取出字符
                        ch = str.charAt(i++);
                        switch (ch) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + ch - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + ch - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + ch - 'A';
                                break;
                            default:
                                // Any non-hex character among the four digits aborts the whole
                                // conversion.
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    unicode.append((char) value);
                    // Skips the shared append below, since the decoded character was already
                    // added.
                    continue;
                } else if (ch == 't') {
                    ch = '\t';
                } else if (ch == 'r') {
                    ch = '\r';
                } else if (ch == 'n') {
                    ch = '\n';
                } else if (ch == 'f') {
                    ch = '\f';
                }
                // Escapes other than u, t, r, n and f keep only the character after the backslash,
                // so a doubled backslash becomes one backslash and an escaped quote becomes a bare
                // quote.
                unicode.append(ch);
            } else {
                unicode.append(ch);
            }
        }
        return unicode.toString();
    }

    /**
     * Treats null, the literal strings "null" and "undefined", an empty string, and empty
     * collections or maps as empty; any other non-null object, including a non-String
     * CharSequence, counts as not empty.
     */
    public static <T> boolean isEmpty(T t) {
        if (t == null) {
            return true;
        }
        if (t instanceof String) {
            if (t.equals("null")) return true;
            if (t.equals("undefined")) return true;
            return TextUtils.isEmpty(t.toString());
        } else if (t instanceof Collection) {
            return ((Collection) t).isEmpty();
        } else if (t instanceof Map) {
            return ((Map) t).isEmpty();
        }
        return false;
    }

    /**
     * 不为空
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T> boolean isNotEmpty(T t) {
        return !isEmpty(t);
    }

    public static int getColorSafe(Context context, @ColorRes int colorId) {
        // Returns 0 instead of resolving the color when there is no context.
        if (context == null) {
            return 0;
        }
        return ContextCompat.getColor(context, colorId);
    }

    public static void setTextIfNotNull(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            return;
        }
        textView.setText(text);
    }

    public static void setTextAndSize(TextView textView, String text, float textSize) {
        if (textView == null) {
            return;
        }
        // A null text skips the size change too, so the view keeps its previous size.
        if (text == null) {
            return;
        }
        setTextIfNotNull(textView, text);
        textView.setTextSize(textSize);
    }

    public static void setTextSizeAndGravity(TextView textView, String text, float textSize, int Gravity) {
        setTextAndSize(textView, text, textSize);
        // Gravity is applied even when setTextAndSize returned early for null text.
        textView.setGravity(Gravity);
    }

    public static void setTextStyled(TextView textView, String text, float textSize, @ColorRes int colorId, int Gravity) {
        setTextAndSize(textView, text, textSize);
        // The color is resolved against the application context from App.getApp(), not the view's
        // own context.
        setTextColorRes(App.getApp(), textView, colorId);
        textView.setGravity(Gravity);
    }

    public static void setTextWithColor(TextView textView, String text, @ColorRes int colorId) {
        setTextIfNotNull(textView, text);
        setTextColorRes(App.getApp(), textView, colorId);
    }

    public static void setHtmlText(TextView tv, String htmlStr) {
        if (tv == null) {
            return;
        }
        // API 24 and later take the flags argument; older releases only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tv.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(htmlStr));
        }
    }

    public static void setTextWithVisibility(TextView textView, String text, boolean isShow) {
        if (textView == null) {
            return;
        }
        // Empty or null text leaves both the text and the visibility unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The view is only ever made visible here, never hidden; with isShow false it keeps
        // whatever visibility it had.
        if (isShow && textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(text);
    }

    public static void setTextRes(TextView textView, @StringRes int strId) {
        if (textView == null) {
            return;
        }
        // Non-positive ids are treated as no resource and ignored.
        if (strId <= 0) {
            return;
        }
        textView.setText(strId);
    }

    public static void setTextAndColor(Context context, TextView textView, String text, @ColorRes int colorId) {
        setTextIfNotNull(textView, text);
        setTextColorRes(context, textView, colorId);
    }

    public static void setVisibility(View view, int visi) {
        if (view == null) {
            LogUtils.log("view为空，" + view);
            return;
        }
        // Skips the call when the view already has the requested visibility.
        if (view.getVisibility() == visi) {
            return;
        }
        view.setVisibility(visi);
    }

    public static void setBackgroundColorRes(Context context, View view, @ColorRes int colorId) {
        if (view == null || context == null) {
            return;
        }
        view.setBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    public static void setTextColorRes(Context context, TextView view, @ColorRes int colorId) {
        // 0 and -1 act as markers for no color, leaving the current text color in place.
        if (view == null || context == null || colorId == 0 || colorId == -1) {
            return;
        }
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public static void setTextSizeValue(TextView view, int textSize) {
        // 0 and -1 likewise mean no size; other values are passed to setTextSize, which reads them
        // as scaled pixels.
        if (view == null || textSize == 0 || textSize == -1) {
            return;
        }
        view.setTextSize(textSize);
    }

    /**
     * 身份证号
     *
     * @param idCard
     */
    public static boolean isIdCard(String idCard) {
        // With matches() the whole string must be digits: one digit, at least one more, then nine.
        // Any all-digit string of 11 or more characters passes, for example an 18-digit number,
        // while letters such as a trailing X fail.
        String reg = "^[0-9][0-9]+\\d{9}";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(idCard);
        return matcher.matches();
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String string) {
        if (string == null || "".equals(string)) {
            return true;
        }
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // Only space, tab, carriage return and newline count as blank; other whitespace, such
            // as a full-width space, makes the string non-blank.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * MD5加密
     *
     * @param hex
     * @return
     */
    public static String md5(String hex) {
        // Bytes come from the platform default charset. The 16-byte digest is returned as 32
        // uppercase hex characters, or null if anything throws.
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组
            byte[] bs = md.digest(hex.getBytes());

            //把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            return toHex(bs);
        } catch (Exception e) {
            Log.e("加密异常", e.getMessage());
            return null;
        }
    }

    /**
     * Uppercase digit table indexed by a nibble value from 0 to 15.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 二进制转十六进制
     */
    public static String toHex(byte[] bytes) {
        // A capacity of 32 fits one MD5 digest; longer arrays just grow the buffer.
        StringBuffer md5str = new StringBuffer(32);
        //把数组每一字节换成16进制连成md5字符串
        int digital;

        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so negatives are shifted into 0..255 before splitting into
            // high and low nibbles: byte -1 gives 255, then 15 and 15, so "FF"; byte 10 gives
            // "0A".
            if (digital < 0) {
                digital += 256;

            }
            md5str.append(HEX_DIGITS[digital / 16]);
            md5str.append(HEX_DIGITS[digital % 16]);
        }
        return md5str.toString();
    }

    /**
     * Both screen helpers return the default display's size in pixels, read through the activity's
     * WindowManager.
     */
    public static int getScreenWidth(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽（像素，如：480px）
    }

    public static int getScreenHeight(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getHeight();// 屏幕高（像素，如：800p）
    }

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 根据手机分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100px at density 2.75 gives 36.36 + 0.5, truncated
        // to 36.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 加粗字体
     *
     * @param textView
     */
    public static void setBoldText(TextView textView) {
        // Gives a bold look by stroking the glyph outlines 0.8 pixels wide instead of switching
        // typeface.
        setStrokeWidth(textView, 0.8f);
    }

    /**
     * 设置加粗，实现方法为设置画笔的宽度
     *
     * @param width
     */
    public static void setStrokeWidth(TextView textView, float width) {
        if (textView == null) {
            return;
        }
        TextPaint tp = textView.getPaint();
        // The style is set on the TextView's own paint, so it applies to text later set on that
        // view as well.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
        tp.setStrokeWidth(width);//描边的宽度
    }

    public static void startActivityGuarded(Context activity, Intent intent, int... requestCode) {
        if (requestCode != null) {
            for (int i : requestCode) {
                LogUtils.log("judgeClick=" + (i));
            }
        }

        boolean judgeClick = true;
        // A second vararg equal to 6 turns the fast-click check off; with only a request code, or
        // none, the check stays on. For example (ctx, intent, 100, 6) launches with code 100 even
        // on a rapid repeat tap.
        if (requestCode != null && requestCode.length > 1) {
            if (requestCode[1] == 6) {
                judgeClick = false;
            } else {
                judgeClick = true;
            }
            LogUtils.log("judgeClick=" + judgeClick);
        }

        // The fast-click check runs before the argument checks, and a rejected tap returns without
        // launching.
        if (AppUtils.isFastClick() && judgeClick) {
            LogUtils.log("跳转2");
            return;
        }
        // Intents without an explicit component are refused, so only intents aimed at a named
        // class launch here.
        if (activity == null || intent == null || intent.getComponent() == null) {
            return;
        }
        // An Activity context starts for result with the first vararg, or 0 when none was given;
        // any other context uses startActivity and ignores the request code.
        if (activity instanceof Activity) {
            int code = requestCode.length > 0 ? requestCode[0] : 0;
            LogUtils.log("跳转3");
            ((Activity) activity).startActivityForResult(intent, code);
        } else {
            LogUtils.log("跳转4");
            activity.startActivity(intent);
        }
    }

    /**
     * 防止快速点击两次以上，跳转两次
     *
     * @param fragment
     * @param intent
     * @param requestCode
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent, int... requestCode) {
        boolean judgeClick = true;
        // Same vararg rule as startActivityGuarded: a second value of 6 skips the fast-click
        // check.
        if (requestCode != null && requestCode.length > 1) {
            if (requestCode[1] == 6) {
                judgeClick = false;
            } else {
                judgeClick = true;
            }
        }

        if (AppUtils.isFastClick() && judgeClick) {
            return;
        }
        if (fragment == null || intent == null || intent.getComponent() == null) {
            return;
        }

        int code = requestCode.length > 0 ? requestCode[0] : 0;
        // Always started for result through the fragment, with request code 0 when no vararg was
        // passed, so the result returns to that fragment.
        fragment.startActivityForResult(intent, code);

    }

    /**
     * 快速点击判定间隔为2秒
     *
     * @param fragment
     * @param intent
     * @param requestCode
     */
    public static void startFragmentActivityDelayed(Fragment fragment, Intent intent, int... requestCode) {
        boolean judgeClick = true;
        if (requestCode != null && requestCode.length > 1) {
            if (requestCode[1] == 6) {
                judgeClick = false;
            } else {
                judgeClick = true;
            }
        }

        // Differs from startFragmentActivity only in the explicit window passed to the fast-click
        // check.
        if (AppUtils.isFastClickWithin(2000L) && judgeClick) {
            return;
        }
        if (fragment == null || intent == null || intent.getComponent() == null) {
            return;
        }

        int code = requestCode.length > 0 ? requestCode[0] : 0;
        fragment.startActivityForResult(intent, code);

    }

    /**
     * 格式化保留两位小数
     */
    public static String formatMoneyFloat(float prise) {
        // Float counterpart of formatMoney, with the same leading-zero repair.
        if (prise == 0 || prise == 0.0f) {
            return "0.00";
        }
        DecimalFormat numberFormat = new DecimalFormat("#.00");
        String s = null;
        if (prise < 1 && prise >= 0 && numberFormat.format(prise).charAt(0) == numberFormat.getDecimalFormatSymbols().getDecimalSeparator()) {
            s = "0" + numberFormat.format(prise);
        } else {
            s = numberFormat.format(prise);
        }
        return s;
    }

    /***
     * 格式化保留两位小数 不处理0.00的小数
     */
    public static String formatMoneyNoZero(double prise) {
        // Even without the zero shortcut, 0 still ends up as "0.00": the pattern gives ".00" and
        // the prefix branch adds the "0".
        DecimalFormat numberFormat = new DecimalFormat("#.00");
        String s = null;
        if (prise < 1 && prise >= 0 && numberFormat.format(prise).charAt(0) == numberFormat.getDecimalFormatSymbols().getDecimalSeparator()) {
            s = "0" + numberFormat.format(prise);
        } else {
            s = numberFormat.format(prise);
        }
        return s;
    }

    /**
     * Resolves the step's screen and launches it from the fragment with request code 0 and the
     * fast-click guard on.
     */
    public static void jumpToStep(Fragment baseFragment, StepBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent();
        Class c = getStepActivity(bean.getStep());
        if (c == null) {
            return;
        }
        intent.setClass(baseFragment.getActivity(), c);
        startFragmentActivity(baseFragment, intent);
    }

    public static void jumpToStepFromContext(Context context, StepBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent();
        Class c = getStepActivity(bean.getStep());
        if (c == null) {
            return;
        }
        intent.setClass(context, c);
        // No varargs are passed, so an Activity context starts for result with code 0 and other
        // contexts use startActivity.
        startActivityGuarded(context, intent);
    }

    /**
     * 个人信息填写跳转步骤
     *
     * @param num
     * @return
     */
    private static Class getStepActivity(int num) {
        Class c;
        // Steps 2, 3 and 4 map to fixed screens. Every other number, including 0 and 1, picks a
        // screen from the stored identity: "27" selects GrInfoActivity, and anything else or no
        // identity selects gzUserInfoActivity. The method never returns null.
        switch (num) {
            case 2:
                c = IdentityAuthenticationActivity.class;
                break;
            case 3:
                c = ActUploadHead.class;
                break;
            case 4:
                c = CheckWorkerLabelsActivity.class;
                break;
            default:
                if (!isNotEmpty(PreferenceUtil.getIdentity()) || !PreferenceUtil.getIdentity().equals("27")) {
                    c = gzUserInfoActivity.class;
                } else {
                    c = GrInfoActivity.class;
                }
                break;
        }
        return c;
    }

    /**
     * 传入format格式
     *
     * @param date \
     * @return
     */
    public static String formatDate(Date date, String format) {
        // A new formatter is built per call, using the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }


    /**
     * 单位秒
     */
    public static String formatTimestampSeconds(Long seconds, String format) {
        // Null or zero seconds give an empty string. Otherwise seconds are scaled to milliseconds,
        // so 86400 becomes 86,400,000 ms, one day after the epoch.
        if (seconds == null || seconds == 0) {
            return "";
        }
        return formatDate(new Date(seconds * 1000L), format);
    }

    public static Long parseDate(String date, String format) {
        Long time;
        if (date == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            // Returns epoch milliseconds. A string that does not fit the format is logged and
            // yields null, as does a null date.
            time = dateFormat.parse(date).getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 单位毫秒
     */
    public static String formatTimestampMillis(Long millis, String format) {
        // Null or zero gives an empty string, so the epoch instant itself is never formatted here.
        if (millis == null || millis == 0) {
            return "";
        }
        return formatDate(new Date(millis), format);
    }

    /**
     * @param workType
     * @return 对应工种的普通图标
     */
    public static int workIconRes(WorkType workType) {
        // Six work types have icons; any other value, such as NONE, falls through to 0, meaning no
        // resource.
        switch (workType) {
            case MUGONG:
                return R.mipmap.icon_mu_red;
            case DIANGONG:
                return R.mipmap.icon_dian_red;
            case YOUGONG:
                return R.mipmap.icon_you_red;
            case WAGONG:
                return R.mipmap.icon_wa_red;
            case SHUIGONG:
                return R.mipmap.icon_shui_red;
            case XIAOGONG:
                return R.mipmap.icon_xiao_red;
        }
        return 0;
    }

    /**
     * @param workType
     * @return 对应工种的不高亮图标
     */
    public static int workLoseIconRes(WorkType workType) {
        // Same six types as workIconRes, each with its dimmed variant; all others return 0.
        switch (workType) {
            case MUGONG:
                return R.mipmap.mugong_lose;
            case DIANGONG:
                return R.mipmap.diangong_lose;
            case YOUGONG:
                return R.mipmap.yougong_lose;
            case WAGONG:
                return R.mipmap.wagong_lose;
            case SHUIGONG:
                return R.mipmap.shuigong_lose;
            case XIAOGONG:
                return R.mipmap.xiaogong_lose;
        }
        return 0;
    }

    public static WorkType workTypeOf(int type) {
        // Scans all constants by their numeric type; an unknown code gives NONE rather than null.
        for (WorkType workType : WorkType.values()) {
            if (workType.getType() == type) {
                return workType;
            }
        }
        return WorkType.NONE;
    }

    public static int parseIntSafe(String s) {
        try {
            // Blank input returns 0 before parsing. parseInt does not trim, so " 12" and "12a"
            // also end as 0 through the caught exception, as does a value beyond int range.
            if (isBlank(s)) {
                return 0;
            }
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean hasElementsBoolean(boolean... s) {
        // True only for a non-null array with at least one element; the values themselves are not
        // read.
        return s != null && s.length > 0;
    }

    public static boolean hasElementsInt(int... s) {
        return s != null && s.length > 0;
    }

    public static void showRateNotice(TextView view) {
        // The notice is set only when the global config, its data and the notice text are all
        // present, and the view's visibility is left as is then; otherwise the view is hidden.
        boolean show = AppConfig.getGlobalConfigInfo() != null && AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.rate_alipay_notice != null;
        if (show) {
            CommonUtils.setTextIfNotNull(view, AppConfig.getGlobalConfigInfo().data.rate_alipay_notice);
        } else {
            CommonUtils.setVisibility(view, View.GONE);
        }
    }
}
