/*
 * Dispatches home-menu entries to screens, always launching from the activity AppManager reports
 * as on top. handleMenuAction switches on an action name for type "app" and opens a web view for
 * type "html". openLink handles configured links and is reused by the insurance menu entry. Both
 * first test the isNeedLogin flag against the stored token and send the user to login instead.
 * Prompts shown when idAuthentication is not "2" call back into the two startIdentityAuth methods
 * through singleton listeners, which differ only in whether a result is requested.
 */
package com.meltabex.zaiyi.util;

import android.content.Intent;
import android.text.TextUtils;

import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActivityJyList;
import com.meltabex.zaiyi.activity.ContactUsActivity;
import com.meltabex.zaiyi.activity.GrInfoActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.GzInfoActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.activity.MessageActivity;
import com.meltabex.zaiyi.activity.SettingActivity;
import com.meltabex.zaiyi.activity.SkillLabelsActivity;
import com.meltabex.zaiyi.activity.ConsultationWebViewActivity;
import com.meltabex.zaiyi.activity.insurance.BuyInsuranceActivity;
import com.meltabex.zaiyi.activity.worker.AuthenticationCompletedActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;

import com.bigkoo.alertview.AlertView;

/**
 * Navigation router for HomeMenu link/action dispatching.
 */
public class NavigationRouter {

    /**
     * Request codes handed to startActivityForResult, so the launching activity's onActivityResult
     * can tell which flow returned; the web and identity codes are each shared by several targets
     * below.
     */
    public static final int REQUEST_LOGIN = 2000;
    public static final int REQUEST_WEB = 3000;
    public static final int REQUEST_IDENTITY = 4000;
    public static final int REQUEST_LOGIN_ACCOUNT = 5000;
    public static final int REQUEST_SETTING = 5001;
    public static final int REQUEST_CODE_50002 = 50002;
    public static final int REQUEST_CODE_50003 = 50003;
    public static final int REQUEST_CODE_50004 = 50004;

    /**
     * Open a link based on type ("html" or "app") and target.
     */
    public static void openLink(String type, String target, String isNeedLogin) {
        Intent intent = new Intent();
        // Login is forced only when isNeedLogin is exactly "1" and the stored token is empty; for
        // example isNeedLogin "0", or any non-empty token, goes straight to the switch.
        if (TextUtils.equals(isNeedLogin, "1") && TextUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            intent.setClass(AppManager.getInstance().getTopActivity(), LoginActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("webUrl", target);
            // The pending type and target are written both as intent extras and to preferences
            // under the same keys, so they stay readable from preferences after the login activity
            // has finished.
            PreferenceUtil.putString("type", type);
            PreferenceUtil.putString("webUrl", target);
            AppManager.getInstance().getTopActivity().startActivityForResult(intent, REQUEST_LOGIN);
        } else {
            // A null type throws NullPointerException from the string switch; any type other than
            // "html" or "app" opens nothing.
            switch (type) {
                case "html":
                    intent.setClass(AppManager.getInstance().getTopActivity(), ConsultationWebViewActivity.class);
                    // The web view reads its address from the web_url extra, a different key from
                    // the webUrl used on the login path.
                    intent.putExtra("web_url", target);
                    AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                            REQUEST_WEB);
                    break;
                case "app":
                    // Only the yz_insurance target is acted on here; any other app target leaves
                    // the method without navigating.
                    if (TextUtils.equals("yz_insurance", target)) {
                        intent.setClass(AppManager.getInstance().getTopActivity(), BuyInsuranceActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                                REQUEST_WEB);
                    }
                    break;
            }
        }
    }

