/*
 * Text watcher for the phone field that restyles the verification code button whenever the input
 * length crosses 10 characters.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.hdzs.workzp.R;

/**
 * 手机号输入满 10 位以上时，“获取验证码”显示为可用样式
 */
public class ButtonEnableWatcher implements TextWatcher {
    private final TextView button;
    private final Context context;

    public ButtonEnableWatcher(TextView button, Context context) {
        this.button = button;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 9 characters keep the inactive colours, while 10 or more switch to the red text
        // and the other background; only the styling changes, not whether the button can be
        // clicked.
        if (TextUtils.isEmpty(s) || s.length() < 10) {
            button.setTextColor(ContextCompat.getColor(context, R.color.yzm_yes_hq_color));
            button.setBackgroundResource(R.drawable.zhuc_yanzhengma_huoqu);
        } else {
            button.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
            button.setBackgroundResource(R.drawable.billing_date_bg);
        }
    }
}
