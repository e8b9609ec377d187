/*
 * Shows an insurance order's premium, coverage dates and insured people from the InsuranceInitial
 * passed in the launching intent, lets the user choose balance, WeChat or Alipay, and sends the
 * INSURANCEPAY request. payType, the current choice, decides the route: balance first collects a
 * password through a popup whose PswInputView calls back onInputFinish, while the other two submit
 * at once. payInsurance records requestPayType, so onResponsed can hand the returned PayInfoBean
 * to the matching channel. Results return through payHandler: Alipay as message 998 from
 * AlipayTask, WeChat as message 100, which reads the static payResultCode. Each result opens one
 * of three AlertViews, and the back key is held behind a confirm dialog.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.activity.ModifyPayPassActivity;
import com.meltabex.zaiyi.adapter.InsuranceUserAdapter;
import com.meltabex.zaiyi.bean.InsuranceInitial;
import com.meltabex.zaiyi.bean.PayInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.toxicant.hua.pswinputview.PswInputView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.meltabex.zaiyi.util.AlipayResult;
import com.meltabex.zaiyi.util.AlipayTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付保费
 */
public class PaymentPremiumActivity extends BaseActivity implements PswInputView.InputCallBack {
    @BindView(R.id.tv_payment_premium_title)
    TextView tvPaymentPremiumTitle;
    @BindView(R.id.tv_payment_premium_start_time)
    TextView tvPaymentPremiumStartTime;
    @BindView(R.id.tv_payment_premium_end_time)
    TextView tvPaymentPremiumEndTime;
    @BindView(R.id.tv_payment_premium_user_num)
    TextView tvPaymentPremiumUserNum;
    @BindView(R.id.tv_payment_detail)
    TextView tv_payment_detail;
    @BindView(R.id.ll_payment_premium_insurance_info)
    LinearLayout llPaymentPremiumInsuranceInfo;
    @BindView(R.id.rv_insurance_list)
    RecyclerView rvInsuranceList;
    @BindView(R.id.iv_withdrawals_account_select)
    ImageView ivWithdrawalsAccountSelect;
    @BindView(R.id.rl_withdrawals_account)
    RelativeLayout rlWithdrawalsAccount;
    @BindView(R.id.iv_withdrawals_weixin_select)
    ImageView ivWithdrawalsWeixinSelect;
    @BindView(R.id.rl_withdrawals_weixin)
    RelativeLayout rlWithdrawalsWeixin;
    @BindView(R.id.iv_withdrawals_zhifubao_select)
    ImageView ivWithdrawalsZhifubaoSelect;
    @BindView(R.id.rl_withdrawals_zhifubao)
    RelativeLayout rlWithdrawalsZhifubao;
    @BindView(R.id.tv_withdrawals_account_balance)
    TextView tvWithdrawalsAccountBalance;
    @BindView(R.id.tv_pay_totla_price)
    TextView tvPayTotlaPrice;

    /**
     * Read from the intent in initView before anything else touches it; fillPaymentInfo, the
     * password popup, payInsurance and the success dialog all dereference it.
     */
    private InsuranceInitial insuranceInitial;
    private InsuranceUserAdapter userAdapter;
    /**
     * Backing list shared with userAdapter; fillPaymentInfo clears it and refills it from the
     * order data, so the adapter sees the same list instance.
     */
    private List<InsuranceInitial.DataBean.InsuranceUserInfosBean> insuredUsers = new ArrayList<>();
    private int payType = 1;        // 1-余额 2-微信 3-支付宝
    private int requestPayType = 1; // 下单时的支付方式
    private UMShareAPI shareApi;
    private PayReq req;
    private AlertView backTipsDialog;
    /**
     * Static, so it outlives any one instance; onDestroy resets it to an empty string.
     */
    public static String pendingPayId = "";
    private AlertView paySuccessDialog;
    private AlertView payFailDialog;
    private AlertView payCancelDialog;
    /**
     * First parsed from the order's is_pass in fillPaymentInfo, then replaced on every onResume by
     * the stored "zhifumima" preference, which defaults to 0.
     */
    private int payPassFlag;
    private View payPwdView;
    private PswInputView pswInput;
    /**
     * Static WeChat result code that handler case 100 switches on; an empty string means there is
     * nothing to show yet.
     */
    public static String payResultCode = "";
    /**
     * Rebuilt each time showPayPwdDialog runs, and dismissed when the INSURANCEPAY response
     * arrives.
     */
    private PopupWindow payPopup;