    /**
     * Handle menu item action (identity, settings, share, etc).
     */
    public static void handleMenuAction(String type, String target, String isNeedLogin) {
        Intent toIntent = new Intent();
        // Same login gate as openLink, but nothing about the requested item is passed to login,
        // and the result comes back under REQUEST_LOGIN_ACCOUNT.
        if (TextUtils.equals(isNeedLogin, "1") && TextUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            toIntent.setClass(AppManager.getInstance().getTopActivity(), LoginActivity.class);
            AppManager.getInstance().getTopActivity().startActivityForResult(toIntent,
                    REQUEST_LOGIN_ACCOUNT);
        } else if (type.equals("app")) {
            switch (target) {
                case "yz_user_info":
                    // Stored identity "27" opens GrInfoActivity and "26" opens GzInfoActivity; an
                    // empty or any other value opens nothing.
                    if (PreferenceUtil.getString("identity", "").equals("27")) {
                        Intent intent = new Intent(AppManager.getInstance().getTopActivity(), GrInfoActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                                REQUEST_IDENTITY);
                    } else if (PreferenceUtil.getString("identity", "").equals("26")) {
                        Intent intent = new Intent(AppManager.getInstance().getTopActivity(), GzInfoActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                                REQUEST_IDENTITY);
                    }
                    break;
                case "yz_setting":
                    // Three flags from the cached user info are forwarded so SettingActivity
                    // starts with the current values; getUserInfo is dereferenced here, so it must
                    // not be null.
                    toIntent.putExtra("is_message", MyApplication.getUserInfo().getIs_message());
                    toIntent.putExtra("index_show", MyApplication.getUserInfo().getIndex_show());
                    toIntent.putExtra("is_voice", MyApplication.getUserInfo().getIs_voice());
                    toIntent.setClass(AppManager.getInstance().getTopActivity(), SettingActivity.class);
                    AppManager.getInstance().getTopActivity().startActivityForResult(toIntent, REQUEST_SETTING);
                    break;
                case "yz_contact":
                    toIntent.setClass(AppManager.getInstance().getTopActivity(), ContactUsActivity.class);
                    AppManager.getInstance().getTopActivity().startActivity(toIntent);
                    break;
                case "yz_share":
                    AppManager.getInstance();
                    // The static getActivity check only shows a GrHomeActivity exists somewhere
                    // among tracked activities, while the cast applies to the top activity, so
                    // this branch expects that home activity to be on top. The GzHomeActivity
                    // branch is tried only when no GrHomeActivity is found.
                    if (AppManager.getActivity(GrHomeActivity.class) != null) {
                        ((GrHomeActivity) AppManager.getInstance().getTopActivity()).bottomTabBar.mineFragment.share(AppManager.getInstance().getTopActivity());
                    } else {
                        AppManager.getInstance();
                        if (AppManager.getActivity(GzHomeActivity.class) != null) {
                            ((GzHomeActivity) AppManager.getInstance().getTopActivity()).mineFragment.share(AppManager.getInstance().getTopActivity());
                        }
                    }
                    break;
                case "yz_yiyonggong":
                    // Shows a short toast and navigates nowhere.
                    ToastUtils.showShort("功能正在开发中");
                    break;
                case "yz_certification":
                    // An empty shenfenzheng value opens IdentityAuthenticationActivity, otherwise
                    // AuthenticationCompletedActivity; both report back with REQUEST_IDENTITY.
                    if (TextUtils.isEmpty(MyApplication.getUserInfo().getShenfenzheng())) {
                        toIntent.setClass(AppManager.getInstance().getTopActivity(), IdentityAuthenticationActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(toIntent,
                                REQUEST_IDENTITY);
                    } else {
                        Intent intent = new Intent(AppManager.getInstance().getTopActivity(), AuthenticationCompletedActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                                REQUEST_IDENTITY);
                    }
                    break;
                case "yz_my_worktype":
                    // Any idAuthentication other than "2" shows a prompt whose listener starts
                    // identity authentication for a result; only "2" opens SkillLabelsActivity.
                    if (!MyApplication.getUserInfo().getIdAuthentication().equals("2")) {
                        new AlertView(null, "您还未认证,快去认证吧!", "不去了", new String[]{"去认证"}, null, AppManager.getInstance
                                ().getTopActivity(), AlertView.Style.Alert, ResultIdentityCallback.getInstance
                                ()).show();
                    } else {
                        Intent intent = new Intent(AppManager.getInstance().getTopActivity(), SkillLabelsActivity.class);
                        AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                                REQUEST_IDENTITY);
                    }
                    break;
                case "yz_my_account":
                    // Same "2" check, but this prompt's listener starts identity authentication
                    // without requesting a result, and the "2" path opens ActivityJyList without
                    // one too.
                    if (!MyApplication.getUserInfo().getIdAuthentication().equals("2")) {
                        new AlertView(null, "您还未认证,快去认证吧!", "不去了", new String[]{"去认证"}, null, AppManager
                                .getInstance().getTopActivity(), AlertView.Style.Alert, NoResultIdentityCallback
                                .getInstance()).show();
                    } else {
                        toIntent.setClass(AppManager.getInstance().getTopActivity(), ActivityJyList.class);
                        AppManager.getInstance().getTopActivity().startActivity(toIntent);
                    }
                    break;
                case "yz_insurance":
                    // Config, data and my_menu are each null-checked, and if any is null the tap
                    // does nothing. Otherwise the insurance entry's type, address and login flag
                    // go to openLink, which applies its own login gate with that flag.
                    if (AppConfig.getGlobalConfigInfo() != null && AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo
                            ().data.my_menu != null) {
                        openLink(AppConfig.getGlobalConfigInfo().data.my_menu.insurance.to_type, AppConfig.getGlobalConfigInfo()
                                .data.my_menu.insurance.to_address, AppConfig.getGlobalConfigInfo().data.my_menu
                                .insurance.is_need_login);
                    }
                    break;
                case "yz_notification":
                    toIntent.setClass(AppManager.getInstance().getTopActivity(), MessageActivity.class);
                    AppManager.getInstance().getTopActivity().startActivity(toIntent);
                    break;
            }
        } else if (type.equals("html")) {
            // Here target is the web address itself, opened with REQUEST_WEB just like the html
            // branch of openLink.
            toIntent.setClass(AppManager.getInstance().getTopActivity(), ConsultationWebViewActivity.class);
            toIntent.putExtra("web_url", target);
            AppManager.getInstance().getTopActivity().startActivityForResult(toIntent, REQUEST_WEB);
        }
    }

    // Dialog callbacks: the first button opens identity authentication
    static void startIdentityAuth(@SuppressWarnings("unused") Object o, int which) {
        // Only position 0, the single extra button in the prompts built above, launches
        // authentication; any other position does nothing.
        if (which == 0) {
            Intent intent = new Intent();
            intent.setClass(AppManager.getInstance().getTopActivity(), IdentityAuthenticationActivity.class);
            AppManager.getInstance().getTopActivity().startActivity(intent);
        }
    }

    /**
     * Same as startIdentityAuth except it uses startActivityForResult with REQUEST_IDENTITY, so
     * the top activity receives the outcome in onActivityResult.
     */
    static void startIdentityAuthForResult(@SuppressWarnings("unused") Object o, int which) {
        if (which == 0) {
            Intent intent = new Intent();
            intent.setClass(AppManager.getInstance().getTopActivity(), IdentityAuthenticationActivity.class);
            AppManager.getInstance().getTopActivity().startActivityForResult(intent,
                    REQUEST_IDENTITY);
        }
    }
}
