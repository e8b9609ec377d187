/*
 * Runs the settings screen, which has three switches (message, home display and voice), logout,
 * and links to feedback, phone change, agreement and privacy pages. It also offers an app update
 * check. The switch values arrive as intent extras, and each switch tap sends all three current
 * values through saveUserSettings. For updates, checkVersion asks the server, and onResponsed
 * compares android_version_id with the installed versionCode. If the server's is higher, it shows
 * the update dialog and prepares a Downloader, whose listener drives a horizontal progress dialog
 * in megabytes through progressHandler.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.api.UrlConfig;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.bean.VerserionInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.download.DownloadListener;
import com.meltabex.zaiyi.protocol.download.Downloader;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.current_account)
    TextView current_account;
    @BindView(R.id.changeAccount)
    View changeAccount;
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * Each flag holds the server's string value. Only "1" counts as on, so null from a missing
     * extra reads as off.
     */
    private String messageSetting; //是否开启消息
    private String indexShowSetting; //是否首页显示
    private String voiceSetting; //是否开启语音提醒

    @BindView(R.id.iv_setting_is_message)
    ImageView ivSettingIsMessage;
    @BindView(R.id.iv_setting_index_show)
    ImageView ivSettingIndexShow;
    @BindView(R.id.iv_setting_voice_show)
    ImageView ivSettingVoiceShow;
    /**
     * Created in onResponsed when a newer version exists. The dialog's download button calls
     * download() on it, so it must be set before that button is tapped.
     */
    private Downloader downloader;
    private String downloadUrl;

    /**
     * The file size in whole megabytes, used as the progress maximum once the download starts.
     */
    private ProgressDialog progressDialog;
    private int downloadSizeMb;

    @Override
    public void onResponsed(Request request) {
        // Only the version query is handled; other responses, such as the settings save, fall
        // through the switch.
        switch (request.getApi()) {
            case getVerserionInfo:
                VerserionInfoBean data = (VerserionInfoBean) request.getData();
                VerserionInfoBean.DataBean dataInfo = data.getData();
                // Example: a server id of 8 against an installed versionCode of 7 offers the
                // update. A server id of 7 or lower shows the up-to-date toast instead.
                if (dataInfo.getAndroid_version_id() > getVersionCode()) {
                    downloadUrl = dataInfo.getAndroid_download_url();
                    // The dialog appears before the downloader is created. Its button can only be
                    // tapped after this method returns, by which time downloader is set and the
                    // listener registered.
                    showUpdateDialog(dataInfo.getAndroid_version_desc());
                    // 创建下载器
                    downloader = createDownloader(mContext, dataInfo.getAndroid_download_url());
                    // 注册下载状态监听器
                    downloader.register(downloadListener);
                } else {
                    ShowToast("已是最新版本");
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setting_layout_activity;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        messageSetting = intent.getStringExtra("is_message");
        indexShowSetting = intent.getStringExtra("index_show");
        voiceSetting = intent.getStringExtra("is_voice");
        setTitle("设置");
        setLeftIamgeBack();
        // The logout entry is visible only while logged in.
        CommonUtils.setVisibility(findViewById(R.id.tv_setting_out), isLogin() ? View.VISIBLE : View.GONE);
        setViewClick(R.id.tv_setting_out);
        setViewClick(R.id.rl_setting_update_phone);
        setViewClick(R.id.rl_setting_feedback);
        setViewClick(R.id.rl_setting_share);
        setViewClick(R.id.rl_update_vierson);

        // Any value other than "1", including null, shows the switch as off.
        if (TextUtils.equals("1", messageSetting)) {
            ivSettingIsMessage.setSelected(true);
        } else {
            ivSettingIsMessage.setSelected(false);
        }

        if (TextUtils.equals("1", indexShowSetting)) {
            ivSettingIndexShow.setSelected(true);
        } else {
            ivSettingIndexShow.setSelected(false);
        }

        if (TextUtils.equals("1", voiceSetting)) {
            ivSettingVoiceShow.setSelected(true);
        } else {
            ivSettingVoiceShow.setSelected(false);
        }

        setViewClick(R.id.iv_setting_is_message);
        setViewClick(R.id.iv_setting_index_show);
        setViewClick(R.id.iv_setting_voice_show);
        setViewClick(R.id.user_agreement);
        setViewClick(R.id.privacy);
        setViewClick(R.id.changeAccount);
        // Only for test accounts, the change-account entry is shown. current_account also shows
        // whether the host is production or test, plus the version name and code.
        if (CommonUtils.isTestAccount()) {
            CommonUtils.setVisibility(changeAccount, View.VISIBLE);
            String stringBuilder = (UrlConfig.getHost().equals("http://api.service.example/") ? "[正式环境]" : "[测试环境]") +
                    "[版本名称：" + "1.0.0" + "]" +
                    "[版本号：" + 7 + "]";
            CommonUtils.setTextIfNotNull(current_account, stringBuilder);
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void OnViewClick(View v) {
        // One Intent is made up front, but only the feedback and phone cases use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_setting_feedback:
                intent.setClass(mContext, ActivityFeedBack.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_update_phone:
                intent.setClass(mContext, ActivityUpdataPhone.class);
                startActivity(intent);
                break;
            case R.id.tv_setting_out:
                new AlertView(null, "是否要退出登录？", "取消", new String[]{"确认"}, null
                        , this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int which) {
                        // which 0 is the index of the single "确认" entry in the others array, so
                        // only that choice logs out. It clears the token in PreferenceUtil and sp,
                        // plus the cached user info, avatar, account step, employer flag,
                        // identity-verification flag and working-order count, then closes
                        // settings.
                        if (which == 0) {
                            //退出登录,清除用户数据
                            PreferenceUtil.putValue("token", (Object) "");
                            MyApplication.saveUserInfo((UserInfoData) null);
                            sp.putString("userPic", "");
                            sp.putString("token", "");
                            sp.putString("token", "");
                            PreferenceUtil.resetAccountStep();
                            sp.putInt("is_employer", -1);//标记是否可以雇佣
                            sp.putString("idAuthentication", ""); //清空是否完成身份验证属性
                            //清空接单中工单数量属性
                            sp.putString("workingCountAtWorkerRole", "0");
                            finish();
                        }
                    }
                }).show();
                break;
            case R.id.rl_update_vierson:
                checkVersion();
                break;
            case R.id.iv_setting_is_message:
                // The message switch toggles between "1" and "2"; index show uses "1" and "0", and
                // voice again "1" and "2". The icon flips at once, and then the server is sent all
                // three values in one request.
                if (TextUtils.equals("1", messageSetting)) {
                    ivSettingIsMessage.setSelected(false);
                    messageSetting = "2";
                } else {
                    messageSetting = "1";
                    ivSettingIsMessage.setSelected(true);
                }
                saveUserSettings();
                break;
            case R.id.iv_setting_index_show:
                if (TextUtils.equals("1", indexShowSetting)) {
                    indexShowSetting = "0";
                    ivSettingIndexShow.setSelected(false);
                } else {
                    indexShowSetting = "1";
                    ivSettingIndexShow.setSelected(true);
                }
                saveUserSettings();
                break;
            case R.id.iv_setting_voice_show:
                if (TextUtils.equals("1", voiceSetting)) {
                    ivSettingVoiceShow.setSelected(false);
                    voiceSetting = "2";
                } else {
                    voiceSetting = "1";
                    ivSettingVoiceShow.setSelected(true);
                }
                saveUserSettings();
                break;
            case R.id.user_agreement:
                AboutActivity.start(getActivity(), 1);
                break;
            case R.id.privacy:
                AboutActivity.start(getActivity(), 5);
                break;

        }
    }

    /**
     * 退出账号确认提示框
     */
    private void showLogoutDialog() {
        showScreenDark();
        popupView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView tvYes = (TextView) popupView.findViewById(R.id.tv_earnest_yes);
        TextView tvNo = (TextView) popupView.findViewById(R.id.tv_earnest_no);

        TextView tvPromptContent = (TextView) popupView.findViewById(R.id.tv_prompt_content);
        tvPromptContent.setText("是否要退出登录？");

        tvNo.setText("取消");
        tvYes.setText("确认");

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp.putString("userPic", "");
                sp.putString("token", "");
                sp.putInt("is_employer", -1);//标记是否可以雇佣
                sp.putString("idAuthentication", ""); //清空是否完成身份验证属性
                PreferenceUtil.putValue("token", (Object) "");
                finish();
                popupWindow.dismiss();
            }
        });

        showScreenDark();
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(popupView, R.layout.fragment_billing_contractor_layout,
                    mContext, this, true);
        } else {
            popupWindow.showAtLocation(LayoutInflater.from(mContext).inflate
                    (R.layout.fragment_billing_contractor_layout, null), Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });

    }

    /**
     * 保存用户的消息设置，首页显示设置，语音提醒设置
     */
    private void saveUserSettings() {
        // All three flags go out with the token, so one tap also resends the two unchanged ones.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("is_message", messageSetting);
        params.put("index_show", indexShowSetting);
        params.put("is_voice", voiceSetting);

        execApi(ApiType.USERSETTINGS, params.toString());
    }


    /**
     * 解除微信授权
     */
    private void deleteWeixinOauth() {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("tester", "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("tester", "onComplete");

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("tester", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("tester", "onCancel");
            }
        });
    }

    /**
     * 查询版本信息
     */
    private void checkVersion() {
        // Sends no parameters. The answer comes back in onResponsed under getVerserionInfo.
        RequestParams params = new RequestParams();
        execApi(ApiType.getVerserionInfo, params.toString());
    }

    /**
     * Reads the installed package's versionCode through PackageManager and returns it as an int
     * via a string.
     */
    public int getVersionCode() {
        PackageManager pm = mContext.getPackageManager();
        String strVersionCode = "";
        try {
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            strVersionCode = pi.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Integer.parseInt(strVersionCode);
    }

    private void showUpdateDialog(String dataInfo) {

        // Returns without any dialog when isNotRunning() is true.
        if (isNotRunning()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        // A previous update dialog still on screen is dismissed, so only one is shown.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        alertDialog = builder.create();
        // Neither outside touches nor Back close it; only the close view or the download button
        // do.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // The custom update layout replaces the window's content after show().
        window.setContentView(R.layout.dialog_update_version_new);

        View closeParent = window.findViewById(R.id.close_parent);
        TextView tvPromptContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tvEarnestYes = (TextView) window.findViewById(R.id.tv_earnest_yes);

        tvPromptContent.setText(dataInfo);

        tvEarnestYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs on a new thread, so the click returns at once. Progress
                // reaches the UI through downloadListener and progressHandler.
                showProgressDialog(R.string.app_name);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloader.download();
                    }
                }).start();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        closeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    private void showProgressDialog(int stringId) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        // The title is the app name resource. The maximum is set later, in megabytes, when the
        // listener reports "正在下载".
        progressDialog.setTitle(stringId);
        //设置进度条的风格为水平风格
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    /**
     * 更新下载进度
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1003 must match the what set in onDownloadSize. arg1 holds downloaded bytes, shown
            // in whole megabytes: 5,242,880 / 1024 / 1024 = 5, and 1,048,575 bytes shows 0.
            if (msg.what == 1003) {
                String filesize = (String) msg.obj;
                int size = msg.arg1;
                progressDialog.setProgress(size / 1024 / 1024);
            }
        }
    };

    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSize(int size, String filesize) {
            Message msg = Message.obtain();
            msg.what = 1003;
            msg.obj = filesize;
            msg.arg1 = size;
            progressHandler.sendMessage(msg);
        }

        @Override
        public void onDownloadStatus(String errorInfo) {
            // Status strings are matched literally. "正在下载" sets the maximum from the file size, so
            // 12,582,912 bytes gives 12. "安装" closes the dialog, and any other text is ignored.
            if ("正在下载".equals(errorInfo)) {
                downloadSizeMb = (downloader.getDownloadInfo().getFileSize()) / 1024 / 1024;
                progressDialog.setMax(downloadSizeMb);
            } else if ("安装".equals(errorInfo)) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Saves to the external storage root under the URL's last path segment. lastIndexOf keeps the
     * leading slash, so a URL ending in /files/app.apk yields the storage root followed by
     * /app.apk.
     */
    public Downloader createDownloader(final Context context, final String downUrl) {
        String fileName = downUrl.substring(downUrl.lastIndexOf("/"));
        String targetFileName = Environment.getExternalStorageDirectory() + fileName;
        return new Downloader(context, downUrl, targetFileName, 1);
    }
}
