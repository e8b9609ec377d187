/*
 * Lets the user pay a wage order from the wallet balance or through WeChat, Alipay or UnionPay. On
 * start the activity registers with EventBus and asks getPayOrdermineOneInfo for the amount, the
 * balance and the payee. onResponsed fills the labels from that reply, and it also handles the
 * addPayOrdermineOneInfo reply by switching on payType to finish the screen or launch a payment
 * SDK. Clicking a payment row sets payType and its radio. The pay button either checks the balance
 * and opens a password popup for the wallet, or submits a payment id. Results arrive by intent
 * extra, EventBus key, Alipay handler message or onActivityResult, and end in a dialog that closes
 * the screen.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.PayInfoBean;
import com.meltabex.zaiyi.bean.getPayOrdermineOneInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.toxicant.hua.pswinputview.PswInputView;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.meltabex.zaiyi.util.AlipayResult;
import com.meltabex.zaiyi.util.AlipayTask;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Implementing PswInputView.InputCallBack lets the password popup hand the typed password to
 * onInputFinish.
 */
public class GoPayWageActivity extends BaseActivity implements PswInputView.InputCallBack {

    private LinearLayout tibsLayout,receivablesLayout;
    private TextView receivablesText;
    private String orderId;
    private RadioButton ylRadio;//银联
    private RadioButton zfbRadio;//支付宝
    private RadioButton wxRadio;//微信
    private RadioButton qbRadio;//钱包可用额度
    private TextView moneyText;//支付金额
    private TextView qbNumberText;//钱包可用金额
    /**
     * Balance exactly as the server sent it, kept as text; it is parsed only when the wallet
     * option is submitted.
     */
    private String balance;
    private View payPwdView;//支付密码选择输入页面
    private PopupWindow payPwdPopup;//输入支付密码弹窗
    private PswInputView pswInputView;// 支付密码输入框
    private View earnestView;
    private PopupWindow earnestPopup;//支付结果提示弹框
    /**
     * Read from the "zhifumima" preference; 0 sends the user to set a payment password instead of
     * showing the password popup.
     */
    private int payPwdState;

    private UMShareAPI shareApi;
    private PayReq payReq;
    /**
     * Static and public, so it outlives this instance and is visible to other classes; handler
     * message 100 maps "0", "-2" and "-1" to success, cancel and fail dialogs.
     */
    public static String payResult = "";

    @Override
    public void initView() {
        // Registration must precede any posted key; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Cleared because the static value may still hold a result from an earlier instance.
        payResult = "";
        setTitle("");
        setLeftIamgeBack();
        tibsLayout = (LinearLayout) findViewById(R.id.ll_go_pay_tibs);
        receivablesLayout = (LinearLayout) findViewById(R.id.ll_go_pay_wage_receivables);
        receivablesText = (TextView) findViewById(R.id.tv_go_pay_wage_receivables);
        tibsLayout.setVisibility(View.GONE);
        receivablesLayout.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("");
        ylRadio = (RadioButton) findViewById(R.id.rtn_recharge_yl);
        zfbRadio = (RadioButton) findViewById(R.id.rtn_recharge_zfb);
        wxRadio = (RadioButton) findViewById(R.id.rtn_recharge_wx);
        qbRadio = (RadioButton) findViewById(R.id.rtn_recharge_qb);
        moneyText = (TextView) findViewById(R.id.tv_recharge_money);
        qbNumberText = (TextView) findViewById(R.id.tv_recharge_qb_number);
        // When started with a "payResult" extra, the value is stored in the static field and
        // message 100 is queued, so the result dialog appears once initView has returned.
        String resultExtra = getIntent().getStringExtra("payResult");
        if (!TextUtils.isEmpty(resultExtra)) {
            payResult = resultExtra;
            Message message = new Message();
            message.what = 100;
            message.obj = resultExtra;
            resultHandler.sendMessage(message);
        }
        // The reply lands in onResponsed under getPayOrdermineOneInfo and sets the amount, balance
        // and payee.
        loadPayInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume because the user may have just set a password in
        // ModifyPayPassActivity.
        payPwdState = sp.getInt("zhifumima",0);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // These ids are the cases handled in OnViewClick: four rows that pick a payment type, and
        // the pay button.
        setViewClick(R.id.rl_recharge_qb);
        setViewClick(R.id.rl_recharge_wx);
        setViewClick(R.id.rl_recharge_zfb);
        setViewClick(R.id.rl_recharge_yl);
        setViewClick(R.id.tv_go_pay_next);
    }

