/*
 * Base activity that checks for a newer app version and downloads it. A subclass calls
 * getVersionInfo. When the reply's android_version_id is above the installed versionCode,
 * onResponsed shows the update dialog and registers downloadListener on a new Downloader for the
 * reply's URL. The dialog's confirm button asks for storage permission and starts the download on
 * a new thread. Downloader callbacks post byte counts to progressHandler, which moves the progress
 * dialog in whole megabytes, while forced updates hide the close button.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.VerserionInfoBean;
import com.meltabex.zaiyi.fragment.ActivitysFragment;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.protocol.download.DownloadListener;
import com.meltabex.zaiyi.protocol.download.Downloader;
import com.meltabex.zaiyi.util.RequestParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public abstract class BaseUpdateVersion extends BaseActivity {

    private ActivitysFragment activitysFragment;
    private AlertDialog updateDialog;
    private RxPermissions rxPermissions;
    /**
     * Becomes 1 when a download starts and is never set back in this class, so each activity
     * instance starts at most one download.
     */
    private int downloading = 0;
    private ProgressDialog progressDialog;
    private String downloadUrl;
    private Downloader downloader;
    /**
     * File size in whole megabytes, used as the progress bar's maximum.
     */
    private int maxProgress;

    /**
     * 获取版本号
     */
    protected void getVersionInfo() {
        RequestParams params = new RequestParams();
        execApi(ApiType.getVerserionInfo, params.toString());
    }

    /**
     * 获取版本号
     */
    private int getVersionCode() {
        PackageManager pm = mContext.getPackageManager();
        String versionCode;
        try {
            versionCode = "" + pm.getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = "";
            e.printStackTrace();
        }
        return Integer.parseInt(versionCode);
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case getVerserionInfo:
                VerserionInfoBean versionInfoBean = (VerserionInfoBean) request.getData();
                VerserionInfoBean.DataBean dataBean = versionInfoBean.getData();

                int androidVersionId = dataBean.getAndroid_version_id();
                int versionCode = getVersionCode();

                // Example: a server id of 12 against installed 11 shows the dialog; an equal or
                // lower id does nothing.
                if (androidVersionId > versionCode) { //如果服务器版本号大于当前版本号，则更新
                    downloadUrl = dataBean.getAndroid_download_url();
                    showUpdateDialog(dataBean.getAndroid_version_desc(), dataBean.getAndroid_isqiangzhi());
                    // The Downloader is built before any permission is asked, so it is ready when
                    // the confirm button is tapped.
                    downloader = createDownloader(mContext, dataBean.getAndroid_download_url());
                    downloader.register(downloadListener);

                }
                break;
        }
    }

    /**
     * 显示更新弹窗
     *
     * @param isqiangzhi 0不强制更新，1强制更新
     */
    private void showUpdateDialog(String content, int isqiangzhi) {

        // No dialog is built when isNotRunning reports true.
        if (isNotRunning()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        // An earlier dialog is dismissed before the field is replaced, so only one update dialog
        // is on screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        updateDialog = builder.create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        // The custom layout is set after show because AlertDialog installs its own content when
        // first shown, which would otherwise replace it.
        updateDialog.show();

        Window window = updateDialog.getWindow();
        window.setContentView(R.layout.dialog_update_version_new);
        View closeParent = window.findViewById(R.id.close_parent);
        TextView promptContent = window.findViewById(R.id.tv_prompt_content);
        TextView earnestYes = window.findViewById(R.id.tv_earnest_yes);
        // isqiangzhi 1 hides the close view and ignores outside taps; any other value shows it and
        // lets an outside tap dismiss, while setCancelable(false) above blocks the Back key in
        // both cases.
        if (isqiangzhi == 1) {
            updateDialog.setCanceledOnTouchOutside(false);
            closeParent.setVisibility(View.GONE);
        } else {
            closeParent.setVisibility(View.VISIBLE);
            updateDialog.setCanceledOnTouchOutside(true);
        }
        promptContent.setText(content);
        earnestYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorageAndDownload();
            }
        });

        closeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
    }

    /**
     * 申请权限并下载
     */
    private void requestStorageAndDownload() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission result) throws Exception {
                // Starts only on a granted result with no download yet running; a denial leaves
                // the update dialog open for another try.
                if (result.granted && downloading == 0) {
                    downloading = 1;
                    showProgressDialog(R.string.app_name);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The download runs off the main thread and reports through
                            // downloadListener.
                            downloader.download();
                        }
                    }).start();
                    updateDialog.dismiss();
                }
            }
        });
    }

    public Downloader createDownloader(Context context, String url) {
        // The substring keeps the leading slash, e.g. a URL ending in /files/app.apk gives
        // "/app.apk", which is appended directly to the external storage path.
        String apkName = url.substring(url.lastIndexOf("/"));
        String localPath = Environment.getExternalStorageDirectory() + apkName;
        return new Downloader(context, url, localPath, 1);
    }

    private void showProgressDialog(int stringId) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(stringId);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSize(int size, String fileName) {
            // Sizes go through progressHandler so the progress bar is updated on the thread that
            // created the handler.
            Message msg = Message.obtain();
            msg.what = 1003;
            msg.obj = fileName;
            msg.arg1 = size;
            progressHandler.sendMessage(msg);
        }

        @Override
        public void onDownloadStatus(String status) {
            // Only the exact statuses "正在下载" and "安装" act; any other status is ignored.
            if ("正在下载".equals(status)) {
                // Integer division truncates: a 16,462,643-byte file is about 15.7 MB and gives a
                // maximum of 15.
                maxProgress = downloader.getDownloadInfo().getFileSize() / (1024 * 1024);
                progressDialog.setMax(maxProgress);
            } else if ("安装".equals(status)) {
                progressDialog.dismiss();
            }
        }
    };


    private Handler progressHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1003) {
                String msgFileName = (String) msg.obj;
                int size = msg.arg1;
                // Uses the same megabyte truncation as the maximum, so the bar moves in whole-MB
                // steps and reaches 15 of 15 for the file above.
                progressDialog.setProgress(size / (1024 * 1024));
            }
        }
    };


}