    @Override
    public void initView() {
        // Registration lets onMoonEvent receive string events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        setTitle("支付保费");
        setLeftIamgeBack();
        insuranceInitial = (InsuranceInitial) getIntent().getSerializableExtra("insuranceInitial");

        setViewClick(R.id.tv_payment_detail);
        setViewClick(R.id.tv_payment);
        setViewClick(R.id.rl_withdrawals_zhifubao);
        setViewClick(R.id.rl_withdrawals_weixin);
        setViewClick(R.id.rl_withdrawals_account);
        setViewClick(R.id.iv_title_layout_back);  //返回按钮
        // The dialogs must exist before the queued message below or a back press can try to show
        // them.
        initDialogs();
        fillPaymentInfo();

        // When the activity is launched with a payResult extra, the stored WeChat outcome is
        // replayed through the same handler path.
        String stringExtra1 = getIntent().getStringExtra("payResult");
        if (!TextUtils.isEmpty(stringExtra1)) {
            // Case 100 reads payResultCode, not msg.obj, so the extra is stored there first.
            payResultCode = stringExtra1;
            Message msg_check = new Message();
            msg_check.what = 100;
            msg_check.obj = stringExtra1;
            // Queued rather than handled inline, so the dialog appears only after initView
            // returns.
            payHandler.sendMessage(msg_check);
        }
    }

