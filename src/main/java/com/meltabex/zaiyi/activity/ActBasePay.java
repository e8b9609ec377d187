/*
 * Abstract base for activities that take a payment through Alipay or WeChat. A subclass calls
 * requestPayInfo, which fetches a PrepayInfo from the server and passes it to payByAlipay or
 * payByWechat according to the channel; showEnsurePayDialog offers the same dispatch after the
 * user confirms. Results reach payHandler either as message 100, forwarded from a WeChat EventBus
 * event and read from the static payResultCode, or as message 998 carrying an Alipay result
 * string. On success, a prompt leads to finishWithResult, which posts an OrderEvent, sets result 5
 * and finishes. onDestroy resets the shared code and stops the handler.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindString;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.PrepayInfo;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.EnsurePayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import com.meltabex.zaiyi.util.AlipayResult;
import com.meltabex.zaiyi.util.AlipayTask;

import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注释 支付基类
 *
 */

public abstract class ActBasePay extends BaseActivity {
    public static final int ORDER_TYPE_1 = 1;
    public static final int ORDER_TYPE_3 = 3;

    public static final int ORDER_TYPE_2 = 2;
    /**
     * 支付类型 3=支付宝，4=微信
     */
    public static final int PAY_CHANNEL_1 = 1;
    public static final int PAY_CHANNEL_2 = 2;
    public static final int PAY_CHANNEL_3 = 3;
    public static final int PAY_CHANNEL_4 = 4;

    //-2用户取消，0支付成功
    public static String payResultCode = "";
    /**
     * The default channel is WeChat (4).
     */
    protected int defaultPayType = PAY_CHANNEL_4;
    @BindString(R.string.ensure_money)
    public String ensureMoney;
    /**
     * When this is 1, finishWithResult posts the OrderEvent with position 0; any other value gives
     * -1.
     */
    protected int orderStatus = 0;
    private PayReq payReq;
    private UMShareAPI shareApi;
    private EnsurePayDialog ensurePayDialog;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    private Window dialogWindow;

