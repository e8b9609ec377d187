/*
 * Clamps an EditText's whole-number input to min..max after every edit. Text above max is replaced
 * by max and the optional tip is shown; text below min is replaced by min. Empty or non-numeric
 * text is left alone, so the field can be cleared or hold a lone minus sign.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入的数字限制在 min..max，超出时改为边界值（超过上限时有提示语则提示）
 */
public class NumberRangeWatcher implements TextWatcher {
    private final int min;
    private final int max;
    private final EditText editText;
    private final String overMaxTip;

    public NumberRangeWatcher(int min, int max, EditText editText) {
        this(min, max, editText, null, null);
    }

    public NumberRangeWatcher(int min, int max, EditText editText, String overMaxTip, Context context) {
        this.min = min;
        this.max = max;
        this.editText = editText;
        this.overMaxTip = overMaxTip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        long value;
        try {
            // Parsed as a long so values past the int range still compare against max; for
            // example, 99999999999 with max 99 becomes 99. Digits beyond the long range fail to
            // parse and stay as typed.
            value = Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (value > max) {
            setValue(max);
            ToastUtils.showShort(overMaxTip);
        } else if (value < min) {
            setValue(min);
        }
    }

    private void setValue(int value) {
        // setText fires afterTextChanged again, but the new text equals a bound, so the second
        // pass changes nothing.
        editText.setText(String.valueOf(value));
        // Keeps the cursor at the end of the replaced text.
        editText.setSelection(editText.getText().length());
    }
}
