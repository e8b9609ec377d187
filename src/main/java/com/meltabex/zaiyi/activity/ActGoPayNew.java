/*
 * Shows the payment screen for a job order. It reads the pay scene and a JobOrderCheck from the
 * launching Intent, fills in the amount and notice text, and lets the user pick between the
 * wxRadio and zfbRadio rows. The chosen pay type goes, with the order id and number, to
 * requestPayInfo in ActBasePay. Except when orderStatus is 1, a CountDownTimer built from the
 * order's timer rewrites the title each second and shows a closing message at zero. defaultPayType
 * and orderStatus are fields shared with ActBasePay.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/****
 * 订单付款
 */
public class ActGoPayNew extends ActBasePay {
    private RadioButton zfbRadio;
    private RadioButton wxRadio;
    private TextView tibsTv;
    /**
     * Order read from the "bean" extra; it stays null when the extra is missing, and both the pay
     * button and startCountDown read from it.
     */
    private JobOrderCheck jobOrder;
    private TextView rechargeMoneyTv;
    /**
     * Created by startCountDown only when orderStatus is not 1, so it may stay null for the whole
     * screen.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.pay_title)
    TextView payTitleTv;
    @BindView(R.id.alipay_fee)
    TextView alipayFeeTv;
    /**
     * Title prefix during the countdown; the remaining time as mm:ss is appended to it.
     */
    private String countdownPrefix = "距离招用关闭";

    /**
     * Both start overloads put the pay scene under "payType" and the order under "bean", the two
     * keys initView reads back.
     */
    public static void start(Context context, int orderStatus, JobOrderCheck orderCheck) {
        CommonUtils.startActivityGuarded(context, new Intent(context, ActGoPayNew.class)
                .putExtra("payType", orderStatus)
                .putExtra("bean", orderCheck), new int[]{5, 6});
    }

    public static void start(Fragment fragment, int orderStatus, JobOrderCheck orderCheck) {
        CommonUtils.startFragmentActivity(fragment, new Intent(fragment.getActivity(), ActGoPayNew.class)
                .putExtra("payType", orderStatus)
                .putExtra("bean", orderCheck), new int[]{5, 6});
    }

    @Override
    public void initView() {
        // Registers this instance with the default EventBus so it receives events posted there.
        EventBus.getDefault().register(this);
        setTitle(R.string.ensure_money);
        setLeftIamgeBack();
        // bindViews must run first, because selectDefaultPayType and the Intent handling below
        // write to the views it looks up.
        bindViews();
        selectDefaultPayType();

        Intent intent = getIntent();
        if (intent != null) {
            orderStatus = intent.getIntExtra("payType", 0);//支付场景
            log("payType = " + orderStatus);
            jobOrder = (JobOrderCheck) intent.getSerializableExtra("bean");//传递的数据
            if (jobOrder != null) {
                rechargeMoneyTv.setText(CommonUtils.formatMoney(jobOrder.getJob_bond_price()));
                tibsTv.setText(jobOrder.getNotice_desc());//保证金说明
            }
        }

        // A missing or zero "payType" stops here, so the fee notice, title and countdown are never
        // set up.
        if (orderStatus == 0) {
            ShowToast("支付场景有误");
            return;
        }

        CommonUtils.showRateNotice(alipayFeeTv);
        // Scene 2 is titled 支付 plus the ensure_money string; any other non-zero scene shows 支付金额.
        CommonUtils.setTextIfNotNull(payTitleTv, (orderStatus == 2) ? "支付"
                + getString(R.string.ensure_money) : "支付金额");
        startCountDown();
    }

    private void selectDefaultPayType() {
        // 4 goes with wxRadio and 3 with zfbRadio, as in OnViewClick; the value is later passed to
        // requestPayInfo.
        defaultPayType = 4;// 默认支付方式微信
        clearPaymentChecks();
        wxRadio.setChecked(true);
    }

    /**
     * 绑定界面交互控件
     */
    private void bindViews() {
        tibsTv = (TextView) findViewById(R.id.tv_go_pay_tibs);
        zfbRadio = (RadioButton) findViewById(R.id.rtn_recharge_zfb);
        wxRadio = (RadioButton) findViewById(R.id.rtn_recharge_wx);
        rechargeMoneyTv = (TextView) findViewById(R.id.tv_recharge_money);
        setViewClick(R.id.rl_recharge_wx);
        setViewClick(R.id.rl_recharge_zfb);
        setViewClick(R.id.tv_go_pay_next);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recharge_zfb://支付宝
                defaultPayType = 3;
                clearPaymentChecks();
                zfbRadio.setChecked(true);
                break;

            case R.id.tv_go_pay_next: // 下一步
                // The network and fast-click checks come before the request, so an offline tap or
                // a double tap sends nothing.
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("当前网络不可用，请检查网络");
                    return;
                }

                if (AppUtils.isFastClick())
                    return;

                requestPayInfo(orderStatus, defaultPayType, jobOrder.getOrder_id(), jobOrder.getOrder_no());
                break;

            case R.id.rl_recharge_wx://微信
                defaultPayType = 4;
                clearPaymentChecks();
                wxRadio.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks both radios before the caller checks one, so exactly one stays selected.
     */
    private void clearPaymentChecks() {
        wxRadio.setChecked(false);
        zfbRadio.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Dismisses the base class dialog each time the screen comes back to the foreground.
        disMissDialog();
    }


    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        // After the base handling, a disconnected network adds a toast asking the user to check
        // it.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShort("当前网络不可用，请检查网络");
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the ticks once the activity is gone, and nulling the field makes any late onTick
        // or onFinish do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_go_pay;
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        // Scene 1 gets no countdown, and the title stays as initView set it.
        if (orderStatus == 1)
            return;

        long timer = jobOrder.getTimer();
        // Counts down from the order's timer in milliseconds with one tick per second; for
        // example, 90000 runs for 90 seconds.
        countDownTimer = new CountDownTimer(timer, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (countDownTimer != null) {
                    // The remaining milliseconds are formatted with the pattern mm:ss and appended
                    // to countdownPrefix.
                    String timeFormat = CommonUtils.formatTimestampMillis(millisUntilFinished, "mm:ss");
                    updateTitle(countdownPrefix + timeFormat);
                }
            }

            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    // At zero the user is told in a dialog that the order has closed.
                    showMessageDialog("您没有在有效时间内完成操作，订单已关闭");
                }
            }
        };
        countDownTimer.start();
    }

    private void updateTitle(String title) {
        setTitle(title);
    }
}
