// Stand-in for JPush's JPushMessageReceiver: hands the push broadcasts a run sends to the app's receiver callbacks.
// A RECEIVE_MESSAGE broadcast names its kind (one of the actions below) in the extra "kind".
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(action)) {
            action = intent.getStringExtra("kind");
        }
        if (action == null) {
            return;
        }
        // Only the six actions below reach a callback here, and unknown actions are dropped. The
        // dismiss, command, tag, alias, mobile-number and settings callbacks are never called by
        // this stub, whereas JPush calls them as those events and results arrive.
        switch (action) {
            case "cn.jpush.android.intent.REGISTRATION":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                break;
            case "cn.jpush.android.intent.CONNECTION":
                onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                onMessage(context, new CustomMessage(intent));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                onNotifyMessageArrived(context, new NotificationMessage(intent));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                onNotifyMessageOpened(context, new NotificationMessage(intent));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION":
                onMultiActionClicked(context, intent);
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
