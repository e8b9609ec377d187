/*
 * Handles push SDK callbacks from JPush, and most of them only write a log line. When the user
 * opens a notification, it reads view_type and view_params from the notification's JSON extras and
 * picks a target activity. The pick depends on that type, on the role reported by
 * PreferenceUtil.isEmployer() and on whether the app is in the foreground. It then starts that
 * activity in a new task. Tag, alias and mobile-number results go to the PushOperatorHandler
 * singleton first, then to the superclass.
 */
package com.meltabex.zaiyi.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.meltabex.zaiyi.activity.ActivityJyList;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.MessageActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.protocol.MessageStatus;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.LogUtils;

import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "PushMessageReceiver--";

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		LogUtils.log(TAG, "[onMessage] " + customMessage);
		handleCustomMessage(context, customMessage);
	}

	@Override
	public void onNotifyMessageOpened(Context context,
									  NotificationMessage message) {
		LogUtils.log(TAG, "[onNotifyMessageOpened] " + message);
		// Empty defaults mean a missing view_type falls to the default branch, which opens
		// MessageActivity, and a missing view_params is passed on as an empty string.
		String viewType = "";
		String viewParams = "";
		try {
			String extras = message.notificationExtras;
			LogUtils.log(TAG, " extras = " + extras);
			// With no extras nothing is started at all, not even the default MessageActivity.
			if(extras == null){
				return;
			}
			LogUtils.log(TAG, "[MyReceiver] 用户点击打开了通知");
			// Malformed JSON throws here and lands in the Throwable catch below, so no activity is
			// opened.
			JSONObject json = new JSONObject(extras);
			if (json.has(VIEW_TYPE_KEY)) {
				viewType = json.getString(VIEW_TYPE_KEY);
			}
			if (json.has(VIEW_PARAMS_KEY)) {
				viewParams = json.getString(VIEW_PARAMS_KEY);
			}
			LogUtils.log(TAG, "viewType=" + viewType + "  view_params = " + viewParams);
			Intent intent = new Intent();
			Class<? extends Activity> toClass;
			switch (viewType) {
				case "jobs_index":
					// Both roles get the same changeToGz flag and differ only in which home
					// activity receives it.
					if (PreferenceUtil.isEmployer()) {
						toClass = GrHomeActivity.class;
						intent.putExtra("changeToGz",true);
					} else {
						toClass = GzHomeActivity.class;
						intent.putExtra("changeToGz", true);
					}
					break;
				case "new_order":
					// For the employer role, view_params is treated as an order id for the detail
					// screen. Otherwise it is passed to GzHomeActivity as showWindow.
					if (PreferenceUtil.isEmployer()) {
						toClass = HomeOrderDetailActivity.class;
						intent.putExtra("orderId", viewParams);
					} else {
						toClass = GzHomeActivity.class;
						intent.putExtra("showWindow", viewParams);
					}
					break;
				case "html":
					// When the app is not in the foreground, the URL is parked in the static
					// MessageStatus.htmlUrl and the home activity is opened instead. When it is on
					// top, the web view is opened directly with the URL as web_url.
					if (!AppUtils.isAppOnTop(context, "com.meltabex.zaiyi")) {
						toClass = GrHomeActivity.class;
						MessageStatus.htmlUrl = viewParams;
					} else {
						toClass = BaseWebViewActivity.class;
						intent.putExtra("web_url", viewParams);
					}
					break;
				case "trade_list"://交易列表
					toClass = ActivityJyList.class;
					break;
				default:
					// Any unlisted view_type, including the empty default, lands on the message
					// list.
					toClass = MessageActivity.class;
					break;
			}
			intent.setClass(context, toClass);
			LogUtils.log(TAG, "toClass=" + toClass);
			if (intent.getComponent() == null) {
				return;
			}
			// A receiver context is not an Activity, so NEW_TASK is needed to start one from here.
			// CLEAR_TOP removes activities above an existing instance of the target.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			LogUtils.log(TAG, "进行跳转...");
		} catch (Throwable e) {
			LogUtils.log(TAG, "异常..."+e);
		}
	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		LogUtils.log(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		// The button's identity arrives as a string extra under the JPush action-extra key.
		Bundle bundle = intent.getExtras();
		String nActionExtra = bundle
				.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
		// 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
		if (nActionExtra == null) {
			Log.d(TAG,
					"ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		if (nActionExtra.equals("my_extra1")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
		} else if (nActionExtra.equals("my_extra2")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
		} else if (nActionExtra.equals("my_extra3")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
		} else {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
		}
	}

	@Override
	public void onNotifyMessageArrived(Context context,
									   NotificationMessage message) {
		LogUtils.log(TAG, "[onNotifyMessageArrived] " + message);
	}

	@Override
	public void onNotifyMessageDismiss(Context context,
									   NotificationMessage message) {
		LogUtils.log(TAG, "[onNotifyMessageDismiss] " + message);
	}

	@Override
	public void onRegister(Context context, String registrationId) {
		LogUtils.log(TAG, "[onRegister] " + registrationId);
	}

	@Override
	public void onConnected(Context context, boolean isConnected) {
		LogUtils.log(TAG, "[onConnected] " + isConnected);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		LogUtils.log(TAG, "[onCommandResult] " + cmdMessage);
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// The helper sees each result before the superclass default handling runs; the same order
		// holds for the next three callbacks.
		PushOperatorHandler.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context,
										 JPushMessage jPushMessage) {
		PushOperatorHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		PushOperatorHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		PushOperatorHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
		super.onNotificationSettingsCheck(context, isOn, source);
		LogUtils.log(TAG, "[onNotificationSettingsCheck] isOn:"+isOn+",source:"+source);
	}

	/**
	 * JSON keys read from the notification extras in onNotifyMessageOpened.
	 */
	private static final String VIEW_TYPE_KEY = "view_type";

	private static final String VIEW_PARAMS_KEY = "view_params";
	private void handleCustomMessage(Context context, CustomMessage customMessage) {

	}
}