    /**
     * The dialog and its listener are built once and reused; each call shows the dialog and
     * rebinds the given channel and prepay info. Only channels 3 and 4 start a payment, and
     * onCancel does nothing.
     */
    private void showEnsurePayDialog(int payType, PrepayInfo payInfo) {
        if (ensurePayDialog == null) {
            ensurePayDialog = new EnsurePayDialog(getActivity());
            ensurePayDialog.setPayListener(new EnsurePayDialog.OnPayListener() {
                @Override
                public void onPay(int payType, PrepayInfo payInfo) {
                    ensurePayDialog.dismiss();
                    switch (payType) {
                        case PAY_CHANNEL_3:
                            payByAlipay(payInfo);
                            break;
                        case PAY_CHANNEL_4:
                            payByWechat(payInfo);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onCancel(int payType) {

                }
            });
        }
        ensurePayDialog.show();
        ensurePayDialog.bindPrepayInfo(payType, payInfo);
    }

    /**
     * Sends type_id, order_id, order_no and payment_id as one serialized parameter string; after
     * handleResult, the reply is expected to be a PrepayInfo. The loading animation starts on
     * subscribe, and doFinally hides it whether the request succeeds, fails or is disposed.
     */
    protected void requestPayInfo(int type, int payType, String orderId, String orderNo) {
        RequestParams params = new RequestParams();
        params.put("type_id", type);
        params.put("order_id", orderId);
        params.put("order_no", orderNo);
        params.put("payment_id", payType);
        ApiManager.apiService(WebApiService.class).getJobPayInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showLoadingOnSubscribe) //显示加载中动画
                .doFinally(this::dismissLoading)//隐藏加载中动画
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object data) {
                        dispatchPayInfo((PrepayInfo) data);
                    }

                    public void dispatchPayInfo(PrepayInfo payInfo) {
                        // Switches on requestPayInfo's payType argument rather than on the reply,
                        // so any channel other than 3 or 4 ends here with no payment.
                        switch (payType) {
                            case PAY_CHANNEL_3:
                                payByAlipay(payInfo);
                                break;
                            case PAY_CHANNEL_4:
                                payByWechat(payInfo);
                                break;
                            default:
                                break;
                        }
                    }

                });
    }

    void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        showAnimation();
    }

    private void dismissLoading() throws Exception {
        dismissAnimation();
    }

    protected void payByWechat(PrepayInfo info) {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getActivity());
        }
        // If WeChat is not installed, only a toast is shown; a null prepay info or pay_info also
        // returns silently.
        if (!shareApi.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ShowToast("请先安装微信客户端");
            return;
        }
        if (info == null) {
            return;
        }
        PrepayInfo.PayInfo weChatInfo = info.getPay_info();
        if (weChatInfo == null) {
            return;
        }
        Constants.payType = 2;
        IWXAPI api_wx = WXAPIFactory.createWXAPI(mContext, weChatInfo.getAppid());
        payReq = new PayReq();
        payReq.appId = weChatInfo.getAppid();
        payReq.partnerId = weChatInfo.getPartnerid();
        payReq.prepayId = weChatInfo.getPrepayid();
        // This is the fixed package value the WeChat SDK expects for app payments. The other
        // fields are copied from the server's pay_info, and timeStamp is turned into a string by
        // concatenation.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = weChatInfo.getNoncestr();
        payReq.timeStamp = weChatInfo.getTimestamp() + "";
        payReq.sign = weChatInfo.getSign();
        api_wx.sendReq(payReq);
    }

    protected void payByAlipay(PrepayInfo info) {
        if (info == null) {
            return;
        }
        PrepayInfo.PayInfo alipayInfo = info.getPay_info();
        if (alipayInfo == null) {
            return;
        }

        // The money value is turned into a string by concatenation. payHandler is passed along
        // with the order data, and its case 998 expects msg.obj to be the raw Alipay result
        // string.
        new AlipayTask(this,
                alipayInfo.getTrade_sn(),
                alipayInfo.getMoney() + "",
                getString(R.string.pay_baozhengjing),
                alipayInfo.getBody(),
                payHandler,
                alipayInfo.getNotify_url()).pay();

    }

    /**
     * Runs on the main thread and handles only the GO_PAY_WECHAT_TYPE string, forwarding it as
     * message 100 so that payHandler reads payResultCode. The null check covers events that arrive
     * after onDestroy has cleared the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (TextUtils.equals(ActionKeys.GO_PAY_WECHAT_TYPE, event)) {
            if (payHandler == null) {
                return;
            }
            Message message = new Message();
            message.what = 100;
            payHandler.sendMessage(message);
        }
    }

    /**
     * Created during construction, so its messages are handled on the main looper.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // An empty code means no WeChat result has been recorded, so nothing is shown.
                    if (payResultCode.equals("")) {
                        return;
                    }
                    // Codes are 0 for success, -1 for failure and -2 for cancelled; any other
                    // value is ignored.
                    switch (payResultCode) {
                        case "0":
                            // The first listener dismisses alertDialog if one exists and then
                            // finishes with a result; the second listener does nothing.
                            createEarestPrompt("支付成功", false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (alertDialog != null) {
                                                alertDialog.dismiss();
                                            }
                                            finishWithResult();
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                            break;
                        case "-1":
                            ShowToast("支付失败");
                            break;
                        case "-2":
                            ShowToast("已取消支付");
                            break;
                        default:
                            break;

                    }
                    break;
                case 998:
                    AlipayResult alipayResult = new AlipayResult((String) msg.obj);
                    alipayResult.parse();
                    // Alipay status 9000 means paid and 6001 means the user cancelled; every other
                    // status is reported as a failure.
                    if (alipayResult.resultStatus.contains("9000")) {
                        createEarestPrompt("支付成功", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (alertDialog != null) {
                                            alertDialog.dismiss();
                                        }
                                        finishWithResult();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    } else if (alipayResult.resultStatus.contains("6001")) {
                        ShowToast("已取消支付");
                    } else {
                        ShowToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The OrderEvent is posted on the default EventBus before setResult(5) and finish, so
     * registered subscribers hear about the order before the activity closes.
     */
    protected void finishWithResult() {
        OrderEvent orderEvent = new OrderEvent();
        if (orderStatus == 1) {
            orderEvent.setPosition(0);
        } else {
            orderEvent.setPosition(-1);
        }
        log("发送event" + orderEvent);
        EventBus.getDefault().post(orderEvent);
        this.setResult(5);
        finish();
    }


    /**
     * 显示警告提示信息
     */
    protected void showMessageDialog(String desc) {
        // Returns without a dialog when isNotRunning is true. Otherwise each call builds a new
        // dialog that replaces the alertDialog field.
        if (isNotRunning()) {
            return;
        }
        dialogBuilder = new AlertDialog.Builder(mContext);
        alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        dialogWindow = alertDialog.getWindow();
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when first shown and would replace a layout set earlier.
        dialogWindow.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView tvNo = dialogWindow.findViewById(R.id.tv_earnest_no);
        TextView tvMessage = dialogWindow.findViewById(R.id.tv_prompt_content);
        TextView tvYes = dialogWindow.findViewById(R.id.tv_earnest_yes);
        tvYes.setText("关闭");
        // Only one button remains, relabelled as close; tapping it finishes the activity and then
        // dismisses the dialog.
        tvNo.setVisibility(View.GONE);
        tvMessage.setText(desc);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActBasePay.this.finish();
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        // payResultCode is static and outlives this activity, so clearing it keeps a stale WeChat
        // result from being shown by the next payment screen.
        payResultCode = "";
        EventBus.getDefault().unregister(this);
        // Pending 100 and 998 messages are dropped, and the field is set to null so that
        // onMoonEvent stops forwarding.
        if (payHandler != null) {
            payHandler.removeMessages(100);
            payHandler.removeMessages(998);
            payHandler = null;
        }
    }
}
