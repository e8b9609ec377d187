/*
 * Checks each edit by building the text it would produce. When a rule fails, the whole edit is
 * refused by returning an empty string; returning null accepts it unchanged.
 */
package com.meltabex.zaiyi.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：最多两位小数，整数部分最多 maxDigits 位，不能以小数点开头
 */
public class DecimalInputFilter implements InputFilter {
    /**
     * 整数部分的最大位数
     */
    public int maxDigits = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        String integerPart = dot < 0 ? result : result.substring(0, dot);
        if (integerPart.length() > maxDigits) {
            return "";
        }
        // Rejects a second dot or a third decimal: 12.3 plus 45 gives 12.345, which has three
        // digits after the dot. Deletions are checked too, so removing the dot from 123.45 with
        // maxDigits 3 is refused.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2)) {
            return "";
        }
        return null;
    }
}
