/*
 * Shows a value as text: a string is shown as given, and a float is first formatted by
 * CommonUtils.formatMoneyFloat.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meltabex.zaiyi.util.CommonUtils;

/**
 * 显示信用值
 */
public class XYValueView extends TextView {

    public XYValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(String value) {
        setText(value);
    }

    public void setValue(float value) {
        setValue(CommonUtils.formatMoneyFloat(value));
    }
}
