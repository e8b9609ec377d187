/*
 * Runs the employer home screen, which hosts four bottom-tab fragments (home, find-worker/invoice,
 * orders, mine) in one container. switchFragment hides the current fragment and adds or shows the
 * target, and resetTabs plus one selected icon and text keep the tab bar in step. initView picks
 * the starting tab from intent extras, registers with EventBus (unregistered in onDestroy), loads
 * global config and user info through Rx calls on the io scheduler, and opens any pending order
 * held in MessageStatus. It also holds APK update code: a storage-permission request starts a
 * Downloader whose listener and Handler drive a megabyte progress dialog, while a separate
 * ProgressListener drives a percentage notification. Activity results after login, logout or
 * config changes refresh the mine fragment, reload config, or rebuild the invoice page.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.gr.ActJobCommonOrderDetail;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoBgActivityNew;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoDgActivityNew;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.fragment.FgtGZHome;
import com.meltabex.zaiyi.fragment.GzMyOrderListFragment;
import com.meltabex.zaiyi.fragment.InvoiceFragment;
import com.meltabex.zaiyi.fragment.MineFragment;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.App;
import com.meltabex.zaiyi.protocol.MessageStatus;
import com.meltabex.zaiyi.protocol.download.DownloadListener;
import com.meltabex.zaiyi.protocol.download.Downloader;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.ApkPathUtil;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.util.ViewBackgrounds;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.CustomActivitysView;
import com.meltabex.zaiyi.view.OperateDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.meltabex.zaiyi.protocol.ProgressListener;
import okhttp3.FormBody;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GzHomeActivity extends BaseUpdateVersion {

    /**
     * Set to 1 on the first granted permission. requestEach emits once per permission, so without
     * this flag the dialog and download thread would start once for each granted storage
     * permission.
     */
    private int downloadStartedFlag = 0; // 记录用户首次点击下载按钮
    private String[] logTags = {"Activity", GzHomeActivity.class.getSimpleName()};
    /**
     * Null until the first switchFragment call. After that it holds the fragment to hide on the
     * next switch.
     */
    private BaseFragment currentFragment; //记录当前页面

    private FgtGZHome homeFragment;
    public GzMyOrderListFragment myOrderListFragment;
    public MineFragment mineFragment;
    private ImageView syIcon;
    private ImageView zrIcon;
    private ImageView orderIcon;
    private ImageView myIcon;
    private TextView syText;
    private TextView zrText;
    private TextView orderText;
    private TextView myText;
    private TextView invalidPointOrderText;
    private TextView invalidPointMyText;
    private InvoiceFragment invoiceFragment;
    private FragmentManager fragmentManager;
    /**
     * Read from the "fragmentType" extra with default 1. 1 selects home, 2 orders, 3 mine, and any
     * other value falls back to home.
     */
    private int fragmentType;
    /**
     * Holds an order id. When it is non-empty, the identity-switch dialog appears, and the value
     * is passed as "orderId" to HomeOrderDetailActivity.
     */
    private String showWindowExtra;
    private boolean employerMode = false;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * exits the app.
     */
    private long lastBackPressTime = 0;
    private String downloadUrl2;
    private Downloader downloader2;
    private AlertDialog updateDialog2;
    private ProgressDialog progressDialog2;
    /**
     * The notification progress and the install step only run while this is 1. startDownload sets
     * it to 1 before each request.
     */
    private int downloadState = 1;
    private RxPermissions rxPermissions2;
    private Method reflectMethod;
    private Object reflectTarget;

    //通知下载
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private ProgressListener downloadProgressListener;
    /**
     * File size in bytes divided by 1048576 (bytes per MiB) using integer division, so 15,000,000
     * bytes gives 14. Used as the progress dialog maximum.
     */
    private int totalMegabytes;//计算total（Mb）

    /**
     * Receives Downloader callbacks. Size updates are wrapped in message 1003 and sent to
     * downloadHandler, so the dialog is updated inside handleMessage rather than in the callback
     * itself.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSize(int size, String obj) {
            // Message.obtain takes a pooled Message. arg1 carries the downloaded byte count and
            // obj the accompanying string.
            Message message = Message.obtain();
            message.what = 1003;
            message.obj = obj;
            message.arg1 = size;
            downloadHandler.sendMessage(message);
        }

        @Override
        public void onDownloadStatus(String status) {
            // Status strings are matched literally. "正在下载" (downloading) sets the dialog maximum
            // from the file size, and "安装" (install) closes the dialog. This needs
            // progressDialog2, which showProgressDialog creates before the download thread starts.
            if ("正在下载".equals(status)) {
                totalMegabytes = downloader2.getDownloadInfo().getFileSize() / 1048576;
                progressDialog2.setMax(totalMegabytes);
            } else if ("安装".equals(status)) {
                progressDialog2.dismiss();
            }
        }
    };

    // 下载进度（字节）换算成 Mb 后更新进度框
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only message 1003 is handled. Bytes are converted to whole megabytes to match the
            // maximum, so 5,242,880 bytes shows as 5.
            if (message.what == 1003) {
                String obj = (String) message.obj;
                int size = message.arg1;
                progressDialog2.setProgress(size / 1048576);
            }
        }
    };

    // 刷新订单列表并切换到订单页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OrderEvent event) {
        if (event == null) {
            return;
        }
        log("OrderEvent=" + event);
        if (myOrderListFragment != null) {
            // Position -1 sets initial type -1 and list type 20. Any other position sets list type
            // 10. Both settings are applied before the tab is shown.
            if (event.getPosition() == -1) {
                myOrderListFragment.setInitialType(-1);
                myOrderListFragment.setOrderListType(20);
            } else {
                myOrderListFragment.setOrderListType(10);
            }
        }
        // performClick goes through OnViewClick, so the order tab's token check applies. Without a
        // token, this event opens login instead of the order list.
        findViewById(R.id.ll_gz_home_order).performClick();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setKill(true);
        super.onCreate(savedInstanceState);
        ImageLoader.preloadImage(getActivity());

        ImageLoader.clearImageCache(getActivity());
    }

    @Override
    public void initView() {
        // Both onMoonEvent handlers receive events on the main thread from this point until
        // onDestroy unregisters them.
        EventBus.getDefault().register(this);
        fragmentType = getIntent().getIntExtra("fragmentType", 1);
        showWindowExtra = getIntent().getStringExtra("showWindow");
        if (!TextUtils.isEmpty(showWindowExtra)) {
            showSwitchIdentityDialog("是否切换成工人身份");
        }
        // All four fragments are created here but not added. switchFragment adds each one on its
        // first display.
        homeFragment = new FgtGZHome();
        myOrderListFragment = new GzMyOrderListFragment();
        mineFragment = new MineFragment();
        invoiceFragment = new InvoiceFragment();
        fragmentManager = getSupportFragmentManager();
        syIcon = (ImageView) findViewById(R.id.iv_gz_home_sy);
        zrIcon = (ImageView) findViewById(R.id.iv_gz_home_zr);
        orderIcon = (ImageView) findViewById(R.id.iv_gz_home_order);
        myIcon = (ImageView) findViewById(R.id.iv_gz_home_my);

        syText = (TextView) findViewById(R.id.tv_gz_home_sy);
        zrText = (TextView) findViewById(R.id.tv_gz_home_zr);
        orderText = (TextView) findViewById(R.id.tv_gz_home_order);
        myText = (TextView) findViewById(R.id.tv_gz_home_my);

        invalidPointOrderText = (TextView) findViewById(R.id.tv_invalid_point_gz_order);
        invalidPointMyText = (TextView) findViewById(R.id.tv_invalid_point_gz_my);

        // The festival skin passes the same drawable for both states, so on that skin the selected
        // tab differs only by its text colour.
        if (isFestivalSkin()) {
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.icon_festival_home, R.mipmap.icon_festival_home, syIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.icon_festival_invoice, R.mipmap.icon_festival_invoice, zrIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.icon_festival_order, R.mipmap.icon_festival_order, orderIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.icon_festival_mine, R.mipmap.icon_festival_mine, myIcon);

        } else {

            ViewBackgrounds.setViewSelector(mContext, R.mipmap.shouye_huise, R.mipmap.shouye_lvse, syIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.zhaoren_huise, R.mipmap.zhaoren_lvse, zrIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.dingdang_huise, R.mipmap.dingdang_lvse, orderIcon);
            ViewBackgrounds.setViewSelector(mContext, R.mipmap.wode_huise, R.mipmap.wode_lvse, myIcon);
        }

        // Cases 2, 3 and default clear all tabs and then mark one icon and its text. Case 1 marks
        // only the home icon.
        switch (fragmentType) {
            case 1:
                syIcon.setSelected(true);
                switchFragment(homeFragment);
                break;
            case 2:
                switchFragment(myOrderListFragment);
                resetTabs();
                orderIcon.setSelected(true);
                orderText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                break;
            case 3:
                switchFragment(mineFragment);
                resetTabs();
                myIcon.setSelected(true);
                myText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                break;
            default:
                switchFragment(homeFragment);
                resetTabs();
                syIcon.setSelected(true);
                syText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                break;
        }
        setViewClick(R.id.ll_gz_home_my);
        setViewClick(R.id.ll_gz_home_order);
        setViewClick(R.id.ll_gz_home_sy);
        setViewClick(R.id.ll_gz_home_zr);

        // Config loads whether or not the user is logged in. loadGlobalConfig reads the token from
        // PreferenceUtil, so it sends whatever was stored before the putValue below. User info
        // loads only when a token exists.
        loadGlobalConfig();
        if (!TextUtils.isEmpty(getToken())) {
            loadUserInfo();
            PreferenceUtil.putValue("token", getToken());
        }
        getVersionInfo();
        // A pending order from MessageStatus is opened once. orderType 3 opens
        // ActJobCommonOrderDetail as employer with status 0, type 1 opens the Dg detail, and any
        // other type opens the Bg detail. orderId is then reset to "" so the order is not opened
        // again.
        if (!TextUtils.equals("", MessageStatus.orderId)) {
            Intent intent = new Intent();
            if (MessageStatus.orderType == 3) {
                intent.setClass(mContext, ActJobCommonOrderDetail.class);
                intent.putExtra("orderId", MessageStatus.orderId);
                intent.putExtra("status", 0);
                intent.putExtra("isEmployer", true);
                startActivity(intent);
            } else if (MessageStatus.orderType == 1) {
                intent.setClass(mContext, GzOrderInfoDgActivityNew.class);
                intent.putExtra("orderId", MessageStatus.orderId);
                startActivity(intent);
            } else {
                intent.setClass(mContext, GzOrderInfoBgActivityNew.class);
                intent.putExtra("orderId", MessageStatus.orderId);
                startActivity(intent);
            }
            MessageStatus.orderId = "";
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only re-runs the version check. The tab and dialog extras are not re-read
        // here.
        getVersionInfo();
    }

    private void reloadConfig() {
        loadGlobalConfig();
    }

    @Override
    public void OnActCreate(Bundle bundle) {
        // rxPermissions2 is created here and must exist before requestStoragePermission runs.
        rxPermissions2 = new RxPermissions(this);
    }


    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gz_home_my:
                resetTabs();
                switchFragment(mineFragment);
                // The menus and user info are reloaded only when the fragment reports it was
                // created. On the first visit, switchFragment has only just queued the add.
                if (mineFragment != null && mineFragment.isCreate()) {
                    mineFragment.loadMenuItems();
                    mineFragment.refreshUserInfo();
                }
                myIcon.setSelected(true);
                myText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                break;
            case R.id.ll_gz_home_order:
                // The order tab and the find-worker tab both need a token. Without one they call
                // goLoginActivity and leave the current tab unchanged.
                if (!TextUtils.isEmpty(getToken())) {
                    resetTabs();
                    switchFragment(myOrderListFragment);
                    orderIcon.setSelected(true);
                    orderText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                } else {
                    goLoginActivity();
                }
                break;
            case R.id.ll_gz_home_sy:
                resetTabs();
                switchFragment(homeFragment);
                syIcon.setSelected(true);
                syText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                break;
            case R.id.ll_gz_home_zr:
                if (!TextUtils.isEmpty(getToken())) {
                    // Stores is_employer as 0. When PreferenceUtil reports the account step is
                    // unfinished, it starts the step query, whose only effect here is the loading
                    // animation.
                    switchFragment(invoiceFragment);
                    resetTabs();
                    zrIcon.setSelected(true);
                    zrText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    sp.putInt("is_employer", 0);
                    if (!PreferenceUtil.isStepFinished()) {
                        showLoadingAnimation();
                    }
                } else {
                    goLoginActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取应用程序版本号
     *
     * @return 版本号
     */
    public int getVersionCode() {
        // Reads versionCode through PackageManager, turns it into a string, then parses it back to
        // an int.
        PackageManager packageManager = mContext.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.
                    getPackageInfo(mContext.getPackageName(), 0);
            version = "" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Integer.parseInt(version);
    }

    /***
     * 重置选项卡
     */
    private void resetTabs() {

        // Clears the selection on all four icons and greys all four labels. Each caller then
        // highlights exactly one tab.
        syIcon.setSelected(false);
        myIcon.setSelected(false);
        orderIcon.setSelected(false);
        zrIcon.setSelected(false);
        myText.setTextColor(mContext.getResources().getColor(R.color.home_bottom_no));
        syText.setTextColor(mContext.getResources().getColor(R.color.home_bottom_no));
        orderText.setTextColor(mContext.getResources().getColor(R.color.home_bottom_no));
        zrText.setTextColor(mContext.getResources().getColor(R.color.home_bottom_no));
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The first press shows a toast and records the time. A press within 2000 ms of it
            // calls exitApp. Returning true consumes the back key, so the default finish does not
            // run.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                App.getApp().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds an auto-cancelling notification, creates the progress listener on first use only, and
     * then starts the download.
     */
    public void prepareDownloadNotification() {
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle("正在下载");

        notificationBuilder.setAutoCancel(true);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (downloadProgressListener == null) {
            initDownloadProgressListener();
        }
        startDownload();
    }

    private void initDownloadProgressListener() {
        downloadProgressListener = new ProgressListener() {
            @Override
            public void onProgress(int tempDownloadId, final long currentbytes, final long totalbytes, boolean isDone) {
                // The multiplication happens in long before the cast, so 3,000,000 of 12,000,000
                // bytes gives 300,000,000 / 12,000,000 = 25. A totalbytes of 0 throws
                // ArithmeticException here.
                final int percent = (int) ((currentbytes * 100) / totalbytes);
                // Calling run() directly executes the Runnable on the callback's thread. The text
                // set after notify shows up on the next notify call for id 0.
                new Runnable() {
                    @Override
                    public void run() {
                        if (downloadState == 1) {
                            notificationBuilder.setProgress(100, percent, false);
                            notificationManager.notify(0, notificationBuilder.build());
                            notificationBuilder.setContentText("下载" + percent + "%");
                        }
                    }
                }.run();
                // When the transfer is done, notification 0 is removed and the APK is handed to
                // ApkPathUtil.installApk.
                if (downloadState == 1 && isDone) {
                    notificationManager.cancel(0);
                    ApkPathUtil.installApk(mContext);
                }
            }
        };
    }

    public void startDownload() {
        FormBody options = new FormBody.Builder().build();
        downloadState = 1;
        // Saves downloadUrl2 as "yz.apk" in ApkPathUtil's download directory. The DOWNAPK type is
        // switched to the DOWNFILE request method, with an empty form body.
        execDownFileApi(downloadState, downloadUrl2, ApkPathUtil.getDownloadDir(), "yz.apk",
                ApiType.DOWNAPK.setMethod(ApiType.RequestMethod.DOWNFILE)
                , options, downloadProgressListener);
    }

    /**
     * Takes View visibility constants, first for the order tab's dot and then for the mine tab's
     * dot.
     */
    private void setPointVisibility(int gzOrderInvisible, int gzMyInvisible) {
        invalidPointOrderText.setVisibility(gzOrderInvisible);
        invalidPointMyText.setVisibility(gzMyInvisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(final String event) {
        // Each badge action sets both dots. For example, HOME_SHOW_GZ_MY hides the order dot
        // (GONE) and shows the mine dot. GONE_GZ_ALL removes the order dot but only makes the mine
        // dot INVISIBLE.
        if (TextUtils.equals(ActionKeys.HOME_SHOW_GZ_ORDER, event)) {
            setPointVisibility(View.VISIBLE, View.INVISIBLE);
        } else if (TextUtils.equals(ActionKeys.HOME_SHOW_GZ_MY, event)) {
            setPointVisibility(View.GONE, View.VISIBLE);
        } else if (TextUtils.equals(ActionKeys.HOME_SHOW_GZ_ALL, event)) {
            setPointVisibility(View.VISIBLE, View.VISIBLE);
        } else if (TextUtils.equals(ActionKeys.GONE_GZ_ALL, event)) {
            setPointVisibility(View.GONE, View.INVISIBLE);
        } else if (TextUtils.equals(event, ActionKeys.GO_TO_FIND_WORKER)) {
            if (!TextUtils.isEmpty(getToken())) {
                employerMode = true;
                resetTabs();
                zrIcon.setSelected(true);
                zrText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                switchFragment(invoiceFragment);
                sp.putInt("is_employer", 0);
                if (!PreferenceUtil.isStepFinished()) {
                    showLoadingAnimation();
                }
            } else {
                goLoginActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Downloader createDownloader(Context mContext, String url) {
        // The substring starts at the last slash and includes it, so "a/b/app.apk" gives
        // "/app.apk", which is appended to the external storage path. A url with no slash makes
        // lastIndexOf return -1, and substring(-1) throws.
        String fileName = url.substring(url.lastIndexOf("/"));
        String fileUrl= Environment.getExternalStorageDirectory() +fileName;
        return new Downloader(mContext, url,fileUrl, 1);
    }


    private void showProgressDialog(String title) {
        // The dialog cannot be cancelled and uses a horizontal bar. Its maximum is set later, when
        // the "downloading" status arrives.
        progressDialog2 = new ProgressDialog(mContext);
        progressDialog2.setCancelable(false);
        progressDialog2.setTitle(title);
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog2.show();
    }

    private void requestStoragePermission() {
        // requestEach emits one Permission result for each of the two storage permissions. Any
        // denial finishes this activity, even after the download has started.
        rxPermissions2.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            if (downloadStartedFlag == 0) {
                                downloadStartedFlag = 1;
                                showProgressDialog("示例应用");

                                // The download runs on its own thread. Progress reaches the dialog
                                // through downloadHandler.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloader2.download();
                                    }
                                }).start();
                                // The update prompt is closed only after the download thread has
                                // started.
                                updateDialog2.dismiss();
                            }
                        } else {
                            // Denied permission
                            LogUtils.print("---->>>2", "" + permission.granted);
                            finish();
                        }

                    }
                });
    }

    private void showSwitchIdentityDialog(String s) {
        OperateDialog dialog = new OperateDialog(getActivity());
        dialog.setLeftRightText("取消", "切换");
        dialog.setTitleTexts(s, null, null);
        dialog.setTitleOneColor(16);
        dialog.setContentCenter(true);
        dialog.setButtonTextSize(14);
        dialog.setTitleResources(R.color.color_333333, R.color.color_666666, R.color.color_333333);
        dialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int selectId) {
                // Only the right button ("切换", switch) acts. It stores identity "27" and resets
                // the account step. startActivities stacks GrHomeActivity with
                // HomeOrderDetailActivity on top, showing the order from showWindowExtra. This
                // screen then finishes.
                if (selectId == R.id.right) {
                    PreferenceUtil.putString("identity", "27");
                    PreferenceUtil.resetAccountStep();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), GrHomeActivity.class);
                    Intent intent2 = new Intent();
                    intent2.setClass(mContext, HomeOrderDetailActivity.class);
                    intent2.putExtra("orderId", showWindowExtra);
                    startActivities(new Intent[]{intent, intent2});
                    finish();
                }
            }
        });
        dialog.show();
    }

    private void showLoadingAnimation() {
        // Passes "26" and false to StepChecker. The step result callback is empty; only the
        // loading state is used, to show or hide the animation.
        StepChecker.loadStepInfo(getActivity(), "26", false, new StepChecker.StepCallback() {
            @Override
            public void onStepResult(int finishStep, boolean isHasFreeOrder) {
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                if (loading) {
                    showAnimation();
                } else {
                    dismissAnimation();
                }
            }
        });
    }

    public void switchFragment(BaseFragment to) {
        // Does nothing if the target is already current. Otherwise it hides the current fragment,
        // then adds the target on first use or shows it and calls onAutoRefresh on later uses.
        // commitAllowingStateLoss lets the commit go through after state is saved, but that
        // transaction may then be lost on restore.
        if (currentFragment == null || currentFragment != to) {
            FragmentTransaction t = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                t.hide(currentFragment);
            }
            currentFragment = to;
            if (!to.isAdded()) {
                t.add(R.id.main_container, to).show(to).commitAllowingStateLoss();
            } else {
                t.show(to).commitAllowingStateLoss();
                to.onAutoRefresh();
            }
        }
    }

    private void loadUserInfo() {
        // The map is serialised by ApiManager.getJsonParams. app_version is sent as the fixed
        // string "V55".
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        params.put("roleid", getIdentity());
        params.put("app_type", "android");
        params.put("app_version", "V55");
        // The request runs on the io scheduler. The animation starts on subscribe and stops in
        // doFinally whether the call succeeds or fails. onSuccess runs on the main thread.
        ApiManager.apiService(WebApiService.class).getUserInformation(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAnimationOnSubscribe2)
                .doFinally(this::dismissAnimationOnFinally2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        handleUserInfo((UserInfoBean) o);

                    }

                    public void handleUserInfo(UserInfoBean bean) {
                        MyApplication.saveUserInfo(bean.getData());
                    }

                });
    }

    /**
     * These two methods adapt showAnimation and dismissAnimation to doOnSubscribe and doFinally
     * for this request; the pair below does the same for the config request.
     */
    void showAnimationOnSubscribe2(Disposable handle) throws Exception {
        showAnimation();
    }

    final void dismissAnimationOnFinally2() throws Exception {
        dismissAnimation();
    }

    public void loadGlobalConfig() {
        // Clears the saved link type and URL. These are the values onActivityResult reopens after
        // a login with request code 2000.
        PreferenceUtil.putString("type", "");
        PreferenceUtil.putString("webUrl", "");
        com.meltabex.zaiyi.util.RequestParams postRequest = new com.meltabex.zaiyi.util.RequestParams();
        // The token comes from PreferenceUtil, not getToken, so it depends on what initView last
        // stored.
        postRequest.put("token", PreferenceUtil.getString("token", ""));
        postRequest.put("role_id", getIdentity());

        ApiManager.apiService(WebApiService.class).getGlobalConfigInfo(postRequest.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAnimationOnSubscribe)
                .doFinally(this::dismissAnimationOnFinally)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        handleGlobalConfig((GetGlobalConfigInfoBean) o);
                    }

                    public void handleGlobalConfig(GetGlobalConfigInfoBean bean) {
                        // 服务器时间为秒，补成毫秒
                        if (bean.data != null && bean.data.current_time != null) {
                            bean.data.current_time = bean.data.current_time + "000";
                        }
                        // On the first config of the process, it stores the bean, saves the time
                        // and skin, and shows ActionAlertActivity. Otherwise the alert also shows
                        // when the cached config's day, or the saved app_gz_time's day, differs
                        // from the new day. In every branch the bean is stored and the skin saved.
                        // Date.getDate returns the day of the month in the local time zone.
                        if (null == AppConfig.getGlobalConfigInfo()) {
                            AppConfig.setGlobalConfig(bean);
                            if (bean.data != null) {
                                PreferenceUtil.putString("app_gz_time", bean.data.current_time);
                                PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            }
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else if (AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.current_time != null &&
                                new Date(Long.parseLong(AppConfig.getGlobalConfigInfo().data.current_time)).getDate() !=
                                        new Date(Long.parseLong(bean.data.current_time)).getDate()
                        ) {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else if (AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.current_time != null && PreferenceUtil.getString("app_gz_time", "0") != null
                                && new Date(Long.parseLong(PreferenceUtil.getString("app_gz_time", "0"))).getDate() !=
                                new Date(Long.parseLong(bean.data.current_time)).getDate()
                        ) {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_gz_time", bean.data.current_time);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                            Intent intent = new Intent(mContext, ActionAlertActivity.class);
                            startActivity(intent);
                        } else {
                            AppConfig.setGlobalConfig(bean);
                            PreferenceUtil.putString("app_skin_them", bean.data.app_skin_them);
                        }
                        // Runs after every successful config load, whichever branch was taken.
                        CustomActivitysView.updateAd();

                        FgtGZHome fg = homeFragment;
                    }
                });
    }

    void showAnimationOnSubscribe(Disposable handle) throws Exception {
        showAnimation();
    }


    final void dismissAnimationOnFinally() throws Exception {
        dismissAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2000 acts only with a stored token. It reopens the link saved under "type" and
        // "webUrl" through NavigationRouter, then clears both keys so the link opens once.
        if (requestCode == 2000 && !TextUtils.isEmpty(PreferenceUtil.getString("token", null))) {
            //登录后继续打开保存的链接
            NavigationRouter.openLink(PreferenceUtil.getString("type", ""), PreferenceUtil.getString("webUrl", ""), "1");
            PreferenceUtil.putString("type", "");
            PreferenceUtil.putString("webUrl", "");
        }
        if (requestCode == 5000) {
            //登录成功
            if (MyApplication.getUserInfo() != null && null != MyApplication.getUserInfo().getToken()) {
                mineFragment.loadMenuItems();
                mineFragment.refreshUserInfo();
            }
        }

        //退出请头像设置未登录
        if (requestCode == 5001) {
            // Request 5001 refreshes the mine fragment when user info is gone or the stored token
            // is empty, so the logged-out state is drawn.
            if (MyApplication.getUserInfo() == null || TextUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
                mineFragment.loadMenuItems();
                mineFragment.refreshUserInfo();
            }
        }
        if (requestCode == 50002) {
            //重新加载全局配置
            loadGlobalConfig();
        }

        // On RESULT_OK, the added invoice fragment is removed and replaced with a new instance, so
        // the next visit to the find-worker tab starts fresh. The order tab is then shown.
        if (requestCode == 50004 && resultCode == RESULT_OK) {
            //重置发票页并切换到雇主订单页
            FragmentTransaction t = fragmentManager.beginTransaction();
            if (invoiceFragment != null && invoiceFragment.isAdded()) {
                t.remove(invoiceFragment).commitAllowingStateLoss();
                invoiceFragment = new InvoiceFragment();
            }
            resetTabs();
            switchFragment(myOrderListFragment);
            orderIcon.setSelected(true);
            orderText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
        }
    }

    /**
     * True when app_skin_them is set and is anything other than "default". loadGlobalConfig writes
     * this value from the server config.
     */
    public boolean isFestivalSkin() {
        return !TextUtils.isEmpty(PreferenceUtil.getString("app_skin_them",""))
                &&!TextUtils.equals("default",PreferenceUtil.getString("app_skin_them",""));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gz_home_layout;
    }
}
