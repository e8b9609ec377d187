/*
 * Runs a sign-in screen with two panels, password login and phone registration, plus third-party
 * sign-in through UMShareAPI. initView binds the views and attaches the text watchers. OnViewClick
 * checks the fields and calls login, register, requestVerificationCode or, after platform
 * authorization, checkBindUsername; each of these builds RequestParams and hands them to execApi.
 * Replies come back in onResponsed, keyed by ApiType, where the returned UserInfoData is written
 * to sp and PreferenceUtil before the activity finishes. The loginMode field, set by the two title
 * taps, decides which panel the shared FormTextWatcher reads. When the activity was opened with a
 * "loginOut" extra, onDestroy opens a home activity chosen by getIdentity().
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.DeviceUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.VerifyCodeTimer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import io.reactivex.functions.Consumer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class LoginActivity extends BaseActivity
{
    private EditText registerPhoneInput;
    private EditText registerCodeInput;
    private EditText registerPasswordInput;
    private TextView registerButton;
    private TextView agreementText;
    private TextView obtainCodeButton;
    private LinearLayout loginTabLayout;
    private LinearLayout loginLayout;
    private LinearLayout registerLayout;
    private ImageView registerLogo;
    private ImageView loginLogo;
    private ImageView registerEyeIcon;
    private ImageView loginEyeIcon;
    private TextView loginButton;
    private EditText loginPhoneInput;
    private EditText loginPasswordInput;
    /**
     * Trimmed login inputs, refreshed by FormTextWatcher in mode 1; the click handler reads the
     * fields again instead of using these.
     */
    private String loginPhoneText;
    private String loginPasswordText;
    /**
     * Panel selector, 1 for login and 2 for register, switched by the two title taps. It starts at
     * 1, so typing updates the login button until the register title is tapped; FormTextWatcher
     * ignores any other value.
     */
    private int loginMode = 1;
    /**
     * Trimmed register inputs, refreshed by FormTextWatcher in mode 2 and used only to enable the
     * register button.
     */
    private String registerPhoneText;
    private String registerCodeText;
    private String registerPasswordText;
    /**
     * True means the password is masked. Each flag goes back to true whenever its panel is
     * reselected, so the eye icon and the field stay in step.
     */
    private boolean registerPasswordHidden = true;
    private boolean loginPasswordHidden = true;
    private CheckBox agreementCheck;
    /**
     * Replaced on each successful code request and cancelled in onDestroy, so a running countdown
     * does not outlive the screen.
     */
    private VerifyCodeTimer codeTimer; //获取验证码计时
    /**
     * Taken from the "insurance" extra and null when the extra is absent. TextUtils.isEmpty treats
     * null and "" alike, so both select saveUserInfo and anything else selects saveBoundUserInfo.
     */
    private String insuranceFlag = "";

    /**
     * Set by login() before the request goes out, so a login reply whose mobile is null can still
     * store the typed number as "phone".
     */
    private String loginUsername; //登录的手机号
    /**
     * Non-empty only when the caller passed "loginOut"; onDestroy then starts a home screen.
     */
    private String loginOutAction;

    /**
     * Bound through the annotation; initView looks it up itself if the binding has not filled it,
     * so later visibility calls have a view to act on.
     */
    @BindView(R.id.delete_input)
    View deleteImg;

    @Override
    public int getLayout()
    {
        return R.layout.login_layout_activity;
    }

    @Override
    public void initView()
    {
        // Must exist before requestPermissions runs at the end of this method; the field is
        // declared further down.
        permissionRequester = new RxPermissions(this);
        Intent intent = getIntent();
        loginOutAction = intent.getStringExtra("loginOut");
        insuranceFlag = intent.getStringExtra("insurance");
        agreementCheck = (CheckBox) findViewById(R.id.cc_register_yhxy);
        registerPhoneInput = (EditText) findViewById(R.id.et_register_phone_num);
        registerCodeInput = (EditText) findViewById(R.id.et_register_input_verification_code);
        registerPasswordInput = (EditText) findViewById(R.id.et_register_input_password);
        registerButton = (TextView) findViewById(R.id.tv_register_to);
        obtainCodeButton = (TextView) findViewById(R.id.tv_register_obtain_verification_code);
        agreementText = (TextView) findViewById(R.id.tv_register_yhxy);
        registerEyeIcon = (ImageView) findViewById(R.id.iv_look_password_register);
        registerLogo = (ImageView) findViewById(R.id.iv_loginorregister_register);
        registerLayout = (LinearLayout) findViewById(R.id.ll_loginorregister_register);
        if (deleteImg == null)
            deleteImg = findViewById(R.id.delete_input);

        setViewClick(R.id.ll_loginorregister_register_title);
        setViewClick(R.id.tv_register_obtain_verification_code);
        setViewClick(R.id.iv_look_password_register);
        setViewClick(R.id.tv_register_yhxy);
        setViewClick(R.id.privacy);//注册隐私
        setViewClick(R.id.tv_register_to);
        setViewClick(R.id.delete_input);
        registerPasswordInput.addTextChangedListener(new FormTextWatcher());
        registerCodeInput.addTextChangedListener(new FormTextWatcher());
        registerPhoneInput.addTextChangedListener(new FormTextWatcher());
        loginLayout = (LinearLayout) findViewById(R.id.ll_loginorregister_login);
        loginPhoneInput = (EditText) findViewById(R.id.et_login_input_phone_num);
        loginPasswordInput = (EditText) findViewById(R.id.et_login_input_pass);
        loginEyeIcon = (ImageView) findViewById(R.id.iv_login_look_pass);
        registerLogo = (ImageView) findViewById(R.id.iv_loginorregister_register);
        loginLogo = (ImageView) findViewById(R.id.iv_loginorregister_login);
        loginButton = (TextView) findViewById(R.id.tv_login_to);

        setLeftIamgeBack();
        setViewClick(R.id.ll_loginorregister_login_title);
        setViewClick(R.id.tv_login_to);
        setViewClick(R.id.iv_login_look_pass);
        setViewClick(R.id.tv_login_forget_pass);

        loginPhoneInput.addTextChangedListener(new FormTextWatcher());
        loginPasswordInput.addTextChangedListener(new FormTextWatcher());
        setViewClick(R.id.ll_login_qq);
        setViewClick(R.id.ll_login_wx);

        // Prefills a remembered phone number. The cursor goes to the end, so an 11-character
        // number puts it at index 11, and the clear button is shown; otherwise the button is
        // hidden.
        String userPhone = PreferenceUtil.getString("phone", "");
        if (CommonUtils.isNotEmpty((Object) userPhone) && CommonUtils.isNotEmpty((Object) loginPhoneInput))
        {
            CommonUtils.setTextIfNotNull(loginPhoneInput, userPhone);
            loginPhoneInput.setSelection(userPhone.length());
            CommonUtils.setVisibility(deleteImg, View.VISIBLE);
        }
        else
            CommonUtils.setVisibility(deleteImg, View.GONE);
        // A second watcher on the register phone field, next to its FormTextWatcher. It only
        // restyles the obtain-code button: 9 characters give the first style, 10 or more give the
        // second. The click handler itself only checks that the number is non-empty.
        registerPhoneInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (TextUtils.isEmpty(s) || s.length() < 10)
                {
                    obtainCodeButton.setTextColor(mContext.getResources().getColor(R.color.yzm_yes_hq_color));
                    obtainCodeButton.setBackgroundResource(R.drawable.zhuc_yanzhengma_huoqu);
                }
                else
                {
                    obtainCodeButton.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                    obtainCodeButton.setBackgroundResource(R.drawable.billing_date_bg);
                }
            }
        });
        // Runtime permissions exist from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= 23)
            requestPermissions();

    }

    /**
     * One instance is attached to each of the five input fields. Whichever field fires, it
     * re-reads every field of the panel given by loginMode and sets that panel's button
     * background, so the button reflects the whole form rather than the single field.
     */
    class FormTextWatcher implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Follows the length of whichever field raised the event, so typing in a password or
            // code field also shows or hides the clear button.
            CommonUtils.setVisibility(deleteImg, editable.length() > 0 ? View.VISIBLE : View.GONE);
            switch (loginMode)
            {
                case 1:
                    loginPasswordText = loginPasswordInput.getText().toString().trim();
                    loginPhoneText = loginPhoneInput.getText().toString().trim();
                    // The button looks enabled only when both trimmed values are non-empty; a
                    // field holding only spaces counts as empty.
                    if (TextUtils.isEmpty(loginPasswordText) || TextUtils.isEmpty(loginPhoneText))
                    {
                        loginButton.setBackgroundResource(R.drawable.dl_nodl_drawable);
                    } else
                        loginButton.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                    break;
                case 2:
                    registerPasswordText = registerPasswordInput.getText().toString().trim();
                    registerPhoneText = registerPhoneInput.getText().toString().trim();
                    registerCodeText = registerCodeInput.getText().toString().trim();
                    // All three register fields must be non-empty after trimming before the
                    // register button changes to the enabled background.
                    if (TextUtils.isEmpty(registerPasswordText) || TextUtils.isEmpty(registerPhoneText) || TextUtils.isEmpty(registerCodeText))
                    {
                        registerButton.setBackgroundResource(R.drawable.dl_nodl_drawable);
                    } else
                        registerButton.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                    break;

            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }
    }

    @Override
    public void OnViewClick(View view)
    {
        // Used only by the forget-password case; the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId())
        {
            case R.id.ll_loginorregister_login_title://登录
                // Switching to login hides the register panel and logo and re-masks the login
                // password. It does this with an input type, while the register branch uses a
                // transformation method.
                loginMode = 1;
                registerLayout.setVisibility(View.GONE);
                registerLogo.setVisibility(View.GONE);
                loginLogo.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.VISIBLE);
                loginPasswordHidden = true;
                loginEyeIcon.setImageResource(R.mipmap.denglu_mimabukejian);
                loginPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.ll_loginorregister_register_title://注册
                loginMode = 2;
                registerLayout.setVisibility(View.VISIBLE);
                registerLogo.setVisibility(View.VISIBLE);
                loginLogo.setVisibility(View.GONE);
                loginLayout.setVisibility(View.GONE);
                registerPasswordHidden = true;
                registerEyeIcon.setImageResource(R.mipmap.denglu_mimabukejian);
                registerPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            // Toggles the register password between plain and masked display, keeping the flag,
            // the icon and the field in step.
            case R.id.iv_look_password_register:
                if (registerPasswordHidden)
                {
                    registerPasswordHidden = false;
                    registerEyeIcon.setImageResource(R.mipmap.denglu_mimakejian);
                    registerPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else
                {
                    registerPasswordHidden = true;
                    registerEyeIcon.setImageResource(R.mipmap.denglu_mimabukejian);
                    registerPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Changing the transformation can move the cursor, so it is put back at the end of
                // the text.
                registerPasswordInput.setSelection(registerPasswordInput.getText().length());
                break;
            case R.id.iv_login_look_pass:
                if (loginPasswordHidden)
                {
                    loginPasswordHidden = false;
                    loginEyeIcon.setImageResource(R.mipmap.denglu_mimakejian);
                    loginPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else
                {
                    loginPasswordHidden = true;
                    loginEyeIcon.setImageResource(R.mipmap.denglu_mimabukejian);
                    loginPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                loginPasswordInput.setSelection(loginPasswordInput.getText().length());
                break;
            // Both agreement links are blocked when noInternet() reports true; otherwise they open
            // AboutActivity with the argument each case passes.
            case R.id.tv_register_yhxy:
                if (noInternet()) return;
                AboutActivity.start(getActivity(), 1);
                break;
            case R.id.privacy:
                if (noInternet()) return;
                AboutActivity.start(getActivity(), 5);
                break;
            // Checks run in order and the first failure shows its toast and returns. The phone
            // must be non-empty, the code at least 5 characters ("1234" fails, "12345" passes),
            // the password non-empty and at least 6 characters ("abcde" fails), and the agreement
            // box checked.
            case R.id.tv_register_to:
                //注册请求网络
                String mobile = registerPhoneInput.getText().toString().trim();
                String password = registerPasswordInput.getText().toString().trim();
                String code = registerCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ShowToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code) || code.length() < 5) {
                    ShowToast("请输入正确的验证码");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ShowToast("请输入密码");
                    return;
                }

                if (password.length() < 6) {
                    ShowToast("请输入6-12位密码");
                    return;
                }

                if (!agreementCheck.isChecked()) {
                    ShowToast("请同意用户协议");
                    return;
                }

                register(mobile, password, code);
                break;
            // Login checks only that both trimmed values are non-empty; any length is sent.
            case R.id.tv_login_to:
                //登录请求网络
                String loginPhone = loginPhoneInput.getText().toString().trim();
                String loginPassword = loginPasswordInput.getText().toString().trim();
                if (TextUtils.isEmpty(loginPhone)) {
                    ShowToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(loginPassword)) {
                    ShowToast("请输入密码");
                    return;
                }
                login(loginPhone, loginPassword);
                break;
            // Clears only the login phone field, even though the button's visibility follows every
            // form field.
            case R.id.delete_input://输入框X号
                if (loginPhoneInput == null)
                    return;
                loginPhoneInput.setText("");
                break;
            // The platform client must be installed. Existing authorization is removed first, then
            // profile data is requested on a new thread. deleteAuthorization returns without
            // waiting for its callback, so the two calls are not ordered by completion.
            case R.id.ll_login_qq://QQ登录
                if (noInternet()) return;
                if (UMShareAPI.get(mContext).isInstall(this, SHARE_MEDIA.QQ)) {
                    deleteAuthorization(SHARE_MEDIA.QQ);
                 new Thread(new Runnable() {
                 @Override
                 public void run() {
                 fetchPlatformInfo(SHARE_MEDIA.QQ);
                 }
                 }).start();
                } else
                    ShowToast("没有安装客户端");
                break;
            case R.id.ll_login_wx://微信登录
                if (noInternet()) return;
                if (UMShareAPI.get(mContext).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    deleteAuthorization(SHARE_MEDIA.WEIXIN);
                 new Thread(new Runnable() {
                 @Override
                 public void run() {
                 fetchPlatformInfo(SHARE_MEDIA.WEIXIN);
                 }
                 }).start();
                } else
                    ShowToast("没有安装客户端");
                break;
            // Only an empty number is rejected here; the 10-character threshold above affects only
            // the button's look.
            case R.id.tv_register_obtain_verification_code:
                //请求验证码
                if (noInternet()) return;
                String phoneNum = registerPhoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ShowToast("请输入手机号");
                    return;
                }
                requestVerificationCode(phoneNum);
                break;
            case R.id.tv_login_forget_pass:
                if (noInternet()) return;
                // The same activity is opened later with "isBind" extras when a third-party
                // account has no token.
                intent.setClass(mContext, passwordRetrievalActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Asks UMShareAPI for the platform profile. On completion only "uid" is used: it goes to
     * checkBindUsername with loginType 2 for SHARE_MEDIA.WEIXIN or 3 for SHARE_MEDIA.QQ. Other
     * platforms fall through the switch and send nothing.
     */
    private void fetchPlatformInfo(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("LoginActivity", "授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("LoginActivity", "onComplete 授权完成" );
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                Log.e("LoginActivity", "name=" + name + ",gender=" + gender);
                switch (platform) {
                    case WEIXIN:
                        loginType = 2;
                        checkBindUsername("", "", loginType, uid, DeviceUtils.getJiguangCode(getApplicationContext()));
                        // Stored after the request is issued. It is read only in onResponsed, when
                        // the bind-check reply arrives, and passed on as the "appid" extra.
                        appId = uid;
                        break;
                    case QQ:
                        loginType = 3;
                        checkBindUsername("", "", loginType, uid, DeviceUtils.getJiguangCode(getApplicationContext()));
                        appId = uid;
                        break;
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("LoginActivity", "授权失败");
                Log.e("LoginActivity", t + "");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("LoginActivity", "授权取消");
            }
        });
    }
    /**
     * The third-party uid from the most recent authorization, forwarded to
     * passwordRetrievalActivity when the account is unbound.
     */
    private String appId;
    /**
     * Static, so the value is shared by every instance of this activity and survives its
     * recreation.
     */
    private static int loginType;//使用app登录的方式 2 微信 3 qq

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so the SDK can finish authorizations that returned
        // through the platform's own app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty: permission outcomes arrive through the RxPermissions subscription in
     * requestPermissions instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
    }

    /**
     * Dispatches on the ApiType of the completed request; replies of other types are ignored here.
     */
    @Override
    public void onResponsed(Request request) {
        if (request.getApi().equals(ApiType.LOGIN)) {
            ShowToast("登录成功");
            // Both branches broadcast "ON_LOGIN_SUCCESS" and finish; they differ only in which
            // save method stores the reply.
            if (TextUtils.isEmpty(insuranceFlag)) {
                saveUserInfo((UserInfoBean) request.getData());
                sendBroadcast(new Intent("ON_LOGIN_SUCCESS"));
                finish();
            } else {
                saveBoundUserInfo((UserInfoBean) request.getData());
                sendBroadcast(new Intent("ON_LOGIN_SUCCESS"));
                finish();
            }
        } else if (request.getApi().equals(ApiType.HQYZM)) {
            ShowToast("获取验证码成功");
            // Started only after the server accepts the request: 60000 ms in 1000 ms steps, that
            // is 60 ticks, with the obtain-code button handed to the timer. A newer timer replaces
            // the reference to the previous one.
            codeTimer = new VerifyCodeTimer(60000, 1000, obtainCodeButton, mContext);
            codeTimer.start();
        } else if (request.getApi().equals(ApiType.REGISTER)) {
            ShowToast("注册成功");
            // Registration stores token, user id, picture, employer flag and payment flag inline
            // but writes no "phone" key, and it sends no login broadcast.
            if (TextUtils.isEmpty(insuranceFlag)) {
                UserInfoData oData = ((UserInfoBean) request.getData()).getData();
                MyApplication.saveUserInfo(oData);
                sp.putString("token", oData.getToken());
                sp.putString("userid", oData.getId());
                sp.putString("userPic", oData.getHeadpic_small());
                sp.putInt("is_employer", oData.getIs_employer());

                if (TextUtils.isEmpty(oData.getZhifumima())) {
                    sp.putInt("zhifumima", 0);
                } else {
                    sp.putInt("zhifumima", 1);
                }
                PreferenceUtil.putValue("token", (Object) oData.getToken());
                finish();
            } else {
                saveBoundUserInfo((UserInfoBean) request.getData());
                finish();
            }

        } else if (request.getApi().equals(ApiType.ISBINDUSERNAME)) {
            UserInfoBean data = (UserInfoBean) request.getData();
            // A null token means the platform account is not yet bound to a user. The bind screen
            // is opened and this activity stays open underneath; otherwise the data is saved and
            // the activity finishes.
            if (data.getData().getToken() == null) {
                Intent intent = new Intent(mContext, passwordRetrievalActivity.class);
                intent.putExtra("isBind", true);
                intent.putExtra("type", loginType);
                intent.putExtra("appid", appId);
                startActivity(intent);
            } else {
                if (TextUtils.isEmpty(insuranceFlag)) {
                    saveUserInfo(data);
                } else {
                    saveBoundUserInfo(data);
                }

                finish();
            }
        }
    }

    /**
     * Writes the reply into MyApplication, sp and PreferenceUtil; saveBoundUserInfo writes the
     * same keys. "phone" falls back to loginUsername when the reply has no mobile, which for
     * third-party replies is whatever the last login() call set, or null.
     */
    private void saveUserInfo(UserInfoBean info) {
        UserInfoData oData = info.getData();
        MyApplication.saveUserInfo(oData);
        sp.putString("token", oData.getToken());
        sp.putString("phone", oData.getMobile() != null ? oData.getMobile() : loginUsername);
        sp.putString("userid", oData.getId());
        sp.putString("userPic", oData.getHeadpic_small());
        sp.putInt("is_employer", oData.getIs_employer());

        // Stored as a flag: 1 when the value is non-empty, 0 when it is null or empty.
        if (TextUtils.isEmpty(oData.getZhifumima())) {
            sp.putInt("zhifumima", 0);
        } else {
            sp.putInt("zhifumima", 1);
        }
        PreferenceUtil.putValue("token", (Object) oData.getToken());
    }

    /**
     * The request carries type, appid and jiguangcode. lng and lat are added only when
     * MyApplication has an instance and a known location.
     */
    private void checkBindUsername(String username, String password, int type, String appID, String code) {
        RequestParams rp = new RequestParams();
        if (MyApplication.instance!=null && MyApplication.instance.getLocation()!=null) {
            rp.put("lng", MyApplication.instance.getLocation().getLongitude());
            rp.put("lat", MyApplication.instance.getLocation().getLatitude());
        }
        rp.put("type", type);
        rp.put("appid", appID);
        rp.put("jiguangcode", code);
        execApi(ApiType.ISBINDUSERNAME, rp.toString());
    }

    /**
     * Records the username first, so the reply handler can use it as the phone fallback.
     */
    private void login(String username, String password) {
        loginUsername = username;
        RequestParams rp = new RequestParams();
        rp.put("username", username);
        rp.put("password", password);
        if (MyApplication.instance!=null && MyApplication.instance.getLocation()!=null) {
            rp.put("lng", MyApplication.instance.getLocation().getLongitude());
            rp.put("lat", MyApplication.instance.getLocation().getLatitude());
        }
        rp.put("jiguangcode", DeviceUtils.getJiguangCode(mContext));
        execApi(ApiType.LOGIN, rp.toString());
    }

    /**
     * Sends the number with a fixed "type" of "1"; success starts the countdown in onResponsed.
     */
    private void requestVerificationCode(String username) {
        RequestParams rp = new RequestParams();
        rp.put("username", username);
        rp.put("type", "1");
        execApi(ApiType.HQYZM, rp.toString());
    }

    /**
     * Sends the already-checked phone, password and code, plus location when it is known and the
     * DeviceUtils.getJiguangCode value.
     */
    private void register(String username, String password, String code) {
        RequestParams rp = new RequestParams();
        rp.put("username", username);
        rp.put("password", password);

        if (MyApplication.instance!=null && MyApplication.instance.getLocation()!=null) {
            rp.put("lng", MyApplication.instance.getLocation().getLongitude());
            rp.put("lat", MyApplication.instance.getLocation().getLatitude());
        }

        rp.put("jiguangcode", DeviceUtils.getJiguangCode(mContext));
        rp.put("code", code);
        execApi(ApiType.REGISTER, rp.toString());
    }

    /**
     * Checks the app-op mapped to a permission through AppOpsManager. It returns true below API
     * 23, when no op maps to the permission, or when the check throws. Otherwise it returns true
     * only for MODE_ALLOWED.
     */
    private static boolean isPermissionGranted(Context context, String permission)
    {
        if (Build.VERSION.SDK_INT >= 23)
            try
            {
                AppOpsManager appOpsManager = (AppOpsManager) context
                        .getSystemService("appops");
                String op = AppOpsManager.permissionToOp(permission);
                if (op == null)
                    return true;
                int result = appOpsManager.checkOpNoThrow(op,
                        Process.myUid(), context.getPackageName());
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e)
            {
                return true;
            }
        return true;
    }

    private RxPermissions permissionRequester;

    /**
     * requestEach emits one Permission per name in the array. Each granted flag is read into a
     * local only, so the screen carries on whether or not any permission is granted.
     */
    private void requestPermissions()
    {
        permissionRequester.requestEach(new String[]{
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA})
                .subscribe(new Consumer<Permission>()
                {
                    @Override
                    public void accept(Permission permission) throws Exception
                    {
                        boolean granted = permission.granted;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before teardown so its ticks stop touching the obtain-code
        // button.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
        // Only when a "loginOut" extra was supplied. An identity of "27" posts
        // ActionKeys.SHOW_HOME and opens GrHomeActivity; any other identity opens GzHomeActivity.
        if (!TextUtils.isEmpty(loginOutAction)) {
            if (getIdentity().equals("27")) {
                EventBus.getDefault().post(ActionKeys.SHOW_HOME);
                //退出登录后的逻辑
                Intent intent = new Intent();
                intent.setClass(mContext, GrHomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                //退出登录后的逻辑
                Intent intent = new Intent();
                intent.setClass(mContext, GzHomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Used when an "insurance" extra is present; the keys and values written are the same as in
     * saveUserInfo.
     */
    private void saveBoundUserInfo(UserInfoBean info) {
        UserInfoData oData = info.getData();
        MyApplication.saveUserInfo(oData);
        sp.putString("token", oData.getToken());
        sp.putString("phone", oData.getMobile() != null ? oData.getMobile() : loginUsername);
        sp.putString("userid", oData.getId());
        sp.putString("userPic", oData.getHeadpic_small());
        sp.putInt("is_employer", oData.getIs_employer());

        if (TextUtils.isEmpty(oData.getZhifumima())) {
            sp.putInt("zhifumima", 0);
        } else {
            sp.putInt("zhifumima", 1);
        }
        PreferenceUtil.putValue("token", (Object) oData.getToken());
    }

    /**
     * 取消授权
     */
    private void deleteAuthorization(SHARE_MEDIA platform) {
        // Asynchronous; the callbacks only log, so success or failure here does not change the
        // sign-in flow that follows.
        UMShareAPI.get(this).deleteOauth(LoginActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("hiayang", "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map){
                Log.e("hiayang", "onComplete");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("hiayang", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("hiayang", "onCancel");
            }
        });
    }
}
