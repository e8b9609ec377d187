/*
 * One form serves two flows: resetting a password and binding a phone number, which also carries a
 * type and appid; the isBind extra chooses between them. initView wires the fields, reads the
 * extras and sets the title, and OnViewClick later compares that title to pick bindPhone or
 * resetPassword. Requests go out through execApi, and onResponsed handles the replies by ApiType.
 * HQYZM starts the resend countdown, ZHMM stores the returned user and opens
 * SelectIdentityActivity, and EXTENDLOGIN stores the user and closes both this screen and
 * LoginActivity.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.bean.BindUserBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ButtonEnableWatcher;
import com.meltabex.zaiyi.util.DeviceUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.VerifyCodeTimer;

public class passwordRetrievalActivity extends BaseActivity {
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    /**
     * Starts true, so the first tap on the eye icon sets it false and switches the field to plain
     * text; the next tap restores the password input type.
     */
    private boolean passwordVisible = true;
    private TextView obtainCodeView;
    private ImageView passwordToggle;
    private TextView submitView;
    /**
     * passwordText, phoneText and codeText hold the trimmed field contents as of the last edit and
     * are refreshed by FormTextWatcher; OnViewClick reads the fields again instead of using them.
     */
    private String passwordText;
    private String phoneText;
    private String codeText;
    private TextView titleView;
    /**
     * Created on each successful code request and cancelled in onDestroy.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * isBind, bindType and appId come from the launching Intent's extras; bindType and appId are
     * read only when isBind is true and are used only by the bind request.
     */
    private boolean isBind;
    private int bindType;
    private String appId;


    @Override
    public void initView() {
        phoneEdit = (EditText) findViewById(R.id.et_password_retrieval_phone_num);
        codeEdit = (EditText) findViewById(R.id.et_password_retrieval_input_verification_code);
        passwordEdit = (EditText) findViewById(R.id.et_password_retrieval_input_password);
        obtainCodeView = (TextView) findViewById(R.id.tv_password_retrieval_obtain_verification_code);
        passwordToggle = (ImageView) findViewById(R.id.iv_look_password_password_retrieval);
        submitView = (TextView) findViewById(R.id.tv_password_retrieval_to);
        setViewClick(R.id.tv_password_retrieval_to);
        setViewClick(R.id.tv_password_retrieval_obtain_verification_code);
        setLeftIamgeBack();
        // The phone field gets two watchers: ButtonEnableWatcher receives the obtain-code view,
        // and FormTextWatcher updates the submit background. Each FormTextWatcher re-reads all
        // three fields, so an edit in any one of them recomputes the state.
        phoneEdit.addTextChangedListener(new ButtonEnableWatcher(obtainCodeView, mContext));
        phoneEdit.addTextChangedListener(new FormTextWatcher());
        codeEdit.addTextChangedListener(new FormTextWatcher());
        passwordEdit.addTextChangedListener(new FormTextWatcher());
        titleView = (TextView) findViewById(R.id.tv_title);
        Bundle b = getIntent().getExtras();
        if (null != b) {
            // If the Intent has any extras, isBind must be one of them, because a missing key
            // yields null and unboxing it to boolean throws NullPointerException. In bind mode the
            // same holds for type, while a missing appid just leaves appId null.
            isBind = (boolean) b.get("isBind");
            if (isBind) {
                bindType = (int) b.get("type");
                appId = (String) b.get("appid");
                // The title text doubles as the mode marker, since OnViewClick compares it against
                // these exact strings. Changing a title here without changing it there sends
                // submits to the branch that only logs.
                titleView.setText("绑定手机号");
            }else {
                titleView.setText("忘记密码");
            }
        }else {
            titleView.setText("忘记密码");
        }
        setViewClick(R.id.iv_look_password_password_retrieval);
    }

    @Override
    public int getLayout() {
        return R.layout.password_retrieval_layout_activity;
    }

    // Highlights the submit button once phone, code and password are all filled in.
    class FormTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every edit in any of the three fields. Trimming means a field holding only
         * spaces counts as empty and keeps the inactive background.
         */
        @Override
        public void afterTextChanged(Editable s) {
            passwordText = passwordEdit.getText().toString().trim();
            phoneText = phoneEdit.getText().toString().trim();
            codeText = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(passwordText) || TextUtils.isEmpty(phoneText) || TextUtils.isEmpty(codeText)) {
                submitView.setBackgroundResource(R.drawable.dl_nodl_drawable);
            } else {
                submitView.setBackgroundResource(R.drawable.dl_yesdl_drawble);
            }

        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_password_retrieval_to:
                // The checks run in a fixed order and stop at the first failure, showing one
                // toast: empty phone, empty code, empty password, code shorter than 5, password
                // shorter than 6. For example, code "1234" with password "abc123" passes the
                // emptiness checks and then fails on code length.
                String phone = phoneEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    ShowToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    ShowToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    ShowToast("请输入6-12位密码");
                    return;
                }
                if (code.length()<5){
                    ShowToast("请输入正确的验证码");
                    return;
                }
                if (password.length()<6){
                    ShowToast("请输入6-12位密码");
                    return;
                }
                // Routing goes by the title set in initView, not by isBind directly.
                if (titleView.getText().equals("绑定手机号")) {
                    BindUserBean bindBean = new BindUserBean();
                    bindBean.setAppid(appId);
                    bindBean.setCode(code);
                    bindBean.setPassword(password);
                    bindBean.setUsername(phone);
                    // Latitude, longitude and jiguangcode start empty here; bindPhone overwrites
                    // jiguangcode before the bean is serialised.
                    bindBean.setLat("");
                    bindBean.setLng("");
                    bindBean.setJiguangcode("");
                    bindBean.setType(bindType);
                    bindPhone(bindBean);
                }else if (titleView.getText().equals("忘记密码")){
                    resetPassword(phone, code, password);

                }else {
                    LogUtils.log("passwordRetrievalActivity","不明确意图");
                }
                break;
            case R.id.tv_password_retrieval_obtain_verification_code:
                String phone2 = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)){
                    ShowToast("请输入手机号");
                    return;
                }
                // The view is made unclickable before the request goes out, so repeated taps
                // cannot send duplicate requests; onResponsedError makes it clickable again if the
                // HQYZM call fails.
                obtainCodeView.setClickable(false);
                requestVerificationCode(phone2);
                break;
            case R.id.iv_look_password_password_retrieval:
                if (passwordVisible){
                    passwordVisible = false;
                    passwordToggle.setImageResource(R.mipmap.denglu_mimakejian);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                }else {
                    passwordVisible = true;
                    passwordToggle.setImageResource(R.mipmap.denglu_mimabukejian);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                passwordEdit.setSelection(passwordEdit.getText().length());
                break;
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        switch (request.getApi()) {
            // A failed code request is the only one that needs local cleanup, making the
            // obtain-code view tappable again; other APIs get only the super call above.
            case HQYZM:
                obtainCodeView.setClickable(true);
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        if (request.getApi().equals(ApiType.HQYZM)) {
            ShowToast("获取验证码成功");
            // 60000 ms in total with 1000 ms ticks gives a 60-second countdown bound to
            // obtainCodeView; the reference is kept so that onDestroy can cancel it.
            countDownTimer = new VerifyCodeTimer(60000, 1000, obtainCodeView, this);
            countDownTimer.start();
        } else if (request.getApi().equals(ApiType.ZHMM)){
            ShowToast("找回密码成功");
            // Stores the user, token and user id like finishLogin but without the phone entry,
            // then opens SelectIdentityActivity without finishing this activity.
            UserInfoData userInfoData = ((UserInfoBean) request.getData()).getData();
            MyApplication.saveUserInfo(userInfoData);
            sp.putString("token", userInfoData.getToken());
            sp.putString("userid", userInfoData.getId());
            PreferenceUtil.putValue("token", userInfoData.getToken());
            Intent intent = new Intent();
            intent.setClass(mContext, SelectIdentityActivity.class);
            startActivity(intent);
        } else if (request.getApi().equals(ApiType.EXTENDLOGIN)){
            ShowToast("绑定成功");
            UserInfoBean bean = (UserInfoBean) request.getData();
            finishLogin(bean);
        }
    }

    private void finishLogin(UserInfoBean user) {
        UserInfoData userInfoData = user.getData();
        MyApplication.saveUserInfo(userInfoData);
        sp.putString("token", userInfoData.getToken());
        sp.putString("phone", userInfoData.getMobile());
        sp.putString("userid", userInfoData.getId());
        PreferenceUtil.putValue("token", userInfoData.getToken());
        // Runs only after the bound user's data is saved: first any LoginActivity is closed
        // through AppManager, then this screen.
        AppManager.getInstance().finishActivityOfClass(LoginActivity.class);   // 干掉登陆界面
        finish();
    }

    private void bindPhone(BindUserBean bean) {
        // Replaces the empty jiguangcode set in OnViewClick, then sends the whole bean as Gson
        // JSON.
        bean.setJiguangcode(DeviceUtils.getJiguangCode(mContext));
        execApi(ApiType.EXTENDLOGIN, new Gson().toJson(bean).toString());
    }

    private void resetPassword(String phoneNum, String code, String password) {
        RequestParams params = new RequestParams();
        params.put("username", phoneNum);
        params.put("password", password);
        params.put("code", code);
        // Sent as RequestParams text, unlike the bind request's JSON body.
        params.put("jiguangcode", DeviceUtils.getJiguangCode(mContext));
        execApi(ApiType.ZHMM, params.toString());
    }

    private void requestVerificationCode(String phoneNum) {
        RequestParams params = new RequestParams();
        params.put("username", phoneNum);
        if (isBind) {
            // The type depends only on isBind: 5 in bind mode and 2 otherwise.
            params.put("type", "5");
        } else {
            params.put("type", "2");
        }
        execApi(ApiType.HQYZM, params.toString());
    }


    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the countdown ends with the screen; it is null if no
        // code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {


    }
}
