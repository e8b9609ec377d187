/*
 * Counts down on a TextView: each tick disables it and shows the seconds left, and the finish
 * restores the prompt text and makes it clickable again. The optional context is used only to set
 * the text color.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.hdzs.workzp.R;

/**
 * 验证码按钮的倒计时
 */
public class VerifyCodeTimer extends CountDownTimer {
    private TextView textView;
    private Context context;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }
    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView textView,Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context =context;
    }
    public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        // Without a context the text color is left as it was.
        if(context!=null)
        textView.setTextColor(ContextCompat.getColor(context,R.color.color_c90b00));
        textView.setClickable(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        if(context!=null)
        textView.setTextColor(ContextCompat.getColor(context,R.color.color_c90b00));
        // Integer division truncates, so 59800 ms left shows 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重试");
    }
}
