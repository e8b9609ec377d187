/*
 * Shown either as an update prompt or for popup ads. With a version_info JSON extra, checkVersion
 * compares the server version with the installed one and, when it is newer, shows the update
 * dialog and prepares a Downloader. Otherwise, or with no extra, showHomeAdOrFinish shows
 * ActivitysFragment when the global config has popup ads and finishes when it has none. Confirming
 * the update requests permissions, and once storage writing is granted the download runs on a new
 * thread while downloadListener and handler drive a progress dialog in megabytes. Closing the
 * update dialog any other way finishes the activity.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.bean.VerserionInfoBean;
import com.meltabex.zaiyi.fragment.ActivitysFragment;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.download.DownloadListener;
import com.meltabex.zaiyi.protocol.download.Downloader;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.PreferenceUtil;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ActionAlertActivity extends BaseActivity {
    public LinearLayout contentLayout;
    private ActivitysFragment homeFragment;
    private Downloader downloader;
    private AlertDialog updateDialog;
    private String downloadUrl;
    private RxPermissions permissions;
    /**
     * Stays 0 until a download starts and then becomes 1, so further permission results start no
     * second download.
     */
    private int downloadState = 0;
    private ProgressDialog progressDialog;
    /**
     * File size in whole megabytes, set when the download status turns to 正在下载.
     */
    private int totalMb;

    /**
     * Called by the Downloader; size updates are passed to handler as message 1003, with the byte
     * count in arg1 and the speed in obj.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSize(int downloadSize, String speed) {
            Message msg = Message.obtain();
            msg.what = 1003;
            msg.obj = speed;
            msg.arg1 = downloadSize;
            handler.sendMessage(msg);
        }

        @Override
        public void onDownloadStatus(String statuses) {
            if ("正在下载".equals(statuses)) {
                // Bytes are divided by 1024 twice with integer division, so 15728640 bytes gives
                // 15, which becomes the bar's maximum.
                totalMb = downloader.getDownloadInfo().getFileSize() / 1024 / 1024;
                //设置进度条最大长度
                progressDialog.setMax(totalMb);
            } else if ("安装".equals(statuses)) {
                progressDialog.dismiss();
            }
        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1003) {
                switch (msg.what) {
                    case 1003:
                        String speed = (String) msg.obj;
                        int downloadSize = msg.arg1;
                        // Progress uses the same whole-megabyte units as the maximum, so 5242880
                        // downloaded bytes shows as 5.
                        progressDialog.setProgress(downloadSize / 1024 / 1024);
                        break;
                }
            }
        }
    };

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public void initView() {
        permissions = new RxPermissions(this);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        getWindow().setEnterTransition(new Fade().setDuration(2000));
        getWindow().setExitTransition(new Fade().setDuration(2000));

        // The version_info extra chooses the path: an update check when it is present, and popup
        // ads or finish when it is absent.
        if (getIntent().getStringExtra("version_info") != null) {
            checkVersion();
        } else {
            showHomeAdOrFinish();
        }

    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        String verserionString = getIntent().getStringExtra("version_info");
        // The extra is parsed as a full VerserionInfoBean, and only its data part is used.
        VerserionInfoBean.DataBean dataBean = MyApplication.gson.fromJson(verserionString, VerserionInfoBean.class).getData();
        // Prompts only when the force flag is 0 or 1 and the server version id is higher than the
        // installed version code; for example, server 12 against local 11 prompts, while 11
        // against 11 goes on to the ads.
        if ((dataBean.getAndroid_isqiangzhi() == 1 || dataBean.getAndroid_isqiangzhi() == 0) && dataBean.getAndroid_version_id() > AppUtils.getVersionCode()) {
            //弹出升级框
            downloadUrl = dataBean.getAndroid_download_url();
            showUpdateDialog(dataBean.getAndroid_version_desc(), dataBean.getAndroid_isqiangzhi());
            // The Downloader is created and the listener registered here, but nothing downloads
            // until storage permission is granted.
            downloader = createDownloader(mContext, dataBean.getAndroid_download_url());
            downloader.register(downloadListener);
        } else {
            showHomeAdOrFinish();
        }
    }

    private void showHomeAdOrFinish() {
        // Each link of the config chain is null-checked, so a missing config or an empty popup
        // list finishes the activity instead of showing the fragment.
        if (AppConfig.getGlobalConfigInfo() != null && AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.advertisement != null
                && AppConfig.getGlobalConfigInfo().data.advertisement.popup != null && AppConfig.getGlobalConfigInfo().data.advertisement.popup.size() > 0) {
            homeFragment = new ActivitysFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.home_fra, homeFragment).commit();
        } else {
            finish();
        }
    }

    private void showUpdateDialog(String message, int isqiangzhi) {
        //渲染升级框
        updateDialog = new AlertDialog.Builder(mContext, 3).create();
        // At first neither back nor outside touches can close the dialog; the flag check below may
        // allow outside touches again.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
        //获取布局视图
        Window window = updateDialog.getWindow();
        window.setContentView(R.layout.dialog_update_version_new);
        // 定义Button的点击效果
        View close_parent = window.findViewById(R.id.close_parent);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_yes);

        // Flag 1 hides the close button and keeps outside touches off, leaving only the confirm
        // button; any other value shows close and allows dismissal by an outside touch.
        if (isqiangzhi == 1) {
            updateDialog.setCanceledOnTouchOutside(false);
            close_parent.setVisibility(View.GONE);
        } else {
            close_parent.setVisibility(View.VISIBLE);
            updateDialog.setCanceledOnTouchOutside(true);
        }

        //渲染升级说明文字
        tv_prompt_content.setText(message);
        tv_earnest_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });
        close_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        // Any dismissal finishes the activity unless this listener is removed first, as the
        // granted path does.
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void requestPermissions() {
        permissions
                .requestEach(
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one result per permission, and only the write-storage
                        // result decides what happens.
                        if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                            return;
                        }
                        if (permission.granted) {
                            if (downloadState == 0) {
                                downloadState = 1;
                                showProgressDialog("亿装");
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloader.download();
                                    }
                                }).start();
                                // The listener is cleared before dismissing, so closing the update
                                // dialog does not finish the activity while the download runs.
                                updateDialog.setOnDismissListener(null);
                                updateDialog.dismiss();
                            }
                        } else {
                            // Refusing storage access ends the screen without downloading.
                            finish();
                        }
                    }
                });
    }

    public Downloader createDownloader(Context context, String url) {
        // lastIndexOf keeps the slash, so a url ending in /app.apk yields /app.apk, which is
        // appended straight to the external storage directory.
        String fileName = url.substring(url.lastIndexOf("/"));
        String path2 = Environment.getExternalStorageDirectory() + fileName;
        return new Downloader(context, url, path2, 1);
    }

    private void showProgressDialog(String title) {
        progressDialog = new ProgressDialog(mContext);
        // The progress dialog cannot be cancelled; it is dismissed only when the status turns to
        // 安装.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    @Override
    public void onResponsed(Request request) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_action_alert;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2000:
                // For request 2000 with a stored token, the saved type and webUrl are opened and
                // then cleared so they are not used again.
                if (!TextUtils.isEmpty(PreferenceUtil.getString("token", null))) {
                    NavigationRouter.openLink(PreferenceUtil.getString("type",""),
                            PreferenceUtil.getString("webUrl",""), "1");
                    PreferenceUtil.putString("type","");
                    PreferenceUtil.putString("webUrl","");
                    // With exactly one popup ad configured, the activity finishes once it has been
                    // handled.
                    if (AppConfig.getGlobalConfigInfo() != null && AppConfig.getGlobalConfigInfo().data.advertisement.popup.size() == 1) {
                        finish();
                    }
                }
                break;
            case 3000:
                // Request 3000 applies the same single-popup finish without opening a link.
                if (AppConfig.getGlobalConfigInfo() != null && AppConfig.getGlobalConfigInfo().data.advertisement.popup.size() == 1) {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back hides the content layout at once, then the default back handling runs.
            contentLayout.setAlpha(0);
        }
        return super.onKeyDown(keyCode, event);
    }
}
