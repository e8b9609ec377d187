// Stand-in for JPush's CustomMessage: a custom (in-app) message as read from a broadcast's extras.
package cn.jpush.android.api;

import android.content.Intent;

public class CustomMessage {
    public String message;
    public String extra;

    public CustomMessage(Intent intent) {
        message = intent.getStringExtra("cn.jpush.android.MESSAGE");
        extra = intent.getStringExtra("cn.jpush.android.EXTRA");
    }

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