    private void fillPaymentInfo() {
        // An order_amount of "100.00" shows as "¥100.00".
        tvPayTotlaPrice.setText("¥" + insuranceInitial.getData().getOrder_amount());
        // The balance row is offered only when is_show is exactly "1". Otherwise the row and its
        // divider are hidden and WeChat is preselected with payType 2, so the stored choice
        // matches the highlighted icon.
        if (TextUtils.equals("1", insuranceInitial.getData().getPay_type_balance().getIs_show())) {
            ivWithdrawalsAccountSelect.setSelected(true);
            tvWithdrawalsAccountBalance.setText("(" + insuranceInitial.getData().getPay_type_balance().getAccount_balance() + ")");
        } else {
            rlWithdrawalsAccount.setVisibility(View.GONE);
            CommonUtils.setVisibility(findViewById(R.id.balance_line),View.GONE);
            ivWithdrawalsWeixinSelect.setSelected(true);
            payType = 2;
        }
        // Throws NumberFormatException if is_pass is not an integer string.
        payPassFlag = Integer.parseInt(insuranceInitial.getData().getIs_pass());
        // The insured-people detail stays hidden until tv_payment_detail is tapped.
        llPaymentPremiumInsuranceInfo.setVisibility(View.GONE);
        insuredUsers.clear();
        insuredUsers.addAll(insuranceInitial.getData().getInsurance_user_infos());
        rvInsuranceList.setLayoutManager(new LinearLayoutManager(mContext));
        userAdapter = new InsuranceUserAdapter(mContext, insuredUsers);
        rvInsuranceList.setAdapter(userAdapter);

        tvPaymentPremiumTitle.setText(insuranceInitial.getData().getTitle());
        tvPaymentPremiumStartTime.setText(insuranceInitial.getData().getStart_time());
        tvPaymentPremiumEndTime.setText(insuranceInitial.getData().getEnd_time());
        tvPaymentPremiumUserNum.setText(insuranceInitial.getData().getInsurance_user_num());

        // Built from server-supplied text. Only the left button (position -1) acts: it opens
        // BuyInsuranceActivity and finishes this screen. The right button's position 0 does
        // nothing in the listener.
        backTipsDialog = new AlertView(null, insuranceInitial.getData().getBack_tips().getContent(), insuranceInitial.getData().getBack_tips().getLeft_button_title(),
                new String[]{insuranceInitial.getData().getBack_tips().getRight_button_title()}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 是左侧（取消）按钮
                if (position == -1) {
                    Intent intent =new Intent(mContext , BuyInsuranceActivity.class);
                    startActivity(intent);
                    PaymentPremiumActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_layout_back:
                // The guard keeps repeated taps from opening the dialog twice.
                if (!backTipsDialog.isShowing()) {
                    backTipsDialog.show();
                }
                break;
            case R.id.tv_payment:
                // 余额支付先输入支付密码，微信(4)、支付宝(3)直接下单
                if (payType == 1) {
                    showPayPwdDialog();
                } else {
                    // Traced: payType 2 sends "4", payType 3 sends "3", and no password is sent.
                    payInsurance(payType == 2 ? "4" : "3", "");
                }
                break;
            case R.id.tv_payment_detail:
                llPaymentPremiumInsuranceInfo.setVisibility(View.VISIBLE);
                tv_payment_detail.setVisibility(View.GONE);
                break;
            case R.id.rl_withdrawals_account:
                // Each row sets payType and highlights only its own icon, so just one option ever
                // looks selected.
                payType = 1;
                ivWithdrawalsAccountSelect.setSelected(true);
                ivWithdrawalsWeixinSelect.setSelected(false);
                ivWithdrawalsZhifubaoSelect.setSelected(false);
                break;
            case R.id.rl_withdrawals_weixin:
                payType = 2;
                ivWithdrawalsAccountSelect.setSelected(false);
                ivWithdrawalsWeixinSelect.setSelected(true);
                ivWithdrawalsZhifubaoSelect.setSelected(false);
                break;
            case R.id.rl_withdrawals_zhifubao:
                payType = 3;
                ivWithdrawalsAccountSelect.setSelected(false);
                ivWithdrawalsWeixinSelect.setSelected(false);
                ivWithdrawalsZhifubaoSelect.setSelected(true);
                break;
            // Reached from the link in the password popup, which sets this activity as its
            // listener; it opens ModifyPayPassActivity with type 2.
            case R.id.tv_pay_pwd_no_pass:
                Intent intent = new Intent();
                intent.setClass(mContext, ModifyPayPassActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // 请求回调处理
        switch (request.getApi()) {
            case INSURANCEPAY:
                if (payPopup != null) {
                    payPopup.dismiss();
                }
                disMissDialog();
                // The cast assumes the INSURANCEPAY response carries a PayInfoBean.
                final PayInfoBean.DataBean data = ((PayInfoBean) request.getData()).getData();
                // Switches on requestPayType rather than payType, because the user may change the
                // selection after submitting; requestPayType holds the channel that was actually
                // sent.
                switch (requestPayType) {
                    case 1:
                        payPopup.dismiss();
                        paySuccessDialog.show();
                        break;
                    case 2:
                        payByWeixin(data);
                        break;
                    case 3:
                        payByAlipay(data);
                        break;
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        payPassFlag = sp.getInt("zhifumima", 0);
    }

    @Override
    public void onInputFinish(String psw) {
        // Called by PswInputView once the password is complete; payment id "6" makes payInsurance
        // set requestPayType to 1.
        payInsurance("6", psw);
    }

    /**
     * 显示输入支付密码的Dialog
     */
    private void showPayPwdDialog() {
        showScreenDark();
        // Each call inflates a fresh view, so pswInput always points at the newest popup's input.
        payPwdView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
        TextView tvPayMoney = payPwdView.findViewById(R.id.tv_pay_money);
        TextView tvPayPwdNoPass = payPwdView.findViewById(R.id.tv_pay_pwd_no_pass);
        tvPayPwdNoPass.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        TextView tvPayTitle = payPwdView.findViewById(R.id.tv_pay_pwd_amount);
        tvPayTitle.setText(insuranceInitial.getData().getPay_title());
        tvPayMoney.setText("¥" + insuranceInitial.getData().getOrder_amount());
        tvPayPwdNoPass.setOnClickListener(this);
        pswInput = payPwdView.findViewById(R.id.psw_pay_pwd_input);
        pswInput.setInputCallBack(this);
        showScreenDark();

        if (payPopup == null) {
            payPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        } else {
            payPopup = null;
            payPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        }
        // onDismiss undoes showScreenDark, however the popup closes.
        payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });

    }

    private void payInsurance(String order_type, String pay_password) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("insurance_id", insuranceInitial.getData().getInsurance_id());//保险Id
        params.put("payment_id", order_type);
        // Maps the sent id back to a channel: "6" gives 1, "4" gives 2, and any other id gives 3.
        requestPayType = "6".equals(order_type) ? 1 : ("4".equals(order_type) ? 2 : 3);
        params.put("paypassword", pay_password);     //支付密码
        // The outcome arrives later in onResponsed or onResponsedError.
        execApi(ApiType.INSURANCEPAY, params.toString());
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        // Response code "1001" calls pswInput.clearInput(). pswInput is set only once showPayPwdDialog has
        // run.
        if (TextUtils.equals("1001", request.getData().getCode())) {
            pswInput.clearInput();
        }
    }

    private void payByWeixin(PayInfoBean.DataBean data) {
        // The UMShareAPI instance is created lazily and reused, and is used only to check that
        // WeChat is installed.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getActivity());
        }
        if (!shareApi.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ShowToast("请先安装微信客户端");
            return;
        }
        // Stored in the shared static before the request is sent, where other code can read which
        // payment is in flight.
        Constants.payType = 4;
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, data.getAppid());
        req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        // The package value is a fixed literal, while every other PayReq field comes from the
        // server response. The timestamp becomes a String by concatenation.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp() + "";
        req.sign = data.getSign();
        // Nothing is returned here; any outcome is shown later through handler case 100.
        msgApi.sendReq(req);
    }

