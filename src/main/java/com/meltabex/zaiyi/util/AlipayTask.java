/*
 * Starts an Alipay payment from a prepared order string and posts the SDK's raw result back
 * through a handler, for example to be parsed with AlipayResult.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付：在后台线程调起支付，把支付宝返回的结果字符串作为 what=998 的消息发给 handler
 */
public class AlipayTask {
    private final Activity activity;
    private final String orderInfo;
    private final Handler handler;

    public AlipayTask(Activity activity, String tradeSn, String amount, String subject, String body, Handler handler, String notifyUrl) {
        this.activity = activity;
        this.handler = handler;
        // Order info is a list of key="value" pairs joined by &, with payment_type fixed at 1 and
        // the charset at utf-8.
        this.orderInfo = "out_trade_no=\"" + tradeSn + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + amount + "\"&notify_url=\"" + notifyUrl + "\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
    }

    public void pay() {
        // PayTask.pay blocks until the payment flow ends, so it runs on a new thread, and the
        // result reaches the handler's thread as what=998.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                handler.obtainMessage(998, result).sendToTarget();
            }
        }).start();
    }
}
