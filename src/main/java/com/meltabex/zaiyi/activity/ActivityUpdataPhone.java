/*
 * Lets the user replace the phone number by entering the new number, requesting an SMS code and
 * confirming with that code and a password. initView wires the clicks and a text watcher.
 * OnViewClick validates the input and sends one of two API calls through execApi, and onResponsed
 * reacts to the reply. The countdown timer field is shared by the code button and onDestroy, so
 * only one countdown runs and it stops with the screen. ButterKnife.bind in OnActCreate fills the
 * view fields, and initView needs them set.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.DeviceUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.VerifyCodeTimer;

import com.meltabex.zaiyi.util.ButtonEnableWatcher;

/**
 * activity 更改手机号界面
 */

public class ActivityUpdataPhone extends BaseActivity {
    @BindView(R.id.et_updata_phone_phone_num)
    EditText etUpdataPhonePhoneNum;

    @BindView(R.id.tv_updata_phone_obtain_verification_code)
    TextView tvUpdataPhoneObtainVerificationCode;

    @BindView(R.id.et_updata_phone_input_verification_code)
    EditText etUpdataPhoneInputVerificationCode;

    @BindView(R.id.et_updata_phone_input_password)
    EditText etUpdataPhoneInputPassword;

    @BindView(R.id.iv_look_password_updata_phone)
    ImageView ivLookPasswordUpdataPhone;

    /**
     * Toggled by the eye icon. While true, a tap shows the password as plain text and sets the
     * flag false; while false, a tap masks it again. So the first tap reveals.
     */
    private boolean passwordVisible = true ;


    /**
     * Holds the countdown currently driving the get-code button, or null before the first request.
     */
    private VerifyCodeTimer countDownTimer;


    @Override
    public void initView() {
        setTitle("更换手机号");
        setLeftIamgeBack();
        setViewClick(R.id.tv_updata_phone_obtain_verification_code);
        setViewClick(R.id.tv_update_phone_confirm);
        setViewClick(R.id.iv_look_password_updata_phone);

        // The watcher observes the phone field and is handed the get-code button it acts on.
        etUpdataPhonePhoneNum.addTextChangedListener(new ButtonEnableWatcher(tvUpdataPhoneObtainVerificationCode,mContext));
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.iv_look_password_updata_phone:
                if (passwordVisible){
                    passwordVisible = false;
                    ivLookPasswordUpdataPhone.setImageResource(R.mipmap.denglu_mimakejian);
                    // Plain TYPE_CLASS_TEXT drops the password variation so the characters show;
                    // the else branch adds TYPE_TEXT_VARIATION_PASSWORD back to mask them.
                    etUpdataPhoneInputPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                }else{
                    passwordVisible = true;
                    ivLookPasswordUpdataPhone.setImageResource(R.mipmap.denglu_mimabukejian);
                    etUpdataPhoneInputPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break ;
            case R.id.tv_updata_phone_obtain_verification_code:
                String phoneNum = etUpdataPhonePhoneNum.getText().toString().trim() ;
                // Empty or spaces-only input stops here with a toast, so no timer starts and no
                // SMS request goes out.
                if (TextUtils.isEmpty(phoneNum)){
                    ShowToast("请输入手机号");
                    return ;
                }
                // A running countdown is cancelled before a new one replaces it; otherwise two
                // timers would both drive the same TextView.
                if (countDownTimer != null){
                    countDownTimer.cancel();
                }
                // The timer starts before the request is sent, so the button counts down even if
                // the SMS request later fails.
                countDownTimer = new VerifyCodeTimer(60000L,1000L, tvUpdataPhoneObtainVerificationCode,mContext);
                countDownTimer.start();
                sendSmsCode(phoneNum);
                break ;
            case R.id.tv_update_phone_confirm:
                String updatePhone = etUpdataPhonePhoneNum.getText().toString().trim() ;
                String updatePassword = etUpdataPhoneInputPassword.getText().toString().trim() ;
                String updateCode = etUpdataPhoneInputVerificationCode.getText().toString().trim() ;
                // The checks run in order: phone, code and password must be non-empty, then the
                // length rules apply. The first failure shows its toast and returns. Example: code
                // "1234" passes the empty check but fails 4 < 5, and password "abc12" fails 5 < 6.
                if (TextUtils.isEmpty(updatePhone)){
                    ShowToast("请输入手机号");
                    return ;
                }
                if (TextUtils.isEmpty(updateCode)){
                    ShowToast("请输入验证码");
                    return ;
                }
                if (TextUtils.isEmpty(updatePassword)){
                    ShowToast("请输入密码");
                    return ;
                }
                if (updateCode.length()<5){
                    ShowToast("请输入正确验证码");
                    return ;
                }
                if (updatePassword.length()<6){
                    ShowToast("请输入正确格式的密码");
                    return ;
                }
                // Only input that passes all five checks reaches the network call.
                updatePhone(updatePhone,updatePassword,updateCode);
                break ;
        }

    }

    @Override
    public void onResponsed(Request request) {
        // Only the phone-change call has a handler, which shows success and closes the screen. The
        // reply to the HQYZM code request falls to default and does nothing here.
        switch (request.getApi()){
            case updateUserOneMobileInfo:
                ShowToast("修改成功");
                finish();
                break ;
            default:
                break ;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_updata_phone_layou;
    }

    @Override
    protected void onDestroy() {
        // Stops any countdown still running so it does not keep updating the button after the
        // activity is destroyed.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the phone as username with type "4" for the code request. The parameters are turned
     * into a string with toString before execApi.
     */
    private void sendSmsCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("username",phone);
        params.put("type","4");
        execApi(ApiType.HQYZM,params.toString());
    }

    /**
     * 修改手机号
     * params{
     *     token
     *     username
     *     password
     *     code
     *     jiguangcode
     * }
     * @param phone
     * @param password
     * @param updateCode
     */
    private void updatePhone(String phone, String password, String updateCode) {
        // The phone, password and code arrive already trimmed and checked by OnViewClick. The
        // token from getToken and the value from DeviceUtils.getJiguangCode are added here.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("username", phone);
        params.put("password", password);
        params.put("code", updateCode);
        params.put("jiguangcode", DeviceUtils.getJiguangCode(mContext));
        execApi(ApiType.updateUserOneMobileInfo, params.toString());
    }
}
