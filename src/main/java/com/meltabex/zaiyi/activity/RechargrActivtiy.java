/*
 * Lets the user enter an amount and top up the account by WeChat Pay or Alipay. Pressing tv_next
 * sends rechargeUserMoneyInfo with the token, the chosen paymentId and the amount. The reply's
 * DataBean then goes to payByWeixin or payByAlipay. Results return along several paths. AlipayTask
 * is given handler, whose case 998 parses an Alipay result string. A WeChat result reaches handler
 * as message 100, either from a "payResult" intent extra at start-up or from an EventBus string
 * event, and the outcome is read from the static payResult. onActivityResult handles a
 * "pay_result" extra. Each path ends in a dialog or popup.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltabex.zaiyi.util.AlipayResult;
import com.meltabex.zaiyi.util.AlipayTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.bean.PayInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.DecimalInputFilter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargrActivtiy extends BaseActivity {


    /**
     * Filled by ButterKnife in OnActCreate through RechargrActivtiy_ViewBinding. The selected
     * state of the two icons mirrors paymentId.
     */
    @BindView(R.id.iv_withdrawals_weixin_select)
    ImageView ivWithdrawalsWeixinSelect;
    @BindView(R.id.rl_withdrawals_weixin)
    RelativeLayout rlWithdrawalsWeixin;
    @BindView(R.id.iv_withdrawals_zhifubao_select)
    ImageView ivWithdrawalsZhifubaoSelect;
    @BindView(R.id.rl_withdrawals_zhifubao)
    RelativeLayout rlWithdrawalsZhifubao;
    private EditText etMoney;
    private TextView tvNext;
    /**
     * "4" for WeChat and "3" for Alipay. onResponsed acts only on these two values.
     */
    private String paymentId;
    private PopupWindow popupWindow;
    private View promptView;

    /**
     * Public and static, so it outlives this instance and can be set from outside before message
     * 100 arrives. "0", "-1" and "-2" each pick a dialog, and an empty string makes message 100 do
     * nothing. initView and onDestroy reset it so an old result is not replayed.
     */
    public static String payResult = "";
    private PayReq payReq;
    private UMShareAPI shareApi;
    /**
     * Created without a Looper argument, so it uses the looper of the thread that creates the
     * activity, which is the main thread. Its dialogs are therefore shown there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reads the static payResult rather than msg.obj, so the EventBus path, which
                // sends no obj, behaves the same as the intent path.
                case 100:
                    if (payResult.equals("")) {
                        return;
                    }
                    switch (payResult) {
                        case "0"://成功

                            // Of the two listeners passed, the first dismisses alertDialog and
                            // finishes the activity after a success; the second does nothing.
                            createEarestPrompt("转入成功", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                            break;
                        case "-1"://失败
                            // On failure the dialog only closes, and the screen stays open with
                            // the amount still entered.
                            createEarestPrompt("支付失败", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            break;
                        case "-2"://取消支付
                            createEarestPrompt("已取消支付", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            break;
                    }
                    break;
                case 998:
                    // This local AlipayResult hides the static payResult inside this case only.
                    // parse fills resultStatus from the raw string in msg.obj.
                    AlipayResult payResult = new AlipayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.parse();
                    // contains is used, so any status string that includes "9000" counts as
                    // success and one that includes "6001" as a cancel. Anything else, an empty
                    // status included, is treated as failure.
                    if (payResult.resultStatus.contains("9000")) {
                        //支付成功
                        showPrompt("转入成功");
                    } else if (payResult.resultStatus.contains("6001")) {
                        //已取消支付
                        createEarestPrompt("已取消支付", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        //支付失败
                        createEarestPrompt("支付失败", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Without this registration onMoonEvent
        // would never receive the WeChat result event.
        EventBus.getDefault().register(this);
        // Cleared on entry so that a result left by an earlier instance does not trigger a dialog.
        payResult = "";
        setTitle("转入");
        setLeftIamgeBack();
        etMoney = (EditText) findViewById(R.id.et_money);
        tvNext = (TextView) findViewById(R.id.tv_next);
        // Starts disabled; afterTextChanged enables it once the field holds any text.
        tvNext.setEnabled(false);
        setViewClick(R.id.tv_next);
        setViewClick(R.id.rl_withdrawals_weixin);
        setViewClick(R.id.rl_withdrawals_zhifubao);
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});//输入框加入小数点输入过滤器
        paymentId = "4";//默认微信
        // Relies on ButterKnife.bind in OnActCreate having filled this field before initView runs.
        ivWithdrawalsWeixinSelect.setSelected(true);//微信选中

        // A "payResult" extra such as "0" is copied into the static field and posted as message
        // 100, so the activity opens straight into the matching dialog.
        String intentPayResult = getIntent().getStringExtra("payResult");
        if (!TextUtils.isEmpty(intentPayResult)) {
            payResult = intentPayResult;
            Message msg = new Message();
            msg.what = 100;
            msg.obj = intentPayResult;
            handler.sendMessage(msg);
        }

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." is deleted, and a leading "0" unless it stands alone or is
                // followed by ".", so amounts below 1 such as "0.5" are kept.
                if (etMoney.getText().toString().trim().indexOf(".") == 0) {
                    // Deleting text fires this watcher again, so the return stops the method from
                    // working on the text it read before the change.
                    etMoney.getText().delete(0, 1);
                    return;
                }
                String text = etMoney.getText().toString().trim();
                // Worked case: "007" loses one zero per pass, becoming "07" and then "7"; "0" and
                // "0." are left as they are.
                if (text.indexOf("0") == 0 && text.length() > 1 && text.charAt(1) != '.') {
                    etMoney.getText().delete(0, 1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is not trimmed here, so text made only of spaces still enables tv_next.
                // OnViewClick trims the text and checks it again.
                if (TextUtils.isEmpty(s.toString())) {
                    tvNext.setBackgroundResource(R.drawable.dl_nodl_drawable);
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                    tvNext.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields through RechargrActivtiy_ViewBinding. initView uses one of
        // them, so this must run first.
        ButterKnife.bind(this);
    }

    /**
     * Shows a one-button popup with msg. Its confirm button dismisses the popup and finishes the
     * activity.
     */
    private void showPrompt(String msg) {
        showScreenDark();
        promptView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView tvYes = (TextView) promptView.findViewById(R.id.tv_earnest_yes);
        TextView tvNo = (TextView) promptView.findViewById(R.id.tv_earnest_no);
        TextView tvContent = (TextView) promptView.findViewById(R.id.tv_prompt_content) ;
        tvContent.setText(msg);
        tvYes.setText("确认") ;
        tvNo.setVisibility(View.GONE) ;
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss() ;
                finish() ;
            }
        });
        showScreenDark();
        // The window is built once. Later calls swap in the newly inflated promptView and show it
        // centred on the decor view.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(promptView, R.layout.activity_recharge_layout, getApplicationContext(), this, true);
        } else {
            View view = getWindow().getDecorView();
            popupWindow.setContentView(promptView);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                String trim = etMoney.getText().toString().trim();
                // Because initView sets paymentId to "4", normally only the empty-amount check
                // below can stop the request.
                if (TextUtils.isEmpty(paymentId)) {
                    ShowToast("请选择支付方式");
                    return;
                }
                if (TextUtils.isEmpty(trim)) {
                    ShowToast("请输入充值金额");
                    return;
                }
                // The amount is sent as the trimmed text, with no numeric conversion here.
                requestRecharge(trim);
                break;
            case R.id.rl_withdrawals_weixin:
                paymentId = "4";
                ivWithdrawalsWeixinSelect.setSelected(true);//微信选中
                ivWithdrawalsZhifubaoSelect.setSelected(false) ; //支付宝未选中
                break;
            case R.id.rl_withdrawals_zhifubao:
                paymentId = "3";
                ivWithdrawalsWeixinSelect.setSelected(false);//微信未选中
                ivWithdrawalsZhifubaoSelect.setSelected(true) ; //支付宝选中
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            // The loading dialog is dismissed first, whichever payment path follows.
            case rechargeUserMoneyInfo:
                disMissDialog();
                PayInfoBean payInfoBean = (PayInfoBean) request.getData();
                PayInfoBean.DataBean data = payInfoBean.getData();
                switch (paymentId) {
                    case "3"://支付宝
                        payByAlipay(data);
                        break;
                    case "4"://微信
                        // When WeChat is missing, the prepared order data is dropped and only a
                        // toast is shown.
                        boolean weixinInstalled = isWeixinInstalled(mContext);
                        if(weixinInstalled){
                            payByWeixin(data);
                        }else{
                            ShowToast("请安装微信客户端") ;
                        }
                        break;
                }

                break;
        }
    }

    private void requestRecharge(String trim) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("paymentid", paymentId);
        params.put("money", trim);
        execApi(ApiType.rechargeUserMoneyInfo, params.toString());
    }

    private void payByWeixin(PayInfoBean.DataBean dataBean) {
        if (shareApi == null) {
            // Created on the first WeChat payment and kept for later attempts. It performs a
            // second install check, this time through UMShareAPI.
            shareApi = UMShareAPI.get(RechargrActivtiy.this.getActivity());
        }
        boolean install = shareApi.isInstall(RechargrActivtiy.this.getActivity(), SHARE_MEDIA.WEIXIN);
        if (!install) {
            ShowToast("请先安装微信客户端");
        } else {
            // Set before sendReq, so any code that reads Constants.payType after the payment
            // returns sees 3.
            Constants.payType = 3;
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, dataBean.getAppid());
            payReq = new PayReq();
            payReq.appId = dataBean.getAppid();//应用号
            payReq.partnerId = dataBean.getPartnerid();//微信支付的商户号
            payReq.prepayId = dataBean.getPrepayid();//微信支付返回的预支付ID
            payReq.packageValue = "Sign=WXPay";//微信支付的固定参数
            payReq.nonceStr = dataBean.getNoncestr();//随机字符串
            // The timestamp from the reply is turned into a string by concatenation, because
            // PayReq takes text fields.
            payReq.timeStamp = dataBean.getTimestamp() + "";//时间戳
            payReq.sign = dataBean.getSign();//签名

            // The outcome is not returned by this call. It arrives later through onMoonEvent or
            // the "payResult" extra.
            api.sendReq(payReq);
        }
    }

    private void payByAlipay(PayInfoBean.DataBean dataBean) {
        // The money is passed as text by appending "". handler is given to the task so that its
        // result can come back as a message.
        new AlipayTask(this, dataBean.getTrade_sn(), dataBean.getMoney() + "", "充值", dataBean.getBody(), handler, dataBean.getNotifyurl()).pay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The extra is compared without regard to case against success, fail and cancel; any other
        // value shows nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            //支付成功
            showPrompt("转入成功！");
        } else if (str.equalsIgnoreCase("fail")) {
            showPrompt("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            showPrompt("已取消支付");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        // Only the RECHARGE_WECHAT_TYPE string posts message 100; other String events on the bus
        // are ignored. ThreadMode.MAIN delivers the event on the main thread.
        if (TextUtils.equals(ActionKeys.RECHARGE_WECHAT_TYPE, event)) {
            Message msg = new Message();
            msg.what = 100;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payResult = "";
        // Pairs with the register call in initView, so the bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /*
   * 判断是否安装了微信客户端
   */
    public boolean isWeixinInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package for the exact name "com.tencent.mm". A null list returns
        // false.
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_layout;
    }
}
