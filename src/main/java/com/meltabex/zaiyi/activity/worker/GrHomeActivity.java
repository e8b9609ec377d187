/*
 * Worker-side home screen that hosts the bottom tab bar and its fragments and switches tabs and
 * badges in response to EventBus messages. On setup it loads the global config and, when a token
 * exists, the user profile; each request shows the loading animation until it finishes. The
 * "changeToGz" intent extra, on first launch or on a reused instance, offers a switch to the
 * employer home. Results from child screens are routed by request code in onActivityResult: some
 * refresh the list, some reload the mine tab, and some fetch the config again.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActionAlertActivity;
import com.meltabex.zaiyi.activity.BaseUpdateVersion;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.VerserionInfoBean;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.CustomActivitysView;
import com.meltabex.zaiyi.view.HomeBottomTabBar;
import com.meltabex.zaiyi.view.OperateDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrHomeActivity extends BaseUpdateVersion {


    public HomeBottomTabBar bottomTabBar;
    private int currentTab = 0;
    private Boolean needRefresh =false;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        LogUtils.log("debug--GrHomeActivity--","onCreate");
        setKill(true);
        super.onCreate(savedInstanceState);
        ImageLoader.preloadImage(getActivity());
        ImageLoader.clearImageCache(getActivity());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        log("onNewIntent");
        if (intent != null && intent.getBooleanExtra("changeToGz", false)) {
            showSwitchIdentityDialog("是否切换成雇主身份");
        }
        getVersionInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gr_home_layout;
    }

    /**
     * Copied from the launch intent in initView; a non-empty value picks the setup overload that
     * takes a boolean instead of the stored worker order count.
     */
    private String payGold;
    @Override
    public void initView() {
        log("initView");
        // Registered here and unregistered in onDestroy; both @Subscribe handlers below depend on
        // this pairing, and EventBus rejects a second register of the same object.
        EventBus.getDefault().register(this);
        currentTab = 0;
        bottomTabBar = (HomeBottomTabBar) findViewById(R.id.bottom_bar);
        payGold = getIntent().getStringExtra("payGold");
        if(!TextUtils.isEmpty(payGold)){
            bottomTabBar.setup(R.id.ll_root, getSupportFragmentManager(), true);
        }else {
            // The stored count string, defaulting to "0" when nothing is saved, is handed to the
            // tab bar for its initial state.
            bottomTabBar.setup(R.id.ll_root, getSupportFragmentManager(),sp.getString("workingCountAtWorkerRole","0"));
        }

        if (getIntent().getBooleanExtra("changeToGz", false)) {
            showSwitchIdentityDialog("是否切换成雇主身份");

        }
        // The tab bar reports its own dialog opening and closing, which drives the same loading
        // animation used by the network calls.
        bottomTabBar.setDialogChange(new HomeBottomTabBar.DialogChangeListener() {
            @Override
            public void onDialogChange(boolean bo) {
                if(bo){
                    showAnimation();
                }else {
                    dismissAnimation();
                }
            }
        });
        getVersionInfo();

        getVersionCode();
        // The user profile is fetched only for a logged-in session, and the token is mirrored into
        // PreferenceUtil, which is where getVersionCode and onActivityResult read it from.
        if (!TextUtils.isEmpty(getToken())) {
            requestStorageAndDownload();
            PreferenceUtil.putValue("token", getToken());
        }


    }

    /**
     * Only the right ("切换") button acts: it stores identity "26", resets the account step, opens
     * GzHomeActivity and finishes this screen so back does not return to the worker home. The left
     * button or a tap outside just closes the dialog.
     */
    private void showSwitchIdentityDialog(String message){

        OperateDialog dialog = new OperateDialog(getActivity());
        dialog.setLeftRightText("取消", "切换");
        dialog.setTitleTexts(message, null, null);
        dialog.setTitleOneColor(16);
        dialog.setOutsideCancelable(true);
        dialog.setButtonTextSize(14);
        dialog.setTitleResources(R.color.color_333333, R.color.color_666666, R.color.color_333333);
        dialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int tag) {
                if (tag == R.id.right) {
                    PreferenceUtil.putString("identity", "26");
                    PreferenceUtil.resetAccountStep();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), GzHomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }



    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;
    /**
     * keycode 返回按钮监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is
        // 1500 ms later, within the window, so every activity is finished and the process exits.
        // Returning true consumes the key so the base class never finishes this screen on a single
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 判断是否在两秒之内连续点击返回键，是则退出，否则不退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                com.meltabex.zaiyi.AppManager.getInstance().finishAllSafely();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        LogUtils.log("life_http","onDestroy");
        super.onDestroy();
    }


    /**
     * Runs on the main thread because it touches views. The first argument of setBadgeVisibility
     * is shown for the order key and the second for the "my" key; both are shown for the all key
     * and both are hidden for GONE_GR_ALL. Strings matching no key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (TextUtils.equals(ActionKeys.HOME_SHOW_GR_ORDER, event)) {
            bottomTabBar.setBadgeVisibility(View.VISIBLE, View.GONE);
        } else if (TextUtils.equals(ActionKeys.HOME_SHOW_GR_MY, event)) {
            bottomTabBar.setBadgeVisibility(View.GONE, View.VISIBLE);
        } else if (TextUtils.equals(ActionKeys.HOME_SHOW_GR_ALL, event)) {
            bottomTabBar.setBadgeVisibility(View.VISIBLE, View.VISIBLE);
        } else if (TextUtils.equals(ActionKeys.GONE_GR_ALL, event)) {
            bottomTabBar.setBadgeVisibility(View.GONE, View.GONE);
        } else if (TextUtils.equals(ActionKeys.SHOW_HOME, event)) {
            bottomTabBar.showHome();
        } else if (TextUtils.equals(ActionKeys.SHOW_MINE, event)) {
            bottomTabBar.showMine();
        }
    }

    /**
     * A null event is dropped; otherwise the order tab is opened at the position carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OrderEvent event) {
        if (event == null) {
            return;
        }
        log("OrderEvent="+event);
        bottomTabBar.showOrder(event.getPosition());
    }



    /**
     * Posts token and role to the global-config endpoint on the IO scheduler and handles the reply
     * on the main thread. doOnSubscribe and doFinally show and hide the loading animation whether
     * the call succeeds or fails.
     */
    public void getVersionCode() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", null));
        params.put("role_id", getIdentity());
        ApiManager.apiService(WebApiService.class).getGlobalConfigInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showGlobalConfigLoading)
                .doFinally(this::hideGlobalConfigLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object baseBean) {
                        GetGlobalConfigInfoBean bean = (GetGlobalConfigInfoBean) baseBean;
                        // Appends three zeros to turn seconds into milliseconds as text, e.g.
                        // "1234567890" becomes "1234567890000", so Long.parseLong and new Date
                        // below read it as epoch millis.
                        if (bean.data != null && bean.data.current_time != null) {
                            bean.data.current_time = bean.data.current_time + "000";
                        }
                        // An alert screen is opened in three cases: no config cached yet, a cached
                        // config whose time falls on a different day of month, or a saved
                        // "app_gr_time" on a different day of month. In those cases the time and
                        // skin are saved as well. Otherwise only config and skin are updated.
                        // getDate compares only the day of month, so the 5th of one month matches
                        // the 5th of another.
                        if (AppConfig.getGlobalConfigInfo() == null) {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_gr_time", bean.data.current_time);
                            Log.e("jdoe", bean.data.app_skin_them);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else if (new Date(Long.parseLong(AppConfig.getGlobalConfigInfo().data.current_time)).getDate() != new Date(Long.parseLong(bean.data.current_time)).getDate()) {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_gr_time", bean.data.current_time);
                            Log.e("jdoe", bean.data.app_skin_them);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else if (new Date(Long.parseLong(PreferenceUtil.getString("app_gr_time", "0"))).getDate() != new Date(Long.parseLong(bean.data.current_time)).getDate()) {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_gr_time", bean.data.current_time);
                            Log.e("jdoe", bean.data.app_skin_them);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                        }

                        // needRefresh is set only by request code 1 in onActivityResult; page 1 of
                        // the current type is reloaded once and the flag cleared so later config
                        // loads skip it.
                        if (needRefresh && bottomTabBar.homeListFragment != null) {
                            bottomTabBar.homeListFragment.requestData(1, bottomTabBar.homeListFragment.currentType);
                            needRefresh = false;
                        }


                        // Independent of needRefresh: whenever the home list fragment exists it is
                        // refreshed and the ad view updated after every config load.
                        if (bottomTabBar.homeListFragment != null) {
                            bottomTabBar.homeListFragment.refresh();
                            CustomActivitysView.updateAd();
                        }


                    }
                });


    }

    /**
     * The signature (Disposable in, throws Exception) matches RxJava's Consumer, so this can be
     * passed as a method reference to doOnSubscribe; the hide methods match Action for doFinally.
     */
    final void showGlobalConfigLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideGlobalConfigLoading() throws Exception {
        dismissAnimation();
    }

    /**
     * Sends token, role, platform "android" and the fixed version string "V55" as JSON to the
     * user-information endpoint, and stores the returned data in MyApplication.
     */
    private void requestStorageAndDownload() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", getToken());
        map.put("roleid", getIdentity());
        map.put("app_type", "android");
        map.put("app_version", "V55");
        ApiManager.apiService(WebApiService.class).getUserInformation(
                ApiManager.getJsonParams(map))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUserInfoLoading)
                .doFinally(this::hideUserInfoLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object baseBean) {
                        UserInfoBean bean = (UserInfoBean) baseBean;
                        MyApplication.saveUserInfo(bean.getData());
                    }
                });
    }

    final void showUserInfoLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideUserInfoLoading() throws Exception {
        dismissAnimation();
    }


    /**
     * Compares the server's android_version_id with the installed version code. A newer server
     * version opens the alert screen with the version info as JSON under request code 50002;
     * otherwise the config is loaded directly. Because 50002 also triggers getVersionCode on
     * return, the config is fetched in both paths.
     */
    private void checkAppVersion() {

        RequestParams params = new RequestParams();
        ApiManager.apiService(WebApiService.class).getAndroidVerserion(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showVersionLoading)
                .doFinally(this::hideVersionLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {

                    @Override
                    public void onSuccess(Object baseBean) {
                        VerserionInfoBean infoBean = (VerserionInfoBean) baseBean;
                        if (infoBean.getData().getAndroid_version_id() > AppUtils.getVersionCode()) {
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            intent.putExtra("version_info", MyApplication.gson.toJson(infoBean));
                            startActivityForResult(intent, 50002);
                        } else {
                            getVersionCode();
                        }
                    }
                });
    }

    void showVersionLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideVersionLoading() throws Exception {
        dismissAnimation();
    }

    /**
     * The resultCode is ignored; only the request code chooses the reaction, and the checks after
     * the first if/else chain run independently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            // Request 2000 opens a stored pending link only when a token now exists, then blanks
            // "type" and "webUrl" so the same link is not opened again.
            if (!TextUtils.isEmpty(PreferenceUtil.getString("token", null))) {
                NavigationRouter.openLink(PreferenceUtil.getString("type", ""), PreferenceUtil.getString("webUrl", ""), "1");
                PreferenceUtil.putString("type","");
                PreferenceUtil.putString("webUrl","");
            }
        } else if (requestCode == 1) {
            needRefresh = true;
            getVersionCode();
        }
        // The mine tab is reloaded after 5000 only when logged in, after 5001 only when logged out
        // (no user info or empty token), and after 4000 always.
        if (requestCode == 5000 && MyApplication.getUserInfo() != null && MyApplication.getUserInfo().getToken() != null) {
            bottomTabBar.mineFragment.loadMenuItems();
            bottomTabBar.mineFragment.refreshUserInfo();
        }
        if (requestCode == 5001 && (MyApplication.getUserInfo() == null || TextUtils.isEmpty(PreferenceUtil.getString("token","")))) {
            bottomTabBar.mineFragment.loadMenuItems();
            bottomTabBar.mineFragment.refreshUserInfo();
        }
        if (requestCode == 4000) {
            bottomTabBar.mineFragment.loadMenuItems();
            bottomTabBar.mineFragment.refreshUserInfo();
        }
        if (requestCode == 50002) {
            getVersionCode();
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        request.isSuccess();
    }
}