    private void payByAlipay(PayInfoBean.DataBean data) {
        // payHandler is passed in so the Alipay result comes back as a message to this activity;
        // the money is turned into a String by concatenation.
        AlipayTask alipayTask = new AlipayTask(this, data.getTrade_sn(), data.getMoney() + "", "支付保险费用", data.getBody(), payHandler, data.getNotifyurl());
        alipayTask.pay();
    }

    /**
     * Created with no Looper argument, so it runs messages on the thread that constructs the
     * activity.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 998: { // 支付宝支付结果
                    String payResult = (String) msg.obj;
                    AlipayResult paySuccessBean = new AlipayResult(payResult);
                    paySuccessBean.parse();
                    // Matched with contains rather than equals: a status holding "9000" shows
                    // success, one holding "6001" shows cancel, and any other status shows
                    // failure.
                    if (paySuccessBean.resultStatus.contains("9000")) {
                        paySuccessDialog.show();
                    } else if (paySuccessBean.resultStatus.contains("6001")) {
                        payCancelDialog.show();
                    } else {
                        payFailDialog.show();
                    }
                    break;
                }
                case 100: { // 微信支付结果
                    // Codes other than "0", "-1" and "-2" also fall through and show nothing.
                    if (payResultCode.equals("")) {
                        return;
                    }
                    switch (payResultCode) {
                        case "0":
                            paySuccessDialog.show();
                            break;
                        case "-1":
                            payFailDialog.show();
                            break;
                        case "-2":
                            payCancelDialog.show();
                            break;
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        // Only the INSURANCE_WECHAT_TYPE string triggers a check. The message carries no obj,
        // because case 100 reads payResultCode.
        if (TextUtils.equals(ActionKeys.INSURANCE_WECHAT_TYPE, event)) {
            Message msg_check = new Message();
            msg_check.what = 100;
            payHandler.sendMessage(msg_check);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The key press is always consumed. The tips dialog opens only when no other dialog is
            // showing, so the back key cannot stack it over a result dialog.
            if (!backTipsDialog.isShowing() && !paySuccessDialog.isShowing() && !payFailDialog.isShowing() && !payCancelDialog.isShowing()) {
                backTipsDialog.show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_payment_premium;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static so the next instance starts empty, and unregisters to match the
        // registration in initView.
        pendingPayId = "";
        EventBus.getDefault().unregister(this);
    }

    private void initDialogs() {
        paySuccessDialog = new AlertView(null, "支付成功，您的保险订单已经生成", null,
                new String[]{"查看订单详情"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The single "查看订单详情" button is position 0. It opens the order detail for this
                // insurance_id, with intentTyoe "payment", and then finishes this screen.
                if (position == 0) {

                    Intent intent = new Intent();
                    intent.setClass(mContext, InsuranceOrderDetailActivity.class);
                    intent.putExtra("insurance_id",insuranceInitial.getData().getInsurance_id());
                    intent.putExtra("intentTyoe" , "payment");
                    startActivity(intent);
                    PaymentPremiumActivity.this.finish();
                }
            }
        });

        payFailDialog = new AlertView(null, getString(R.string.gz_pay_fail), null, new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Confirming a failure closes the payment screen.
                if (position == 0) {
                    PaymentPremiumActivity.this.finish();
                }
            }
        });

        // The empty listener means confirming a cancel only dismisses the dialog, so the user
        // stays and can choose again.
        payCancelDialog = new AlertView(null, getString(R.string.gz_pay_cancel), null, new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        });
    }
}
