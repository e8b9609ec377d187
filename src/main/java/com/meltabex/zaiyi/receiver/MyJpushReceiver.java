/*
 * Receives JPush broadcasts as a plain BroadcastReceiver and branches on the intent action string.
 * Each broadcast first rebuilds the shared static prefs, which later branches and showNotification
 * read for the stored identity. When a notification arrives whose extras carry a sound equal to
 * soundFileName, it posts its own local notification. When a notification is opened, it maps
 * view_type to a target activity, copies the whole push bundle into the intent and starts it.
 * Other actions are only logged, and any exception is logged rather than rethrown.
 */
package com.meltabex.zaiyi.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActivityJyList;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.MessageActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.protocol.MessageStatus;
import com.meltabex.zaiyi.util.PreferenceHelper;
import com.meltabex.zaiyi.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyJpushReceiver extends BroadcastReceiver {
	private static final String LOG_TAG = "JIGUANG-Example";

	public static String lastExtras;
	/**
	 * Static and reassigned on every broadcast; showNotification relies on onReceive having set it
	 * before the call.
	 */
	public static PreferenceHelper prefs;
	/**
	 * Only arriving notifications whose extras sound value equals this exact name get the custom
	 * local notification.
	 */
	private String soundFileName = "yz_sound_alert_new_order.mp3";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			prefs = new PreferenceHelper();
			prefs.init(context);

			// Putting the literal first means a null action just falls through to the unhandled
			// branch instead of throwing.
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle
						.getString("cn.jpush.android.REGISTRATION_ID");
				Log.d(LOG_TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
					.getAction())) {

				Log.d(LOG_TAG,
						"[MyReceiver] 接收到推送下来的自定义消息: "
								+ bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
					.getAction())) {
				Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知");

				// Bundle.getInt yields 0 when the key is absent.
				int notifactionId = bundle
						.getInt("cn.jpush.android.NOTIFICATION_ID");
				Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的ID: "
						+ notifactionId);

				String strJson = bundle.getString("cn.jpush.android.EXTRA");
				if (!TextUtils.isEmpty(strJson)) {
					try {
						JSONObject jsObject = new JSONObject(strJson);
						// An empty object is skipped. A non-empty one without a sound key throws
						// from getString, and the empty catch drops it, so no notification is
						// posted.
						if (jsObject.length() > 0) {
							String sound = jsObject.getString("sound");
							if (soundFileName.equals(sound)) {
								showNotification(context, bundle);
							}
						}
					} catch (JSONException e) {
					}
				}

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
					.getAction())) {
				Log.d(LOG_TAG, "[MyReceiver] 用户点击打开了通知");

				Intent intent2 = new Intent();
				String strJson2 = bundle.getString("cn.jpush.android.EXTRA");
				// Missing extras become an empty object, so optString returns an empty string and
				// the else branch opens MessageActivity.
				JSONObject jsObject = TextUtils.isEmpty(strJson2) ? new JSONObject() : new JSONObject(strJson2);

				String json_type = jsObject.optString("view_type");
				if(TextUtils.equals("trade_list", json_type)) {
					intent2 = new Intent(context, ActivityJyList.class);
				} else if (TextUtils.equals("new_order", json_type)) {
					// The role is read as the stored identity string. getString throws if
					// view_params is absent, which the outer catch logs, and nothing is started.
					if (TextUtils.equals("27", prefs.getString("identity", ""))) {
						intent2.setClass(context, HomeOrderDetailActivity.class);
						intent2.putExtra("orderId", jsObject.getString("view_params"));
					} else {
						intent2.setClass(context, GzHomeActivity.class);
						intent2.putExtra("showWindow", jsObject.getString("view_params"));
					}
				} else if (TextUtils.equals("html", json_type)) {
					// Same foreground rule as the html case elsewhere: park the URL in
					// MessageStatus.htmlUrl and open the home activity, or open the web view
					// directly.
					if (!AppUtils.isAppOnTop(context, "com.meltabex.zaiyi")) {
						MessageStatus.htmlUrl = jsObject.getString("view_params");
						intent2.setClass(context, GrHomeActivity.class);
					} else {
						intent2.setClass(context, BaseWebViewActivity.class);
						intent2.putExtra("web_url", jsObject.getString("view_params"));
					}
				} else {
					intent2.setClass(context, MessageActivity.class);
				}

				// The target activity receives every JPush key from the broadcast alongside its
				// own extras.
				intent2.putExtras(bundle);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// setFlags replaces rather than adds, so the flags that stay are CLEAR_TOP and
				// NEW_TASK.
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
					.getAction())) {
				Log.d(LOG_TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
						+ bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent
					.getAction())) {
				// Defaults to false when the extra is missing.
				boolean connected = intent.getBooleanExtra(
						"cn.jpush.android.CONNECTION_CHANGE", false);
				Log.w(LOG_TAG, "[MyReceiver]" + intent.getAction()
						+ " connected state change to " + connected);
			} else {
				Log.d(LOG_TAG, "[MyReceiver] Unhandled intent - "
						+ intent.getAction());
			}
		} catch (Exception e) {
			Log.e(LOG_TAG, "[MyReceiver] handle intent error", e);
		}

	}

	// 拼接 intent 的 extra 数据
	private static String bundleToString(Context context, Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(LOG_TAG, "This message has no Extra data");
					continue;
				}

				try {
					String extra = bundle.getString("cn.jpush.android.EXTRA");
					JSONObject json = new JSONObject(extra);
					if (extra.contains("type")) {
						json.getString("type");
					}
				} catch (JSONException e) {
					Log.e(LOG_TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}


	/**
	 * Called only from the arrival branch, after the extras parsed and their sound matched, so
	 * EXTRA is non-empty here.
	 */
	private void showNotification(Context context, Bundle bundle) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// 实例化构造器
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		// Auto-cancel clears the notification when it is tapped. The text and title come from the
		// JPush alert and title keys.
		builder.setAutoCancel(true)
				.setContentText(bundle.getString("cn.jpush.android.ALERT"))
				.setContentTitle(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"))
				.setSmallIcon(R.mipmap.transparent);

		String strJson = bundle.getString("cn.jpush.android.EXTRA");
		if (!TextUtils.isEmpty(strJson)) {
			try {
				JSONObject jsObject = new JSONObject(strJson);
				if (jsObject.length() > 0) {
					String sound = jsObject.getString("sound");
					soundFileName.equals(sound);
				}
			} catch (JSONException e) {
			}
		}

		Intent intent = null;
		try {
			JSONObject jsObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
			// A missing view_type throws, the catch leaves intent null, and the fallback below
			// opens MessageActivity. An html type also reaches MessageActivity, because this
			// method has no html branch.
			String json_type = jsObject.getString("view_type");
			if (TextUtils.equals("trade_list", json_type)) {
				intent = new Intent(context, ActivityJyList.class);
			} else if (TextUtils.equals("new_order", json_type)) {
				if (TextUtils.equals("27", prefs.getString("identity", ""))) {
					intent = new Intent(context, HomeOrderDetailActivity.class);
				} else {
					intent = new Intent(context, GzHomeActivity.class);
					intent.putExtra("showWindow", jsObject.getString("view_params"));
				}
			} else {
				intent = new Intent(context, MessageActivity.class);
			}
			intent.putExtras(bundle);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Ensures the PendingIntent always has a target.
		if (null == intent) {
			intent = new Intent(context, MessageActivity.class);
			intent.putExtras(bundle);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// Using the notification id as request code keeps one PendingIntent per id.
		// FLAG_UPDATE_CURRENT refreshes its extras if that id is reused.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				bundle.getInt("cn.jpush.android.NOTIFICATION_ID"),
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(pendingIntent);
		// 创建通知并显示
		nm.notify(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"),
				builder.build());
	}
}
