/*
 * Base class for the app's screens, giving them a shared setup, request handling and dialogs.
 * onCreate locks portrait mode, inflates and binds the subclass layout, wires the optional title
 * bar and registers a receiver for two broadcast actions. It then opens preferences and calls
 * OnActCreate and initView, in that order. execApi, execUpFileApi and execDownFileApi check
 * connectivity, show a spinner HUD and pass this class as the ResponseListener. onResponse hides
 * the HUD and routes to onResponsed or onResponsedError, where codes 50001 and 50002 drop the
 * saved login. The onFront flag and isNotRunning gate dialogs, clicks and fragment changes once
 * the screen is paused or finishing.
 */
package com.meltabex.zaiyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meltabex.zaiyi.activity.AppOpenActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.App;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.ResponseListener;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.PreferenceHelper;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;
import okhttp3.RequestBody;

public abstract class BaseActivity extends AutoLayoutActivity implements OnClickListener, ResponseListener {

	/**
	 * Prefix for getTAG; its trailing spaces are kept in the result.
	 */
	protected static final String TAG = "life_http    ";

	/**
	 * Static, so one Handler serves all instances; it binds to the looper of the thread that first
	 * loads this class, and showSoftDelayed posts to it.
	 */
	private static Handler handler = new Handler();
	protected ImageView iv_title_layout_back;

	protected ImageView iv_title_layout_right;

	private RelativeLayout rl_title_layout;

	private TextView tv_title_layout_right;

	private TextView tv_title_layout_right2;

	private TextView tv_title_layout_title;
	/**
	 * 标题是否加载完成
	 */
	private boolean loadTitle = false;

	public Context mContext;

	private String alertTitle;
	private String alertMes;
	/**
	 * Static and replaced on every onCreate, so all instances read through the helper of the most
	 * recently created screen.
	 */
	public static PreferenceHelper sp;
	private WindowManager.LayoutParams layoutParams;
	public PopupWindow mPopupWindow;
	/**
	 * When true and mPopupWindow is showing, dispatchTouchEvent drops every touch aimed at the
	 * activity.
	 */
	public boolean popupOutDismiss = true;
	public AlertDialog alertTibsDialog;
	/**
	 * Built in onCreate and shown by onResponsedError for code 50002; the isShowing check there
	 * stops it from stacking.
	 */
	private AlertView mAlertView; 
	private boolean isForce = true;
	/**
	 * Read only at the start of onCreate, so it has effect only if set before that runs, for
	 * example from a subclass constructor.
	 */
	private boolean kill = false;
	/**
	 * Stays null when getLayout returns 0 or onCreate returns early, which is why onDestroy checks
	 * it.
	 */
	private Unbinder bind;

	/**
	 * Does nothing on screens without the title bar.
	 */
	public void setTitlBg(int resId) {
		if (loadTitle)
			rl_title_layout.setBackgroundResource(resId);
	}