    /**
     * 钱包支付，提交支付密码
     */
    private void submitPayment(String paymentid, String paypassword) {
        // Wallet submission, called from onInputFinish with payment id "6"; it uses the same API
        // as payWithPaymentId plus the password, and a wrong-password error code is handled in
        // onResponsedError.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("", orderId);
        params.put("paymentid", paymentid);
        params.put("paypassword", paypassword);
        execApi(ApiType.addPayOrdermineOneInfo, params.toString());
    }

    /**
     * 加载支付信息
     */
    private void loadPayInfo() {
        // Requests the order summary; getToken and orderId must be available before this runs.
        RequestParams params = new RequestParams();
        params.put("", orderId);
        params.put("token", getToken());
        execApi(ApiType.getPayOrdermineOneInfo, params.toString());
    }

    /**
     * 工资支付，包括微信，支付宝，银联
     * @param paymentId 支付类型，4：微信  3：支付宝   5:银联
     */
    private void payWithPaymentId(String paymentId) {
        // Same request as submitPayment but without a password; the reply carries the SDK
        // parameters that onResponsed passes on.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("", orderId);
        params.put("paymentid", paymentId);
        execApi(ApiType.addPayOrdermineOneInfo, params.toString());
    }

    //获取加载后数据
    @Override
    public void onResponsed(Request request) {
        // One callback serves both APIs, so the branch is chosen by which API the request used.
        switch (request.getApi()) {
            case addPayOrdermineOneInfo:
                disMissDialog();
                PayInfoBean.DataBean payInfo = ((PayInfoBean) request.getData()).getData();
                // The branch follows payType as it is when the reply arrives, not when the request
                // was sent.
                switch (payType) {
                    // Wallet payment is already settled by the server, so the screen just confirms
                    // and closes.
                    case 1:
                        ShowToast("");
                        finish();
                        break;
                    case 2:
                        startWeixinPay(payInfo);
                        break;
                    case 3:
                        payByPlatform(payInfo);
                        break;
                    case 4:
                        // Launches UnionPay; its outcome comes back through onActivityResult as
                        // the "pay_result" extra.
                        com.unionpay.UPPayAssistEx.startPay(mContext, null, null,
                                "", "");
                        break;
                }
                break;
            case getPayOrdermineOneInfo:
                getPayOrdermineOneInfoBean.DataBean data = ((getPayOrdermineOneInfoBean) request.getData()).getData();
                moneyText.setText(data.getGongji() + "");
                qbNumberText.setText(data.getYue());
                balance = data.getYue();
                // payAmount feeds the wallet balance check and the password popup; a non-numeric
                // value throws NumberFormatException here.
                payAmount = Float.parseFloat(data.getGongji());
                receivablesText.setText(data.getPayee());
                break;
        }
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            //支付
            case R.id.tv_go_pay_next:
                // Refreshed again in case onResume ran before a password change was saved.
                payPwdState = sp.getInt("zhifumima", 0);
                // Closes the settlement screens still open behind this one, so they are not
                // returned to after paying.
                if (ActivityGzJieSuan.currentActivity != null) {
                    ActivityGzJieSuan.currentActivity.finish();
                }
                if (GzBgJieSuanActivity.activityInstance != null) {
                    GzBgJieSuanActivity.activityInstance.finish();
                }
                if (AppSettlementAcitivty.instance != null) {
                    AppSettlementAcitivty.instance.finish();
                }
                switch (payType) {
                    case 1://钱包
                        // An empty balance means the summary reply has not arrived or failed, so
                        // the numeric comparison is skipped.
                        if (TextUtils.isEmpty(balance)) {
                            ShowToast("余额信息不完整,请检查网络后重新再试");
                            return;
                        }
                        // For example, a balance of "50" against a payAmount of 80.0 stops here
                        // with the insufficient-balance toast.
                        if (Float.parseFloat(balance) < payAmount) {
                            ShowToast("对不起您的余额不足");
                            return;
                        }
                        if (payPwdState==0){
                            Intent intent2 = new Intent();
                            intent2.setClass(mContext, ModifyPayPassActivity.class);
                            intent2.putExtra("type",1);
                            startActivity(intent2);
                        }else {
                            showPayPwdDialog();
                            openKeyboard();
                        }
                        break;
                    case 2://微信
                        // Payment ids follow the javadoc of payWithPaymentId: 4 WeChat, 3 Alipay,
                        // 5 UnionPay.
                        payWithPaymentId("4");
                        break;
                    case 3://支付宝
                        payWithPaymentId("3");
                        break;
                    case 4://银联
                        payWithPaymentId("5");
                        break;
                }
                break;
            //没有输入密码
            case R.id.tv_pay_pwd_no_pass:
                // Reached from the link in the password popup, which uses this activity as its
                // click listener; type 2 is passed where the no-password path passes 1.
                Intent intent = new Intent();
                intent.setClass(mContext, ModifyPayPassActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            //微信支付
            case R.id.rl_recharge_wx:
                // Each row sets payType, then clears every radio before checking its own, so
                // exactly one stays checked.
                payType = 2;
                resetPayTypeChecks();
                wxRadio.setChecked(true);
                break;
            //钱包支付
            case R.id.rl_recharge_qb:
                payType = 1;
                resetPayTypeChecks();
                qbRadio.setChecked(true);
                break;
            //支付宝支付
            case R.id.rl_recharge_zfb:
                payType = 3;
                resetPayTypeChecks();
                zfbRadio.setChecked(true);
                break;
            //银联支付
            case R.id.rl_recharge_yl:
                payType = 4;
                resetPayTypeChecks();
                ylRadio.setChecked(true);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_go_pay_layout;
    }



    /**
     * 展示支付结果提示弹框
     */
    private void showEarnestPrompt(String data) {
        // Builds a fresh content view on every call. The popup is created once and then reused,
        // with the new content shown centred on a newly inflated layout used as the anchor.
        showScreenDark();
        earnestView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView tvYes = (TextView) earnestView.findViewById(R.id.tv_earnest_yes);
        TextView tvNo = (TextView) earnestView.findViewById(R.id.tv_earnest_no);
        TextView prompContent = (TextView) earnestView.findViewById(R.id.tv_prompt_content);
        prompContent.setText(data);
        tvYes.setText("");
        tvNo.setVisibility(View.GONE);
        // Confirming dismisses the prompt and closes the payment screen.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earnestPopup.dismiss();
                finish();
            }
        });
        showScreenDark();
        if (earnestPopup == null) {
            earnestPopup = PopupUtil.showPopupWindow(earnestView, R.layout.activity_go_pay_layout, getApplicationContext(), this, true);
        } else {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_go_pay_layout, null);
            earnestPopup.setContentView(earnestView);
            earnestPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Dismissal in any way undoes the screen dimming.
        earnestPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Stays 0 until the summary reply is parsed.
     */
    private float payAmount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without a prompt when no result intent came back.
        if (data == null) {
            return;
        }
        // Only "success", "fail" and "cancel" show the prompt, compared case-insensitively; any
        // other value shows nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            showEarnestPrompt("");
        } else if (str.equalsIgnoreCase("fail")) {
            showEarnestPrompt("");
        } else if (str.equalsIgnoreCase("cancel")) {
            showEarnestPrompt("");
        }
    }

    /**
     * 调起微信支付
     */
    private void startWeixinPay(PayInfoBean.DataBean payInfo) {
        // The share API is fetched lazily and reused; it is needed only to check that WeChat is
        // installed.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getActivity());
        }

        boolean isWeChat = shareApi.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        if (!isWeChat) {
            ShowToast("");
            return;
        }
        // Sets a global flag in Constants before the request is sent.
        com.meltabex.zaiyi.Constants.payType = 1;
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, payInfo.getAppid());
        payReq = new PayReq();
        payReq.appId = payInfo.getAppid();
        payReq.partnerId = payInfo.getPartnerid();
        payReq.prepayId = payInfo.getPrepayid();
        // The WeChat SDK expects this fixed package value for app payments; the other fields come
        // straight from the server reply.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = payInfo.getNoncestr();
        payReq.timeStamp = payInfo.getTimestamp() + "";
        payReq.sign = payInfo.getSign();
        // The outcome does not return here directly; it arrives through the
        // GO_PAY_WAGE_WECHAT_TYPE EventBus key together with the static payResult.
        api.sendReq(payReq);
    }

    /**
     * Wallet is the default until a row is clicked.
     */
    private int payType = 1;//1钱包 2微信 3支付宝 4银联

    /**
     * 调起支付宝支付
     */
    private void payByPlatform(PayInfoBean.DataBean payInfo) {
        // AlipayTask reports back through resultHandler, whose case 998 parses the result string.
        new AlipayTask(this, payInfo.getTrade_sn(),
                payInfo.getMoney() + "", "", payInfo.getBody(), resultHandler, payInfo.getNotifyurl()).pay();
    }

    /**
     * Handles two message kinds: 998 carries the raw Alipay result, and 100 signals that the
     * static payResult is ready. Each dialog closes the activity when its first button is pressed.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 998:
                    String resultInfo = (String) msg.obj;
                    AlipayResult alipayResult = new AlipayResult(resultInfo);
                    alipayResult.parse();
                    // Matched with contains on resultStatus: 9000 is shown as success, 6001 as
                    // cancel, and anything else as failure.
                    if (alipayResult.resultStatus.contains("9000")) {
                        new AlertView(null, getString(R.string.gz_pay_success), null,
                                new String[]{""}, null, mContext,
                                AlertView.Style.Alert, new OnItemClickListener() {

                            @Override
                            public void onItemClick(Object o, int i) {
                                if (i == 0) {
                                    finish();
                                }
                            }
                        }).show();
                    } else if (alipayResult.resultStatus.contains("6001")) {
                        new AlertView(null, getString(R.string.gz_pay_cancel), null,
                                new String[]{""}, null, mContext,
                                AlertView.Style.Alert, new OnItemClickListener() {

                            @Override
                            public void onItemClick(Object o, int i) {
                                if (i == 0) {
                                    finish();
                                }
                            }
                        }).show();

                    } else {
                        new AlertView(null, getString(R.string.gz_pay_fail), null,
                                new String[]{""}, null, mContext,
                                AlertView.Style.Alert, new OnItemClickListener() {

                            @Override
                            public void onItemClick(Object o, int i) {
                                if (i == 0) {
                                    finish();
                                }
                            }
                        }).show();
                    }
                    break;
                case 100:
                    // Nothing happens when no result has been stored, for example when the event
                    // arrives before payResult is set.
                    if(payResult.equals(""))return;
                    // Only these three codes produce a dialog; any other value is ignored.
                    switch (payResult) {
                        case "0":
                            new AlertView(null, getString(R.string.gz_pay_success), null,
                                    new String[]{""}, null, mContext,
                                    AlertView.Style.Alert, new OnItemClickListener() {

                                @Override
                                public void onItemClick(Object o, int i) {
                                    if (i == 0) {
                                        finish();
                                    }
                                }
                            }).show();
                            break;
                        case "-2":
                            new AlertView(null, getString(R.string.gz_pay_cancel), null,
                                    new String[]{""}, null, mContext,
                                    AlertView.Style.Alert, new OnItemClickListener() {

                                @Override
                                public void onItemClick(Object o, int i) {
                                    if (i == 0) {
                                        finish();
                                    }
                                }
                            }).show();
                            break;
                        case "-1":
                            new AlertView(null, getString(R.string.gz_pay_fail), null,
                                    new String[]{""}, null, mContext,
                                    AlertView.Style.Alert, new OnItemClickListener() {

                                @Override
                                public void onItemClick(Object o, int i) {
                                    if (i == 0) {
                                        finish();
                                    }
                                }
                            }).show();
                            break;
                    }
                    break;

            }
        }
    };

    /**
     * Clears all four radios; the callers then check the selected one.
     */
    private void resetPayTypeChecks() {
        ylRadio.setChecked(false);
        wxRadio.setChecked(false);
        qbRadio.setChecked(false);
        zfbRadio.setChecked(false);
    }

    /**
     * 调起输入支付密码
     */
    private void showPayPwdDialog() {
        // Inflates a new view and creates a new popup on every call, so the password box in
        // pswInputView is always the one currently on screen.
        showScreenDark();
        payPwdView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
        TextView payMoney = (TextView) payPwdView.findViewById(R.id.tv_pay_money);
        TextView noPass = (TextView) payPwdView.findViewById(R.id.tv_pay_pwd_no_pass);
        // Appends "0" to the float's text, so a payAmount of 12.5 is shown as "12.50".
        payMoney.setText(payAmount + "0");
        noPass.setOnClickListener(this);
        pswInputView = (PswInputView) payPwdView.findViewById(R.id.psw_pay_pwd_input);
        pswInputView.setInputCallBack(this);
        showScreenDark();
        if (payPwdPopup == null) {
            payPwdPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        } else {
            // The previous popup object is dropped, and a new one is built around the new view.
            payPwdPopup = null;
            payPwdPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        }
        payPwdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    @Override
    public void onInputFinish(String password) {
        // Fires once the password box is full; "6" is the wallet payment id.
        submitPayment("6", password);
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        if (TextUtils.equals("1001", request.getData().getCode())) {
            pswInputView.clearInput();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static result so a later instance does not show a stale dialog.
        payResult = "";
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every String event; only the wage WeChat key acts, posting
     * message 100 with no payload because the handler reads the static payResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String key) {
        if (TextUtils.equals(ActionKeys.GO_PAY_WAGE_WECHAT_TYPE, key)) {
            Message message = new Message();
            message.what = 100;
            resultHandler.sendMessage(message);
        }

    }
}
