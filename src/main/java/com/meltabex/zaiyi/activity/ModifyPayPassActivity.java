/*
 * Lets the user set or change a six-digit payment password, confirmed by a verification code from
 * the server. initView picks the title from the "type" extra and wires two clickable views.
 * OnViewClick either asks for a code or checks the form and submits it. onResponsed reacts to
 * whichever of the two API calls succeeded. The code button is disabled when a code is requested
 * and re-enabled by any request error, while the countdown started on success runs until onDestroy
 * cancels it.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.VerifyCodeTimer;

/**
 * 描述：修改支付密码
 * <p>
 */

public class ModifyPayPassActivity extends BaseActivity {

    /**
     * 获取验证码，重置支付密码，确认支付密码
     */
    private TextView okView, obtainCodeView;
    private EditText codeInput, confirmCodeInput, phoneInput;
    private int passMode;
    private VerifyCodeTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.activity_nodify_pay_password;
    }

    @Override
    public void initView() {
        // "type" defaults to 1 when absent; only 1 and 2 set a title, and any other value leaves
        // the title untouched.
        passMode = getIntent().getIntExtra("type", 1);
        switch (passMode) {
            case 1:
                setTitle("设置支付密码");
                break;
            case 2:
                setTitle("修改支付密码");
                break;
        }
        setLeftIamgeBack();

        okView = (TextView) findViewById(R.id.tv_ok);
        obtainCodeView = (TextView) findViewById(R.id.tv_password_retrieval_obtain_verification_code);
        codeInput = (EditText) findViewById(R.id.et_password_retrieval_input_verification_code);
        confirmCodeInput = (EditText) findViewById(R.id.et_password_retrieval_input_confirm_verification_code);
        phoneInput = (EditText) findViewById(R.id.et_password_retrieval_phone_num);

        setViewClick(R.id.tv_password_retrieval_obtain_verification_code);
        setViewClick(R.id.tv_ok);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Inputs are trimmed first, so " 123456 " counts as six characters; the field held
                // in phoneInput supplies the verification code sent as "code".
                String passCode = codeInput.getText().toString().trim();
                String confirmPassCode = confirmCodeInput.getText().toString().trim();
                String verifyCode = phoneInput.getText().toString().trim();

                // Checks run in this order and stop at the first failure: "12345" typed twice
                // fails the length check, "123456" with "123465" fails the match check, and the
                // code field is checked last.
                if (TextUtils.isEmpty(passCode)) {
                    ShowToast("请输入支付密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassCode)) {
                    ShowToast("请输入确认支付密码");
                    return;
                }
                // Only the first entry's length is tested; the equality check that follows makes
                // the confirmation six characters long as well.
                if (passCode.length() != 6) {
                    ShowToast("支付密码必须是6位");
                    return;
                }
                if (!passCode.equals(confirmPassCode)) {
                    ShowToast("两次输入支付密码不匹配");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ShowToast("请输入验证码");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("token", getToken());
                params.put("code", verifyCode);
                // Both entries are equal at this point, so sending the confirmation sends the
                // password itself.
                params.put("zhifumima", confirmPassCode);
                execApi(ApiType.UPDATE_PAY_PASSWORD, params.toString());
                break;

            case R.id.tv_password_retrieval_obtain_verification_code:
                requestVerifyCode();
                // Disabled right after the request is sent so repeated taps do not ask for more
                // codes; onResponsedError turns it back on.
                obtainCodeView.setClickable(false);
                break;
        }
    }

    /**
     * 获取 修改密码验证码。
     */
    private void requestVerifyCode() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // The type is fixed at "6" for this code request.
        params.put("type", "6");
        execApi(ApiType.HQYZM, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case HQYZM:
                ShowToast("获取验证码成功");
                // A 60000 ms countdown ticking every 1000 ms, that is 60 ticks, is bound to the
                // code button once the server accepts the request.
                countDownTimer = new VerifyCodeTimer(60000L, 1000L, obtainCodeView, mContext);
                countDownTimer.start();
                break;
            case UPDATE_PAY_PASSWORD:
                ShowToast("修改支付密码成功");
                // The value 1 is written under the key "zhifumima" before the screen closes.
                sp.putInt("zhifumima", 1);

                onBackPressed();
                break;
        }
    }

    @Override
    public void onResponsedError(Request request) {
        // Runs when either request fails, so a failed password update also re-enables the code
        // button.
        super.onResponsedError(request);
        obtainCodeView.setClickable(true);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled and cleared here so the countdown is not left running against this screen's
        // view after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
