/*
 * Base class for the app's fragments. onCreateView inflates the subclass layout, binds ButterKnife
 * views, opens the shared preferences and registers a broadcast receiver, then calls OnActCreate
 * and initView in that order. Requests go out through execApi or execUpFileApi. The answer returns
 * to onResponse, which closes the loading indicator and routes to onResponsed or onResponsedError.
 * Broadcasts arrive through the inner receiver and call overridable hooks. Child fragments are
 * swapped with changeFragment (show/hide) or switchFragment (replace).
 */
package com.meltabex.zaiyi;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.bean.ActionCode;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.ResponseListener;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceHelper;
import com.meltabex.zaiyi.util.ToastUtils;

import okhttp3.RequestBody;

/**
 * 与 BaseActivity 对应的 Fragment 基类。加载框、错误处理和弹窗交给所在的 BaseActivity。
 */
public abstract class BaseFragment extends Fragment implements OnClickListener, ResponseListener {

	public Context mContext;
	public View mView;
	/**
	 * Static, so all fragments share one helper. Each onCreateView replaces it with a new one
	 * initialized from that fragment's context.
	 */
	public static PreferenceHelper sp;
	/**
	 * 下拉刷新时设为 true，下一次 execApi 不显示加载框
	 */
	public boolean refrushByHand = false;
	/**
	 * Copied from the host after createTibsPrompt, so it refers to the host activity's dialog
	 * object.
	 */
	public AlertDialog alertTibsDialog;
	private boolean isForce = true;
	private ActionReceiver myReceiver;
	/**
	 * The child last chosen through changeFragment, which hides it when another child is picked.
	 * switchFragment does not update it.
	 */
	private Fragment currentChildFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		// Inflated with attachToRoot false, because the fragment manager adds the returned view to
		// the container itself.
		mView = inflater.inflate(getLayout(), container, false);
		// Binding has to follow inflation, since ButterKnife looks up the annotated ids inside
		// mView.
		ButterKnife.bind(this, mView);
		sp = new PreferenceHelper();
		sp.init(mContext);
		myReceiver = new ActionReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ActionCode.ON_LOGIN_SUCCESS);
		filter.addAction(ActionCode.UPDATE_MINE_PAGE);
		filter.addAction(ActionCode.BC_RELOAD_PUBLIC_PAGE);
		filter.addAction(ActionCode.BC_UPDATE_PUBLIC_PAGE);
		// Registered on the activity context each time the view is created. onDestroyView removes
		// it, so a fragment whose view is recreated holds one receiver at a time.
		mContext.registerReceiver(myReceiver, filter);
		// Subclass hooks run after preferences and the receiver exist, so they can already call
		// getToken or execApi.
		OnActCreate(inflater, container, savedInstanceState);
		initView();
		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The null check and clearing the field stop a second onDestroyView from unregistering
		// again, which would throw IllegalArgumentException.
		if (myReceiver != null) {
			mContext.unregisterReceiver(myReceiver);
			myReceiver = null;
		}
	}

	public abstract int getLayout();

	public abstract void initView();

	public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	}

	private BaseActivity host() {
		// The cast is unchecked. Every forwarding method below throws ClassCastException if the
		// host activity is not a BaseActivity.
		return (BaseActivity) getActivity();
	}

	public Fragment getFragment() {
		return this;
	}

	public View findViewById(int id) {
		// Searches only this fragment's view. It must not be called before onCreateView, while
		// mView is still null.
		return mView.findViewById(id);
	}

	public void setTitle(int titleResId) {
		setTitle(getString(titleResId));
	}

	public void setTitle(String title) {
		// Layouts without this title id are left unchanged.
		TextView titleView = (TextView) findViewById(R.id.tv_title_layout_title);
		if (titleView != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}

	public View setViewClick(int resId) {
		View v = findViewById(resId);
		if (v != null) {
			v.setOnClickListener(this);
		}
		return v;
	}

	@Override
	public void onClick(View v) {
		// Clicks arriving after the fragment is detached are dropped, so OnViewClick
		// implementations can rely on getActivity().
		if (!isAdded()) {
			return;
		}
		OnViewClick(v);
	}

	public void OnViewClick(View v) {
	}

	public void execApi(ApiType type, String data) {
		// When offline, no request is built. The toast is the only feedback, and onResponse is not
		// called.
		if (!NetWorkUtil.isNetworkConnected(mContext)) {
			ShowToast(R.string.no_internet);
			return;
		}
		// The flag covers exactly one call and is cleared either way. For example, if it is set
		// true before a pull-to-refresh, the next execApi shows no indicator and the one after
		// shows it again.
		if (!refrushByHand) {
			showAnimation();
		}
		refrushByHand = false;
		Request request = new Request();
		request.setApi(type);
		request.setPutData(data);
		// The fragment itself is passed as listener, so the result comes back through onResponse.
		request.executeNetworkApi(this, mContext);
	}

	public void execUpFileApi(ApiType type, ProgressListener listener, RequestBody requestBody) {
		if (!NetWorkUtil.isNetworkConnected(mContext)) {
			ShowToast(R.string.no_internet);
			return;
		}
		// Uploads show the indicator regardless of refrushByHand and leave that flag untouched.
		showAnimation();
		Request request = new Request();
		request.setApi(type);
		request.setRequestBody(requestBody);
		request.setListener(listener);
		request.setProgress(true);
		request.executeNetworkApi(this, mContext);
	}

	@Override
	public void onResponse(Request request) {
		// 页面已离开时丢弃结果
		if (!isAdded()) {
			return;
		}
		// The indicator closes before either branch runs, so a handler that starts another request
		// can show it again.
		dismissAnimation();
		if (request.isSuccess()) {
			onResponsed(request);
		} else {
			onResponsedError(request);
		}
	}

	public void onResponsed(Request request) {
	}

	public void onResponsedError(Request request) {
		// By default errors are handled however the host activity does it. Subclasses override
		// this to handle them locally.
		host().onResponsedError(request);
	}

	public void ShowToast(String text) {
		ToastUtils.showShort(text);
	}

	public void ShowToast(int resId) {
		ToastUtils.showShortRes(resId);
	}

	public void showAnimation() {
		// isAdded guards the host lookup, because getActivity returns null once the fragment is
		// detached.
		if (isAdded()) {
			host().showAnimation();
		}
	}

	public void dismissAnimation() {
		if (isAdded()) {
			host().dismissAnimation();
		}
	}

	public void dismissAnimation(boolean dismiss) {
		dismissAnimation();
	}

	public void showDialog(String text) {
		if (isAdded()) {
			host().showDialog(text);
		}
	}

	public void disMissDialog() {
		if (isAdded()) {
			host().disMissDialog();
		}
	}

	public void showScreenDark() {
		// These three forward without an isAdded check, so call them only while the fragment is
		// attached.
		host().showScreenDark();
	}

	public void showScreenLight() {
		host().showScreenLight();
	}

	public void closeKeyboard(View v) {
		host().closeKeyboard(v);
	}

	public void createTibsPrompt(String tvContent, boolean isvisibility, String btnNo, String btnYes,
			boolean isTitleVisibility, OnClickListener listener, OnClickListener listener2) {
		// Passes null for the host method's extra argument, which sits between the title flag and
		// the two listeners.
		host().createTibsPrompt(tvContent, isvisibility, btnNo, btnYes, isTitleVisibility, null, listener, listener2);
		// Read after the call returns, because the host builds the dialog inside createTibsPrompt.
		alertTibsDialog = host().alertTibsDialog;
	}

	public String getToken() {
		// An empty string stands for no stored value, and judeLogin treats that as logged out.
		return sp.getString("token", "");
	}

	public String getIdentity() {
		return sp.getString("identity", "");
	}

	public String getUserPic() {
		return sp.getString("userPic", "");
	}

	/**
	 * 未登录时打开登录页并返回 false
	 */
	public boolean judeLogin() {
		// TextUtils.isEmpty is true for both null and "", so either counts as not logged in.
		if (TextUtils.isEmpty(getToken())) {
			goLoginActivity();
			return false;
		}
		return true;
	}

	public void goLoginActivity() {
		Intent intent = new Intent();
		intent.setClass(mContext, LoginActivity.class);
		startActivity(intent);
	}

	public boolean isCreate() {
		// True once onCreateView has run. Nothing here resets mView, so it stays true after
		// onDestroyView.
		return mView != null;
	}

	public boolean isNotCreate() {
		return !isCreate();
	}

	public void onPageLoaded() {
	}

	public void onPageStart() {
	}

	public void onRefresh() {
	}

	public void setForce(boolean isForce) {
		this.isForce = isForce;
	}

	public void log(String msg) {
		LogUtils.log(msg);
	}

	public void log(String tag, String msg) {
		LogUtils.log(tag, msg);
	}

	/**
	 * 再次显示时刷新
	 */
	public void onAutoRefresh() {
	}

	protected void onLoginSuccess() {
	}

	protected void updateMine() {
	}

	protected void onBCReceiver(String action) {
	}

	/**
	 * 切换子 Fragment：第一次添加，之后只显示或隐藏
	 */
	public void changeFragment(int controllerId, BaseFragment fragment) {
		// Picking the child that is already current does nothing, so repeated taps on one tab
		// queue no transaction. equals is identity unless a subclass overrides it.
		if (fragment.equals(currentChildFragment)) {
			return;
		}
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		if (!fragment.isAdded()) {
			// The tag is the full class name, so two instances of one class share a tag.
			ft.add(controllerId, fragment, fragment.getClass().getName());
		}
		// onAutoRefresh runs only when a previously hidden child is shown again, not when the
		// child is first added.
		if (fragment.isHidden()) {
			ft.show(fragment);
			fragment.onAutoRefresh();
		}
		// isVisible is false if the current child is already hidden, and then no hide is queued.
		if (currentChildFragment != null && currentChildFragment.isVisible()) {
			ft.hide(currentChildFragment);
		}
		currentChildFragment = fragment;
		// commit runs asynchronously and throws IllegalStateException if called after the parent's
		// state has been saved.
		ft.commit();
	}

	/**
	 * 用 fragment 替换容器里的子 Fragment
	 */
	public void switchFragment(int contentViewId, BaseFragment fragment, boolean addAnim) {
		if (fragment == null) {
			return;
		}
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		if (addAnim) {
			// The same fade pair is used for enter/exit and for pop enter/pop exit.
			ft.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout, R.anim.fragment_fadein,
					R.anim.fragment_fadeout);
		}
		// replace removes whatever child is in the container. The tag here is the simple class
		// name, unlike the full name used by changeFragment.
		ft.replace(contentViewId, fragment, fragment.getClass().getSimpleName()).commit();
	}

	private class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Login and mine-page actions have their own hooks. Both public-page actions, and any
			// other action, reach onBCReceiver with the action string.
			String action = intent.getAction();
			if (ActionCode.ON_LOGIN_SUCCESS.equals(action)) {
				onLoginSuccess();
			} else if (ActionCode.UPDATE_MINE_PAGE.equals(action)) {
				updateMine();
			} else {
				onBCReceiver(action);
			}
		}
	}
}
