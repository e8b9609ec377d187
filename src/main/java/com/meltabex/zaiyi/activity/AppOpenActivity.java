/*
 * Splash screen that reads an optional deep-link order event, makes sure the user has agreed to
 * the protocol, then asks for six runtime permissions before routing onward. initView keeps the
 * deep-link query values and the stored token and identity. onStart either shows the protocol
 * dialog or goes straight to requestPermissions. Only when all six permissions come back granted
 * in one round is jumpTask scheduled on the Timer, three seconds later. jumpToNext then picks the
 * next screen from the first-login flag, the identity and any deep-link event type, while denied
 * results show one of two AlertViews built in initDialogs.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.dialog.ProtocolDialog;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ShareInfo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class AppOpenActivity extends BaseActivity {
    /**
     * Created on the first showProtocolDialog call and reused when onStart shows it again.
     */
    ProtocolDialog protocolDialog;

    private String identity;//身份标记
    private String token;
    /**
     * Empty by default so that jumpToNext treats a launch without a deep link as having no event.
     */
    private String eventType = "";
    private String orderId = "";
    /**
     * Runs jumpTask; onDestroy cancels it, which drops a jump still waiting to fire.
     */
    Timer timer = new Timer();
    private RxPermissions permissions;
    /**
     * Reset to zero at the start of every requestPermissions round; reaching 6 means each listed
     * permission was granted in that round.
     */
    private int grantedCount = 0;//获取权限的个数
    /**
     * Keeps jumpTask from being scheduled twice, since onStart can rerun requestPermissions and a
     * TimerTask can be scheduled only once.
     */
    private boolean jumpScheduled = false;
    private AlertView permissionDeniedDialog;
    private AlertView settingsDialog;
    /**
     * Request code used when opening the app's system settings page; returning from that page runs
     * onStart again, which requests the permissions anew.
     */
    private int settingsRequestCode = 1000;

    @Override
    public void initView() {
        setWindowParams(this,false);

        initDialogs();
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // Only a VIEW intent carries event_type and order_id query parameters; other launches
            // keep the empty defaults.
            if (Intent.ACTION_VIEW.equals(action)) {
                String scheme = intent.getScheme();
                Uri data = intent.getData();
                log("scheme=" + scheme);
                log("data=" + (data == null ? "" : data.toString()));
                Uri uri = intent.getData();
                // getQueryParameter gives null for an absent key; TextUtils.isEmpty in jumpToNext
                // treats that null like an empty value.
                eventType = uri.getQueryParameter("event_type");
                orderId = uri.getQueryParameter("order_id");
            }
        }
        // Read once here, so jumpToNext routes on these cached values rather than a fresh read.
        token = getToken();
        identity = getIdentity();
    }

    private void initDialogs() {
        // Shown when a permission is denied but the system may still ask again; both handled
        // buttons rerun the whole request.
        permissionDeniedDialog = new AlertView(null, "请您允许开启相关权限，否则将会影响您的使用", "知道了", new String[]{"确认"}, null, AppOpenActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int button) {
                switch (button) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //再次尝试获取权限
                        requestPermissions();
                        break;
                    case 0: //确认
                        requestPermissions();
                        break;
                }
            }
        });

        // Shown when a permission is denied with no further prompt possible, so the button opens
        // this app's system details page where it can be granted by hand.
        settingsDialog = new AlertView(null, "请您在<设置>中开启相关权限，否则将会影响您的使用。", "知道了", new String[]{"去设置"}, null, AppOpenActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int button) {
                switch (button) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case 0:
                        //打开应用设置
                        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        settings.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(settings, settingsRequestCode);
                        break;

                }
            }
        });
    }

    /**
     * Routes in order: no first-login flag opens the boot pages, no identity opens identity
     * selection, a deep-link event opens the worker home, otherwise identity "26" or "27" picks
     * the foreman or worker home. Each branch finishes the splash so Back does not return to it;
     * any other identity value matches no case and starts nothing.
     */
    private void jumpToNext() {
        Intent intent = new Intent();
        // An empty or missing ifFirstLogin value sends the user to the boot pages first.
        String ifFirstLogin = sp.getString("ifFirstLogin", "");
        if (TextUtils.isEmpty(ifFirstLogin)) {
            intent.setClass(mContext, BootPageActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.isEmpty(identity)) {
            intent.setClass(mContext, SelectIdentityActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A deep-link event overrides the stored identity by writing "27" to both sp and
            // PreferenceUtil, and hands the event type and order id over through static ShareInfo
            // fields instead of intent extras.
            if (!TextUtils.isEmpty(eventType)) {
                sp.putString("identity", "27");
                PreferenceUtil.putString("identity", "27");
                intent.setClass(mContext, GrHomeActivity.class);
                ShareInfo.eventType = eventType;
                ShareInfo.orderId = orderId;
                startActivity(intent);
                finish();
                return;
            }

            switch (identity) {
                //工头主页
                case "26":
                    intent.setClass(mContext, GzHomeActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                //工人主页
                case "27":
                    intent.setClass(mContext, GrHomeActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // requestPermissions depends on this instance being set before it is first called from
        // onStart.
        permissions = new RxPermissions(this);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Checked on every onStart, so a user who has not agreed sees the protocol dialog again
        // each time the screen returns.
        boolean hasAgreeProtocol = PreferenceUtil.getBoolean("HAS_AGREE_PROTOCOL", false);
        if (hasAgreeProtocol) {
            requestPermissions();
        } else {
            showProtocolDialog();
        }
    }

    private void showProtocolDialog() {
        if (protocolDialog == null) {
            protocolDialog = new ProtocolDialog(getActivity());
            protocolDialog.setListener(new ProtocolDialog.ProtocolListener() {
                @Override
                public void onProtocolResult(boolean result) {
                    // Agreeing is saved so later launches skip the dialog; declining closes the
                    // splash without asking for any permission.
                    if (result) {
                        PreferenceUtil.putBoolean("HAS_AGREE_PROTOCOL", true);
                        protocolDialog.dismiss();
                        requestPermissions();
                    } else {
                        protocolDialog.dismiss();
                        finish();
                    }
                }

                @Override
                public void onProtocolLinkClick(int type) {
                    // Link types 1 and 5 open AboutActivity with that same type; other values are
                    // ignored.
                    switch (type) {
                        case 1://用户协议
                            com.meltabex.zaiyi.activity.AboutActivity.start(getActivity(), 1);// 跳转到用户协议
                            break;
                        case 5://隐私政策
                            com.meltabex.zaiyi.activity.AboutActivity.start(getActivity(), 5);// 跳转到隐私政策
                            break;
                    }
                }
            });
        }
        protocolDialog.show();
    }

    /**
     * 请求所有权限
     */
    private void requestPermissions() {
        // requestEach emits one Permission per listed name, six here, and accept runs once for
        // each.
        grantedCount = 0;
        permissions.requestEach(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission result) throws Exception {


                if (result.granted) {
                    grantedCount++;

                    // 6 must match the number of permissions passed to requestEach; adding or
                    // removing one means changing this count.
                    if (grantedCount == 6) {
                        if (!jumpScheduled) {
                            jumpScheduled = true;
                            // The jump waits 3000 ms after the last grant, and jumpToNext then
                            // runs on the Timer's own thread.
                            timer.schedule(jumpTask, 3000);
                        }
                        // Location starts on each fully granted round, even when the jump was
                        // already scheduled earlier.
                        new LocationHelper().startLocation();
                    }
                } else if (result.shouldShowRequestPermissionRationale) { //拒绝，但未选择禁止再次询问

                    // The isShowing check keeps a second copy of the dialog from opening when
                    // several permissions are denied in one round.
                    if (permissionDeniedDialog.isShowing()) {
                        return;
                    }

                    permissionDeniedDialog.show();

                } else {

                    if (settingsDialog.isShowing()) {
                        return;
                    }

                    settingsDialog.show();
                }

            }
        });

    }

    TimerTask jumpTask = new TimerTask() {
        @Override
        public void run() {
            jumpToNext();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer drops a pending jumpTask, so a splash destroyed within the three
        // seconds does not navigate.
        timer.cancel();
        System.gc();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_app_open_layout;
    }
}