	/**
	 * Reads the token through sp, so it is only valid after onCreate has created the helper.
	 */
	protected boolean isLogin() {
		if (CommonUtils.isNotEmpty((Object) getToken())) {
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When restored from saved state with kill set, the screen finishes at once and the app
		// restarts at AppOpenActivity. super.onCreate must still run first, since Android requires
		// it before returning. The early return leaves myReceiver and bind null.
		if (savedInstanceState != null && kill) {
			Log.d("debug", "--杀死重复启动-- " + toString());
			super.onCreate(savedInstanceState);
			finish();
			// The application context starts the launch because this activity is finishing;
			// starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
			App
					.getApp()
					.startActivity(
							new Intent(App.getApp(), AppOpenActivity.class)
									.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return;
		} else {
			super.onCreate(savedInstanceState);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mContext = this;
		App.getApp().activityList.add(this);
		// A layout id of 0 lets a subclass set its own content; ButterKnife binding is then
		// skipped.
		if (getLayout() != 0) {
			setContentView(getLayout());
			bind = ButterKnife.bind(this);
		}

		// The title bar is optional; without this id, loadTitle stays false and title setters are
		// ignored.
		if (findViewById(R.id.rl_title_layout) != null) {
			loadTitle();
			loadTitle = true;
		}
		// Set here as well as in onResume so that showDialog works for requests fired from
		// initView, which runs before onResume.
		onFront = true;
		// 注册广播接收器
		myReceiver = new ActionReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("ON_LOGIN_SUCCESS");
		filter.addAction("BC_UPDATE_PAGE");
		registerReceiver(myReceiver, filter);
		// Must come before OnActCreate and initView, which may call getToken or getSavedUserId.
		sp = new PreferenceHelper();
		sp.init(mContext);
		OnActCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
		initView();
		// Notice for the account being used elsewhere. Its single button, index 0, clears the
		// stored login in both preference stores and opens LoginActivity with the loginOut extra;
		// this screen itself is not finished.
		mAlertView = new AlertView("友情提示", "您的账号在另一台设备登录，如非本人操作，请尽快修改登录密码。", null, new String[] { "确定" },
				null, mContext, AlertView.Style.Alert, new OnItemClickListener() {

					@Override
					public void onItemClick(Object obj, int which) {
						if (which == 0) {
							sp.putString("userPic", "");
							sp.putString("token", "");
							sp.putInt("is_employer", -1);
							PreferenceUtil.resetAccountStep();
							PreferenceUtil.putValue("token", (Object) "");
							Intent intent = new Intent();
							intent.setClass(mContext, LoginActivity.class);
							intent.putExtra("loginOut", "loginOut");
							startActivity(intent);
						}
					}
				});
	}

	/**
	 * Hook run when a BC_UPDATE_PAGE broadcast arrives; the default does nothing.
	 */
	protected void onUpdatePage() {

	}

	/**
	 * Hook run when an ON_LOGIN_SUCCESS broadcast arrives; the default does nothing.
	 */
	protected void onLoginSuccess() {

	}

	/**
	 * Return 0 to skip setContentView and view binding.
	 */
	public abstract int getLayout();

	/**
	 * Runs last in onCreate, after binding, title setup and OnActCreate.
	 */
	public abstract void initView();

	@Override
	public void setTitle(int titleResId) {
		if (loadTitle) {
			tv_title_layout_title.setVisibility(View.VISIBLE);
			tv_title_layout_title.setText(titleResId);
		}
	}

	/**
	 * Takes the title text itself, despite the parameter name.
	 */
	public void setTitle(String titleResId) {
		if (loadTitle) {
			tv_title_layout_title.setVisibility(View.VISIBLE);
			tv_title_layout_title.setText(titleResId);
		}
	}

	/**
	 * A layout holding rl_title_layout must also hold the other title ids whose setters a screen
	 * uses, since a missing id leaves that field null.
	 */
	private void loadTitle() {
		rl_title_layout = (RelativeLayout) findViewById(R.id.rl_title_layout);

		iv_title_layout_back = (ImageView) findViewById(R.id.iv_title_layout_back);

		iv_title_layout_right = (ImageView) findViewById(R.id.iv_title_layout_right);

		tv_title_layout_right = (TextView) findViewById(R.id.tv_title_layout_right);

		tv_title_layout_right2 = (TextView) findViewById(R.id.tv_title_layout_right2);

		tv_title_layout_title = (TextView) findViewById(R.id.tv_title_layout_title);
		CommonUtils.setBoldText(tv_title_layout_title);
	}

	/**
	 * Acts after 100 ms so the view has time to attach and gain a window. toggleSoftInput flips
	 * the current keyboard state rather than forcing it open. A null view returns at once.
	 */
	public static void showSoftDelayed(final boolean isShowKeyboard,
			final EditText view) {
		if (view == null) {
			return;
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager systemservice = (InputMethodManager) view
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				if (isShowKeyboard) {
					systemservice.toggleSoftInput(0,
							InputMethodManager.HIDE_NOT_ALWAYS);
					view.requestFocus();
				} else {
					systemservice.hideSoftInputFromWindow(view.getWindowToken(),
							0);
					view.clearFocus();
				}
			}
		}, 100);
	}

	public void setRightText(String rightText) {
		if (loadTitle) {
			tv_title_layout_right.setVisibility(View.VISIBLE);
			tv_title_layout_right.setText(rightText);
		}
	}

	/**
	 * Takes a View visibility constant; unlike setRightText it does not check loadTitle, so it
	 * needs the title bar.
	 */
	public void setRightTextGone(int v) {
		tv_title_layout_right.setVisibility(v);
	}

	public void setRightText2(String rightText) {
		if (loadTitle) {
			tv_title_layout_right2.setVisibility(View.VISIBLE);
			tv_title_layout_right2.setText(rightText);
		}
	}

	/**
	 * Shows the back icon and routes its clicks to onTitleBackClick, which subclasses can
	 * override.
	 */
	public void setLeftIamgeBack() {
		if (loadTitle) {
			iv_title_layout_back.setVisibility(View.VISIBLE);
			iv_title_layout_back.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onTitleBackClick();
				}
			});
		}
	}

	/**
	 * No loadTitle check, so the title bar must be present.
	 */
	public void showLeftImageBack() {
		iv_title_layout_back.setVisibility(View.VISIBLE);
	}

	public void setLeftImageBackHide() {
		if (loadTitle) {
			iv_title_layout_back.setVisibility(View.INVISIBLE);
			iv_title_layout_back.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onTitleBackClick();
				}
			});
		}
	}

	/**
	 * Default back action; override to change what the title back icon does.
	 */
	public void onTitleBackClick() {
		onBackPressed();
	}

	/**
	 * Clicks go to this class's onClick and then to OnViewClick, so subclasses handle the right
	 * icon there.
	 */
	public void setRightImage(int rId) {
		if (loadTitle) {
			iv_title_layout_right.setVisibility(View.VISIBLE);
			iv_title_layout_right.setImageResource(rId);
			iv_title_layout_right.setOnClickListener(this);

		}
	}

	/**
	 * Also resets the click-time record kept by AppUtils after the normal back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtils.resetClickTime();
	}

	/**
	 * Hook run after preferences and the title bar are ready and before initView.
	 */
	public void OnActCreate(Bundle savedInstanceState) {

	}

	/**
	 * Returns an empty string if no user id was saved.
	 */
	public String getSavedUserId() {
		return sp.getString("userid", "");
	}

	protected String getTAG() {
		// For LoginActivity this gives "life_http    com.meltabex.zaiyi.activity.LoginActivity  ".
		return TAG + getClass().getName() + "  ";
	}

	/**
	 * Empty when logged out, since both logout paths write an empty string here.
	 */
	public String getToken() {
		return sp.getString("token", "");
	}

	/**
	 * 获取用户身份的字段
	 */
	public String getIdentity() {
		return sp.getString("identity", "");
	}

	/**
	 * Responses arriving after the screen is finishing or destroyed are dropped without touching
	 * the HUD. The HUD is hidden before dispatch so that a handler can start a new request and
	 * show it again.
	 */
	@Override
	public void onResponse(Request request) {
		if (isNotRunning()) {
			return;
		}
		dismissAnimation();
		if (request.isSuccess()) {
			onResponsed(request);
		} else {
			onResponsedError(request);
		}
	}

	/**
	 * Ignores clicks once the screen is finishing, then forwards them to the OnViewClick hook.
	 */
	@Override
	public void onClick(View v) {
		if (isNotRunning()) {
			return;
		}
		OnViewClick(v);
	}

	public void OnViewClick(View v) {

	}

	public void onResponsed(Request request) {
	}

	public void setForce(boolean isForce) {
		this.isForce = isForce;
	}

	/**
	 * Only affects a later onCreate that restores saved state.
	 */
	public void setKill(boolean kill) {
		this.kill = kill;
	}

	public void log(String msg) {
		LogUtils.log(msg);
	}

	/**
	 * 申请权限：全部允许后执行 runnable，有被拒绝的执行 runnable.onFail()
	 */
	public void judgePermissionAndGo(final com.meltabex.zaiyi.bean.MyRunnable runnable, String... permissions) {
		new com.tbruyelle.rxpermissions2.RxPermissions(this).requestEach(permissions).all(p -> p.granted)
				.subscribe(granted -> {
					if (granted) runnable.run();
					else runnable.onFail();
				});
	}

	/**
	 * Without a connection it shows a toast and returns before creating a request, so onResponse
	 * is never called. Otherwise it shows the HUD and sends the request with this class as
	 * listener.
	 */
	public void execApi(ApiType type, String data) {
		if (!NetWorkUtil.isNetworkConnected(this)) {
			ShowToast(R.string.no_internet);
			return;
		}
		// Avoids calling show on a HUD that is already visible when requests overlap.
		if (dialog == null || !dialog.isShowing()) {
			showAnimation();
		}
		Request request = new Request();
		request.setApi(type);
		request.setPutData(data);
		request.executeNetworkApi(this, mContext);
	}

	/**
	 * 上传文件
	 * 
	 * @param type
	 * @param listener
	 *            监听
	 * @param requestBody
	 */
	public void execUpFileApi(ApiType type, ProgressListener listener,
			RequestBody requestBody) {
		if (isNotRunning()) {
			return;
		}
		if (!NetWorkUtil.isNetworkConnected(this)) {
			ShowToast(R.string.no_internet);
			return;
		}
		if (dialog == null || !dialog.isShowing()) {
			showAnimation();
		}
		Request request = new Request();
		request.setApi(type);
		request.setRequestBody(requestBody);
		request.setListener(listener);
		request.setProgress(true);
		request.executeNetworkApi(this, this);
	}

	/**
	 * 下载文件
	 * 
	 * @param fileName
	 *            文件名称
	 * @param loadUrl
	 *            地址
	 * @param filePath
	 *            文件路径
	 */
	public void execDownFileApi(int position, String loadUrl, String filePath,
			String fileName, ApiType type, RequestBody requestBody,
			ProgressListener listener) {
		if (isNotRunning()) {
			return;
		}
		if (!NetWorkUtil.isNetworkConnected(this)) {
			ShowToast(R.string.no_internet);
			return;
		}
		if (dialog == null || !dialog.isShowing()) {
			showAnimation();
		}
		Request request = new Request();
		request.setApi(type);
		request.setDownPosition(position);
		request.setLoadUrl(loadUrl);
		request.setFileDir(filePath);
		request.setFilename(fileName);
		request.setRequestBody(requestBody);
		request.setListener(listener);
		request.setProgress(true);
		request.executeNetworkApi(this, mContext);

	}

	public void ShowToast(String text) {
		ToastUtils.showShort(text);
	}

	public void ShowToast(int resId) {
		ToastUtils.showShortRes(resId);
	}

	/**
	 * Error routing by server code: 50001 clears the stored login and opens LoginActivity, and
	 * 50002 shows the notice. -1 stays silent, and any other code shows the request's error
	 * message. With no response data, only the HUD is dismissed.
	 */
	public void onResponsedError(Request request) {
		if (request.getData() != null) {
			if(TextUtils.equals("50001", request.getData().getCode())){
				sp.putString("userPic", "");
				sp.putString("token", "");
				sp.putInt("is_employer", -1);
				Intent intent = new Intent();
				intent.setClass(mContext, LoginActivity.class);
				intent.putExtra("loginOut", "loginOut");
				startActivity(intent);					
			}else if(TextUtils.equals("50002", request.getData().getCode())){
				if(!mAlertView.isShowing()){
					mAlertView.show();
				}
			}else if (!TextUtils.equals("-1", request.getData().getCode())) {
				ShowToast(request.getErrorMsg());
			}

		}
		// Dismisses again for callers that reach this directly; the isShowing check makes a repeat
		// call harmless.
		disMissDialog();
	}

	public void disMissDialog() {
		if (isNotRunning()) {
			return;
		}
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Returns null without setting anything when the id is not in the current layout.
	 */
	public View setViewClick(int resId, OnClickListener listener) {
		View v = findViewById(resId);
		if (v != null) {
			v.setOnClickListener(listener);
		}
		return v;
	}

	public View setViewClick(int resId) {
		return setViewClick(resId, this);
	}

	/**
	 * 背景变暗
	 */
	public void showScreenDark() {
		layoutParams = getWindow().getAttributes();
		layoutParams.alpha = 0.4f;
		getWindow().setAttributes(layoutParams);
	}

	/**
	 * 背景变亮
	 */
	public void showScreenLight() {
		layoutParams = getWindow().getAttributes();
		layoutParams.alpha = 1f;
		getWindow().setAttributes(layoutParams);
	}

	/**
	 * Returning false hands the event to no view, so nothing in the activity reacts while a
	 * dismiss-on-outside popup is open.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			if (popupOutDismiss) {
				return false;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private ActionReceiver myReceiver;
	public AlertDialog alertDialog;
	/**
	 * 当前显示的Fragment
	 */
	private Fragment currentSupportFragment;

	/**
	 * Same as the four-argument form with no arguments bundle.
	 */
	public void switchFragment(int contentViewId, BaseFragment fragment,
			boolean addAnim) {
		switchFragment(contentViewId, fragment, null, addAnim);
	}

	public void switchFragment(int contentViewId, BaseFragment fragment,
			Bundle bundle, boolean addAnim) {
		if (isNotRunning()) {
			return;
		}
		if (fragment == null) {
			return;
		}

		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		if (addAnim) {
			ft.setCustomAnimations(R.anim.fragment_fadein,
					R.anim.fragment_fadeout, R.anim.fragment_fadein,
					R.anim.fragment_fadeout);
		}
		// setArguments throws on a fragment that is already active, so pass a fresh instance.
		fragment.setArguments(bundle);
		// replace removes whatever the container held; the fragment is tagged with its simple
		// class name.
		ft.replace(contentViewId, fragment, fragment.getClass().getSimpleName())
				.commit();
	}

	// 广播接收器
	private class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			case "ON_LOGIN_SUCCESS":
				onLoginSuccess();
				break;
			case "BC_UPDATE_PAGE":
				onUpdatePage();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Opens the login screen without the loginOut extra used by the logout paths.
	 */
	public void goLoginActivity() {
		Intent intent = new Intent();
		intent.setClass(mContext, LoginActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 释放对象
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (myReceiver != null)
			unregisterReceiver(myReceiver);
		if (bind != null) {
			bind.unbind();
		}
		if (alertDialog != null) {
			if (alertDialog.isShowing()) {
				alertDialog.dismiss();
			}
			alertDialog = null;
		}
		AppManager.getInstance().finishActivity(this);
		App.getApp().activityList.remove(this);
	}

	/**
	 * The view must be attached to a window, since its window token identifies which keyboard to
	 * hide.
	 */
	public void closeKeyboard(View v) {
		InputMethodManager manager = ((InputMethodManager) this
				.getSystemService(Activity.INPUT_METHOD_SERVICE));
		manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * False once the screen is finishing or destroyed; getActivity can be overridden, so the null
	 * check is kept.
	 */
	protected boolean isActRunning() {
		if (getActivity() == null) {
			return false;
		}
		if (getActivity().isFinishing()) {
			return false;
		}
		if (getActivity().isDestroyed()) {
			return false;
		}
		return true;
	}

	protected boolean isNotRunning() {
		return !isActRunning();
	}

	public void openKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Blocking prompt that back and outside taps cannot cancel. show is called before
	 * setContentView, because AlertDialog installs its own layout when first shown and would
	 * otherwise replace the custom one. isvisibility hides the second button, though listener2 is
	 * still attached.
	 */
	public void createEarestPrompt(String tvContent, boolean isvisibility,
			OnClickListener listener, OnClickListener listener2) {
		if (getActivity() == null || getActivity().isDestroyed()
				|| getActivity().isFinishing()) {
			return;
		}
		alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		try {
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.poup_dialog_updata_version_layout);
		TextView tv_earnest_no = (TextView) window
				.findViewById(R.id.tv_earnest_no);
		TextView tv_prompt_content = (TextView) window
				.findViewById(R.id.tv_prompt_content);
		TextView tv_earnest_yes = (TextView) window
				.findViewById(R.id.tv_earnest_yes);
		if (isvisibility) {
			tv_earnest_no.setVisibility(View.VISIBLE);
		} else {
			tv_earnest_no.setVisibility(View.GONE);
		}
		tv_prompt_content.setText(tvContent);
		tv_earnest_yes.setOnClickListener(listener);
		tv_earnest_no.setOnClickListener(listener2);
	}

	/**
	 * Blocking notice using the friendship-hints layout, with the content text and two button
	 * listeners.
	 */
	public void createTibsPrompt(String tvContent, boolean isvisibility,
			boolean isTitleVisibility, OnClickListener listener,
			OnClickListener listener2) {
		alertTibsDialog = new AlertDialog.Builder(mContext).create();
		alertTibsDialog.setCanceledOnTouchOutside(false);
		alertTibsDialog.setCancelable(false);
		alertTibsDialog.show();
		Window window = alertTibsDialog.getWindow();
		window.setContentView(R.layout.pop_dialog_friendship_hints);
		TextView tv_earnest_no = (TextView) window
				.findViewById(R.id.tv_earnest_no);
		TextView tv_prompt_content = (TextView) window
				.findViewById(R.id.tv_prompt_content);
		TextView tv_earnest_yes = (TextView) window
				.findViewById(R.id.tv_earnest_yes);
		TextView tv_dialog_friendship_title = (TextView) window
				.findViewById(R.id.tv_dialog_friendship_title);

		if (isvisibility) {
			tv_earnest_no.setVisibility(View.VISIBLE);
		} else {
			tv_earnest_no.setVisibility(View.GONE);
		}

		tv_prompt_content.setText(tvContent);
		tv_earnest_yes.setOnClickListener(listener);
		tv_earnest_no.setOnClickListener(listener2);
	}

	/**
	 * Full variant that also sets both button texts and, when isTitleVisibility is true, the title
	 * text.
	 */
	public void createTibsPrompt(String tvContent, boolean isvisibility,
			String btnNo, String btnYes, boolean isTitleVisibility,
			String title, OnClickListener listener, OnClickListener listener2) {
		alertTibsDialog = new AlertDialog.Builder(mContext).create();
		alertTibsDialog.setCanceledOnTouchOutside(false);
		alertTibsDialog.setCancelable(false);
		alertTibsDialog.show();
		Window window = alertTibsDialog.getWindow();
		window.setContentView(R.layout.pop_dialog_friendship_hints);
		TextView tv_earnest_no = (TextView) window
				.findViewById(R.id.tv_earnest_no);
		TextView tv_prompt_content = (TextView) window
				.findViewById(R.id.tv_prompt_content);
		TextView tv_earnest_yes = (TextView) window
				.findViewById(R.id.tv_earnest_yes);
		TextView tv_dialog_friendship_title = (TextView) window
				.findViewById(R.id.tv_dialog_friendship_title);

		if (isvisibility) {
			tv_earnest_no.setVisibility(View.VISIBLE);
		} else {
			tv_earnest_no.setVisibility(View.GONE);
		}
		if (isTitleVisibility) {
			tv_dialog_friendship_title.setVisibility(View.VISIBLE);
			tv_dialog_friendship_title.setText(title);
		} else {
			tv_dialog_friendship_title.setVisibility(View.GONE);
		}
		tv_earnest_no.setText(btnNo);
		tv_earnest_yes.setText(btnYes);
		tv_prompt_content.setText(tvContent);
		tv_earnest_yes.setOnClickListener(listener);
		tv_earnest_no.setOnClickListener(listener2);
	}

	/**
	 * Alias of showDialog, used by the request methods.
	 */
	public void showAnimation() {
		showDialog();

	}

	public void dismissAnimation() {
		disMissDialog();
	}

	/**
	 * Single HUD reused for the life of the screen and dismissed in onDestroy.
	 */
	private KProgressHUD dialog;

	/**
	 * Skipped when the screen is finishing, in the background, or already showing the HUD. The
	 * second running check guards the gap after the HUD is built.
	 */
	protected void showDialog() {
		if(isNotRunning()){
			return;
		}
		if (!onFront) {
			return;
		}
		if (dialog != null && dialog.isShowing()) {
			return;
		}
		try {
			if (dialog == null) {
				dialog = KProgressHUD.create(this).setStyle(
						KProgressHUD.Style.SPIN_INDETERMINATE);
			} else {
				// Clears any label left by showDialog(String) so a reused HUD shows only the
				// spinner.
				dialog.setLabel((String) null);
			}
			if(isNotRunning()){
				return;
			}
			dialog.show();
			log("显示dialog");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Like showDialog but with a label, replacing any label on the reused HUD.
	 */
	protected void showDialog(String text) {
		if(isNotRunning()){
			return;
		}
		if (!onFront) {
			return;
		}
		try {
			if (dialog == null) {
				dialog = KProgressHUD.create(getActivity())
						.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
						.setLabel(text);
			} else {
				dialog.setLabel(text);
			}
			if(isNotRunning()){
				return;
			}
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public void hintKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm.isActive() && getCurrentFocus() != null) {
			if (getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * True between onResume and onPause (and from onCreate), and showDialog requires it.
	 */
	private boolean onFront = false;

	/**
	 * Manual override of the foreground flag normally kept by onResume and onPause.
	 */
	public void setOnFront(boolean onFront) {
		this.onFront = onFront;
	}

	@Override
	protected void onResume() {
		super.onResume();
		onFront = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		onFront = false;
	}

	protected Activity getActivity() {
		return this;
	}

	/**
	 * Returns true after showing a no-connection toast, so callers can write if (noInternet())
	 * return.
	 */
	protected boolean noInternet() {
		if (!NetWorkUtil.isNetworkConnected(this)) {
			ToastUtils.showShortRes(R.string.no_internet);
			return true;
		}
		return false;
	}

	/**
	 * 让布局延伸到状态栏下方并把状态栏设为透明，setLightStatusBar 为 true 时状态栏图标为深色
	 * 
	 */
	public static void setWindowParams(Activity activity,
			boolean setLightStatusBar) {
		if (activity == null)
			return;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = activity.getWindow();
			if (setLightStatusBar) {
				w.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			} else {
				w.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			// 设置颜色
			w.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * 切换Fragment
	 * 
	 * @param fragmentTag
	 *            要显示的Fragment
	 */
	public void changeFragment(int controllerId, BaseFragment fragmentTag) {
		if (isNotRunning()) {
			return;
		}
		if (!fragmentTag.equals(currentSupportFragment)) {
			FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			if (!fragmentTag.isAdded()) {
				mFragmentTransaction.add(controllerId, fragmentTag, fragmentTag
						.getClass().getName());
			}
			if (fragmentTag.isHidden()) {
				mFragmentTransaction.show(fragmentTag);
				fragmentTag.onAutoRefresh();
			}
			if (currentSupportFragment != null
					&& currentSupportFragment.isVisible()) {
				mFragmentTransaction.hide(currentSupportFragment);
			}
			currentSupportFragment = fragmentTag;
			mFragmentTransaction.commit();
		}
	}

}
