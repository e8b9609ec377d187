// Stand-in for JPush's NotificationMessage: a notification as read from a broadcast's extras.
package cn.jpush.android.api;

import android.content.Intent;

/**
 * Carries only these four fields; JPush's class also has others, such as msgId and appkey.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(Intent intent) {
        notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
        notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
    }

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title=" + notificationTitle
                + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
