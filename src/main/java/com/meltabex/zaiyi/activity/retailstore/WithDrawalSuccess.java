/*
 * Shows the withdrawal success page and closes itself after three seconds. initView starts a
 * CountDownTimer that writes the seconds left into the back text on each tick and finishes the
 * activity when it ends. A tap on that text finishes at once, and onDestroy cancels the timer so
 * it cannot fire after the activity is gone.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltabex.zaiyi.BaseActivity;
import com.hdzs.workzp.R;

public class WithDrawalSuccess extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView mBackTv;
    @BindView(R.id.zhifubao_account)
    TextView mAccount;
    @BindView(R.id.price)
    TextView mPriceTv;

    CountDownTimer countDownTimer;
    @Override
    public void initView() {
        setTitle("提现");
        setLeftIamgeBack();

        // Runs 3000 ms in total with 1000 ms ticks; integer division shows whole seconds, so 2500
        // ms left prints "2".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBackTv.setText(String.format(getResources().getString(R.string.back_countdown), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                finish();
            }
        };

        countDownTimer.start();

    }

    @OnClick({R.id.tv_back})
    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a pending onFinish from calling finish, and a
        // tick from touching views, after teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_with_drawal_success;
    }
}
