/*
 * Screen for withdrawing wallet money. It loads the balance and the daily transfer-out limit,
 * takes an amount, and lets the user pick WeChat, Alipay or a bank card. On "next" it checks the
 * amount, then routes by payWay: to password setup if none exists, to BindAlipayActivity for
 * Alipay, to a password popup for the bank, or through WeChat authorization and then the popup.
 * The finished password goes through onInputFinish to a bank or WeChat request, and onResponsed
 * handles each reply. payWay, balance, transoutAmountBalance, lastCardInfo and the WeChat openId
 * and nickname are the state these steps share.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.worker.BindAlipayActivity;
import com.meltabex.zaiyi.bean.LastTiXianCardInfoBean;
import com.meltabex.zaiyi.bean.LastTiXianCardInfoRespBean;
import com.meltabex.zaiyi.bean.MyBankCardBean;
import com.meltabex.zaiyi.bean.MyWalletRespBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.DecimalUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.DecimalInputFilter;
import com.toxicant.hua.pswinputview.PswInputView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：零钱提现页面
 */

public class WithdrawalsActivity extends BaseActivity implements PswInputView.InputCallBack {

    /**
     * Request code for SelectBankCardActivity; onActivityResult matches it to read the picked
     * card.
     */
    private static final int REQUEST_SELECT_BANK_CARD = 0x001;
    @BindView(R.id.iv_withdrawals_weixin_select)
    ImageView ivWithdrawalsWeixinSelect;
    @BindView(R.id.rl_withdrawals_weixin)
    RelativeLayout rlWithdrawalsWeixin;
    @BindView(R.id.iv_withdrawals_zhifubao_select)
    ImageView ivWithdrawalsZhifubaoSelect;
    @BindView(R.id.rl_withdrawals_zhifubao)
    RelativeLayout rlWithdrawalsZhifubao;
    @BindView(R.id.tv_choice_bank_card)
    TextView tvChoiceBankCard;
    @BindView(R.id.iv_withdrawals_yinlian_select)
    ImageView ivWithdrawalsYinlianSelect;
    @BindView(R.id.iv_withdrawals_clear)
    ImageView ivWithdrawalsClear;
    private TextView tvBalance;
    private EditText etMoney;
    /**
     * One of "weixin", "zhifubao" or "yinlian", set by the method selectors; an empty value blocks
     * "next", and onInputFinish dispatches on it.
     */
    private String payWay = "";
    /**
     * First taken from the "balance" intent extra, then overwritten by the wallet reply; it is the
     * upper bound for the typed amount.
     */
    private String balance;
    private TextView tvTodayMax;
    private String tixianNowMoney;
    /**
     * The chosen card: empty until a card is picked. Card selection, onActivityResult and bank
     * submission all read it.
     */
    private LastTiXianCardInfoBean lastCardInfo = new LastTiXianCardInfoBean();
    @BindView(R.id.tv_withdrawals_tibs)
    TextView tvWithdrawalsTibs;
    @BindView(R.id.tv_today_max_money)
    TextView tvTodayMaxMoney;
    /**
     * Re-read from the shared preference "zhifumima" on each "next" click; zero sends the user to
     * set a password instead of withdrawing.
     */
    private int payPwdState;//支付密码设置情况
    private MyWalletRespBean walletInfo;
    /**
     * Daily transfer-out limit from the wallet reply; it is the second upper bound checked by the
     * text watcher and by "next".
     */
    private String transoutAmountBalance;
    /**
     * Current password popup; showPayDialog replaces it and a successful bank withdrawal dismisses
     * it.
     */
    private PopupWindow payPopup;
    private View payDialogView;
    /**
     * Set each time showPayDialog builds the popup; onResponsed error code "1001" clears its
     * input.
     */
    private PswInputView pswInput;
    /**
     * openId and openNickname are filled by WeChat authorization and sent with the WeChat
     * transfer; the nickname also labels the popup.
     */
    private String openId;
    private String openNickname;


    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills the @BindView fields through WithdrawalsActivity_ViewBinding; initView
        // dereferences several of them.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdrawals_layout;
    }

    @Override
    public void initView() {
        // Registration lets onMoonEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitle("转出");
        setLeftIamgeBack();
        tvChoiceBankCard.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvTodayMax = (TextView) findViewById(R.id.tv_today_max);
        etMoney = (EditText) findViewById(R.id.et_money);
        // Without the "balance" extra, balance stays null until the wallet reply arrives.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                balance = (String) getIntent().getExtras().get("balance");
                tvBalance.setText("当前可用余额" + balance + "元");
            }
        }
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});
        setViewClick(R.id.tv_next);
        setViewClick(R.id.tv_all_balance);
        setViewClick(R.id.rl_withdrawals_weixin);
        setViewClick(R.id.rl_withdrawals_zhifubao);
        setViewClick(R.id.tv_choice_bank_card);
        setViewClick(R.id.iv_withdrawals_yinlian_select);
        setViewClick(R.id.iv_withdrawals_clear);
        // WeChat is the default method, which matches its icon being selected.
        payWay = "weixin";
        ivWithdrawalsWeixinSelect.setSelected(true);
        // The reply lands in onResponsed under MY_WALLET_INFO, which sets balance and the daily
        // limit.
        requestWalletInfo();
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Removes a leading "." or "0". The deletion changes the text again, so this
                // re-runs: "0.5" becomes ".5" and then "5", and "005" loses one zero per pass
                // until none is left.
                if (etMoney.getText().toString().trim().indexOf(".") == 0) {
                    etMoney.getText().delete(0, 1);
                    return;
                }
                if (etMoney.getText().toString().trim().indexOf("0") == 0) {
                    etMoney.getText().delete(0, 1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear button and the over-limit tip.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivWithdrawalsClear.setVisibility(View.INVISIBLE);
                    tvWithdrawalsTibs.setVisibility(View.GONE);
                    return;
                }
                ivWithdrawalsClear.setVisibility(View.VISIBLE);
                // A compare result of 1 is taken as "greater than": with balance "150" and "200"
                // typed, the tip shows; exceeding either bound is enough.
                if (DecimalUtils.compare(s.toString().trim(), balance) == 1 || DecimalUtils.compare(s.toString().trim(), transoutAmountBalance) == 1) {
                    tvWithdrawalsTibs.setVisibility(View.VISIBLE);
                } else {
                    tvWithdrawalsTibs.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            // Setting the text runs the watcher, so the tip and clear button update.
            case R.id.tv_all_balance:
                etMoney.setText(balance);
                break;
            case R.id.tv_choice_bank_card:
                Intent cardIntent = new Intent(this, SelectBankCardActivity.class);
                // The current card goes along as "entity" only when its cardid is non-empty, so
                // the picker gets no preset card otherwise.
                if (lastCardInfo.getCardid() != null && !lastCardInfo.getCardid().equals("")) {
                    cardIntent.putExtra("entity", lastCardInfo);
                }
                startActivityForResult(cardIntent, REQUEST_SELECT_BANK_CARD);
                break;
            case R.id.tv_next:
                payPwdState = sp.getInt("zhifumima", 0);
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ShowToast("请输入转出金额");
                    return;
                }
                // The double is used only for the 100 minimum. The bound checks compare the
                // strings through DecimalUtils, in this order: empty, balance, daily limit,
                // minimum, method. With balance 80, "50" passes the two bounds and fails the
                // minimum.
                Double money = Double.parseDouble(etMoney.getText().toString());
                if (DecimalUtils.compare(etMoney.getText().toString(), balance) == 1) {
                    ShowToast("可用余额不足");
                    return;
                }
                if (DecimalUtils.compare(etMoney.getText().toString(), transoutAmountBalance) == 1) {
                    ShowToast("不能超过当日可提现额度");
                    return;
                }
                if (money < 100) {
                    ShowToast("转出金额不能低于100元");
                    return;
                }
                if (TextUtils.equals("", payWay)) {
                    ShowToast("请选择转出方式");
                    return;
                }
                // With no pay password, ModifyPayPassActivity opens with type 1 and no withdrawal
                // starts; the user must press "next" again after returning.
                if (payPwdState == 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ModifyPayPassActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    // Alipay never opens the password popup here; the amount is passed on as
                    // "money".
                    if (TextUtils.equals("zhifubao", payWay)) {
                        Intent intent = new Intent();
                        intent.setClass(this, BindAlipayActivity.class);
                        intent.putExtra("money", etMoney.getText().toString());
                        startActivity(intent);
                    } else if (TextUtils.equals("yinlian", payWay)) {
                        showPayDialog();
                    } else if (TextUtils.equals("weixin", payWay)) {
                        // Clears the stored WeChat authorization, then runs authorization on a new
                        // thread; the password popup opens from authPlatform's onComplete.
                        deleteWeixinOauth();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                authPlatform(SHARE_MEDIA.WEIXIN);
                            }
                        }).start();
                    }
                }
                break;
            case R.id.rl_withdrawals_weixin:
                payWay = "weixin";
                ivWithdrawalsWeixinSelect.setSelected(true);
                ivWithdrawalsZhifubaoSelect.setSelected(false);
                ivWithdrawalsYinlianSelect.setSelected(false);
                break;
            case R.id.rl_withdrawals_zhifubao:
                payWay = "zhifubao";
                ivWithdrawalsZhifubaoSelect.setSelected(true);
                ivWithdrawalsYinlianSelect.setSelected(false);
                ivWithdrawalsWeixinSelect.setSelected(false);
                break;
            case R.id.iv_withdrawals_yinlian_select:
                // While the label still shows the placeholder (no card chosen), tapping opens the
                // picker instead of selecting the bank. Picking a card sets only the label, so a
                // second tap is needed to make payWay "yinlian".
                if (TextUtils.equals("请选择银行卡", tvChoiceBankCard.getText().toString())) {
                    Intent intent = new Intent(this, SelectBankCardActivity.class);
                    if (lastCardInfo.getCardid() != null && !lastCardInfo.getCardid().equals("")) {
                        intent.putExtra("entity", lastCardInfo);
                    }
                    startActivityForResult(intent, REQUEST_SELECT_BANK_CARD);
                } else {
                    payWay = "yinlian";
                    ivWithdrawalsYinlianSelect.setSelected(true);
                    ivWithdrawalsZhifubaoSelect.setSelected(false);
                    ivWithdrawalsWeixinSelect.setSelected(false);
                }
                break;
            case R.id.iv_withdrawals_clear:
                // Clearing runs the watcher's empty branch, hiding the clear button and the tip.
                etMoney.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves lastCardInfo as it was.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_BANK_CARD:
                    // Copies the picked MyBankCardBean, stored under "select", into lastCardInfo.
                    // An empty bank name brings the placeholder back, which puts the bank selector
                    // back into open-the-picker mode.
                    MyBankCardBean card = (MyBankCardBean) data.getExtras().get("select");
                    lastCardInfo.setCardid(card.getCardid());
                    lastCardInfo.setKahao(card.getKahao());
                    lastCardInfo.setKaihuhang(card.getKaihuhang());
                    tvChoiceBankCard.setText(lastCardInfo.getKaihuhang() == null || lastCardInfo.getKaihuhang().equals("") ? "请选择银行卡" : lastCardInfo.getKaihuhang());
                    break;
            }
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case LAST_TI_XIAN:
                // Replaces lastCardInfo entirely with the server's card, including its per-day
                // amount.
                lastCardInfo = ((LastTiXianCardInfoRespBean) request.getData()).getData();
                tvChoiceBankCard.setText(lastCardInfo.getKaihuhang() == null || lastCardInfo.getKaihuhang().equals("") ? "请选择银行卡" : lastCardInfo.getKaihuhang());
                tvTodayMax.setText("单日可转出额度" + lastCardInfo.getTixian_nowmoney() + "元");
                tixianNowMoney = lastCardInfo.getTixian_nowmoney();
                break;
            // Bank withdrawal accepted: close the password popup, report success and leave the
            // screen.
            case addUserWithdrawDepositInfo:
                if (null != payPopup) {
                    payPopup.dismiss();
                }
                ShowToast("提交成功");
                finish();
                break;
            case MY_WALLET_INFO:
                // Overwrites any intent-supplied balance and sets the daily limit that later
                // amount checks use.
                walletInfo = (MyWalletRespBean) request.getData();
                balance = walletInfo.getData().getYue();
                tvBalance.setText("当前可用余额" + balance + "元");
                transoutAmountBalance = walletInfo.getData().getTransout_amount_balance();
                etMoney.setHint("可转出金额" + transoutAmountBalance + "元");
                tvTodayMaxMoney.setText(walletInfo.getData().getTixian_nowmoney());
                break;
            // WeChat transfer done: show the server's message and leave the screen.
            case TRANSFERTOWECHATWALLET:
                ShowToast(request.getData().getMessage());
                finish();
                break;
        }
    }

    /**
     * Builds and shows the password popup, both for the bank path and after WeChat authorization.
     * The screen is dimmed and restored on dismiss. The full password comes back through
     * onInputFinish, since this activity is the PswInputView callback.
     */
    private void showPayDialog() {
        showScreenDark();
        String money = etMoney.getText().toString();
        payDialogView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
        TextView tvPayMoney = (TextView) payDialogView.findViewById(R.id.tv_pay_money);
        tvPayMoney.setText("¥" + money);
        TextView tvTibs = (TextView) payDialogView.findViewById(R.id.tv_tibs);
        TextView tvPayPwdNoPass = (TextView) payDialogView.findViewById(R.id.tv_pay_pwd_no_pass);
        // The forgotten-password link opens ModifyPayPassActivity with type 2, whereas first-time
        // setup uses type 1.
        tvPayPwdNoPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ModifyPayPassActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        // Only the WeChat route labels the popup with the recipient's nickname.
        if (TextUtils.equals("weixin", payWay)) {
            tvTibs.setText("转出到:" + openNickname);
            tvTibs.setVisibility(View.VISIBLE);
        }
        pswInput = (PswInputView) payDialogView.findViewById(R.id.psw_pay_pwd_input);
        pswInput.setInputCallBack(this);
        showScreenDark();
        // Both branches build a new popup; the field then refers only to the latest one.
        if (null == payPopup) {
            payPopup = PopupUtil.showPopupWindow(payDialogView, R.layout.activity_go_pay_layout, mContext, this, true);
        } else {
            payPopup = null;
            payPopup = PopupUtil.showPopupWindow(payDialogView, R.layout.activity_go_pay_layout, mContext, this, true);
        }
        // Undoes the dimming started by showScreenDark when the popup closes.
        payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Sends the amount, the chosen card's id and the password; the reply is handled under
     * addUserWithdrawDepositInfo.
     */
    private void submitBankWithdraw(String passWord) {
        String tixianmoney = etMoney.getText().toString();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        requestParams.put("jine", tixianmoney);//提现金额
        requestParams.put("cardid", lastCardInfo.getCardid());
        requestParams.put("zhifumima", passWord);//密码
        execApi(ApiType.addUserWithdrawDepositInfo, requestParams.toString());
    }

    @Override
    public void onInputFinish(String password) {
        if (TextUtils.equals("yinlian", payWay)) {
            submitBankWithdraw(password);
        } else if (TextUtils.equals("weixin", payWay)) {
            submitWechatTransfer(password);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (TextUtils.equals(ActionKeys.FINISH_TURN_OUT, event)) {
            finish();
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        if (request == null) return;
        if (request.getData() == null) return;
        // Error code "1001" clears the password entry so it can be typed again; other errors leave
        // it as it is.
        if (TextUtils.equals("1001", request.getData().getCode())) {
            pswInput.clearInput();
        }
    }

    /**
     * Requests WeChat user info. onComplete stores the id and nickname and opens the password
     * popup; errors and cancellation only show a toast.
     */
    private void authPlatform(SHARE_MEDIA platform) {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("LoginActivity", "授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("WithdrawalsActivity", "onComplete 授权完成");
                // Read from the "openid" and "name" keys of the returned map.
                openId = data.get("openid");
                openNickname = data.get("name");
                Log.e("marlow", openId + "---name" + openNickname);
                showPayDialog();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("WithdrawalsActivity", "授权失败");
                ShowToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("WithdrawalsActivity", "授权取消");
                ShowToast("授权取消");
            }
        });
    }

    /**
     * Sends the WeChat open id, nickname, amount and password; the reply is handled under
     * TRANSFERTOWECHATWALLET.
     */
    private void submitWechatTransfer(String password) {
        String tixianmoney = etMoney.getText().toString();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        requestParams.put("open_id", openId);
        requestParams.put("trans_out_amount", tixianmoney);
        requestParams.put("pay_password", password);
        requestParams.put("open_nickname", openNickname);
        execApi(ApiType.TRANSFERTOWECHATWALLET, requestParams.toString());
    }

    /**
     * The token is the only parameter; the reply fills balance and the daily limit.
     */
    private void requestWalletInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        execApi(ApiType.MY_WALLET_INFO, requestParams.toString());
    }

    /**
     * Removes the stored WeChat authorization; its callbacks only log.
     */
    private void deleteWeixinOauth() {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("marlow", "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("marlow", "onComplete");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("marlow", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("marlow", "onCancel");
            }
        });
    }

}
