/*
 * Collects the deposit for an order. It loads the deposit amount, wallet balance and password
 * state, lets the user pick balance, WeChat, Alipay or UnionPay, and then uploads the confirm
 * bean's JSON plus its images as a multipart form. The reply in onResponsed either closes the
 * screen (balance) or passes the returned fields to the chosen payment SDK. Payment outcomes reach
 * resultHandler from AlipayTask, or from an intent extra or an EventBus string that makes it read
 * the static payResultCode. orderType picks the bean and API, and payWay, set by the row clicks,
 * is read both when submitting and when the reply arrives.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meltabex.zaiyi.util.AlipayResult;
import com.meltabex.zaiyi.util.AlipayTask;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.bean.BillingBgConfirmBean;
import com.meltabex.zaiyi.bean.BillingDgConfirmBean;
import com.meltabex.zaiyi.bean.OrderCalculateInfoBean;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.PayInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.toxicant.hua.pswinputview.PswInputView;
import com.umeng.socialize.UMShareAPI;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltabex.zaiyi.protocol.ProgressRequestBody;
import com.meltabex.zaiyi.protocol.ProgressListener;

public class GoPayActivity extends BaseActivity implements PswInputView.InputCallBack{

    /**
     * Static, so it is shared across instances. It holds the WeChat result code that the 100
     * branch of resultHandler reads. initView sets it from the payResult extra, and onDestroy
     * resets it to empty so a later screen does not reuse it.
     */
    public static String payResultCode = "";

    @BindString(R.string.ensure_money)
    String ensureMoney;
    @BindView(R.id.alipay_fee)
    TextView alipayFeeTv;

    /**
     * The four radio buttons are kept as one group by hand: each row click clears all of them
     * through resetPayWayChecks, then checks the one matching payWay.
     */
    private RadioButton qbRadio;
    private RadioButton wxRadio;
    private RadioButton zfbRadio;
    private RadioButton ylRadio;
    private TextView qbNumberTv;
    /**
     * The password-entry popup built by showPayPwdDialog; an addOrderInfo reply dismisses it when
     * present.
     */
    private PopupWindow popupWindow;

    // 订单的数量。多个或单个
    private String quantity;
    /**
     * Only one of the two confirm beans is filled, chosen by orderType in initView: the dg bean
     * when orderType is "1", the bg bean otherwise. The order submit methods read the dg bean and
     * the contractor ones the bg bean, and callers route by the same orderType test.
     */
    private BillingDgConfirmBean dgConfirmBean;
    private BillingBgConfirmBean bgConfirmBean;
    private String orderType;
    private TextView perPriceTv;
    private TextView rechargeMoneyTv;
    /** 0未设 1设置*/
    private int payPwdState;
    /**保证金*/
    private int deposit;
    /** 余额*/
    private String balance;
    private PswInputView pswInputView;
    private TextView tibsTv;
    private View payPwdView;
    private LinearLayout tibsLayout;
    private UMShareAPI shareApi;
    private PayReq payReq;
    // 1余额 2微信 3阿里 4银联
    private int payWay = 2;
    /**
     * Replaced by initUploadListener on each submission and handed both to every file part and to
     * execUpFileApi.
     */
    private ProgressListener uploadProgressListener;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onMoonEvent receives String events only
        // while this screen exists.
        EventBus.getDefault().register(this);

        setTitle(ensureMoney);
        setLeftIamgeBack();
        CommonUtils.showRateNotice(alipayFeeTv);

        perPriceTv = (TextView)findViewById(R.id.tv_go_pay_per);
        orderType = getIntent().getStringExtra("orderType");
        // For orderType "1" the quantity comes from the dg bean and the per-price line is shown;
        // any other type uses the bg bean with a fixed quantity of "1".
        if(TextUtils.equals("1",orderType)){
            perPriceTv.setVisibility(View.VISIBLE);
            dgConfirmBean = (BillingDgConfirmBean) getIntent().getSerializableExtra("confirmBean");
            quantity = dgConfirmBean.getN();
            perPriceTv.setText(""+quantity+ "" +  dgConfirmBean.getPersonPriceD() + "" );
        }else{
            perPriceTv.setVisibility(View.GONE);
            bgConfirmBean = (BillingBgConfirmBean) getIntent().getSerializableExtra("confirmBean");
            quantity = "1";
        }

        tibsTv = (TextView) findViewById(R.id.tv_go_pay_tibs);
        tibsLayout = (LinearLayout) findViewById(R.id.ll_go_pay_tibs);

        ylRadio = (RadioButton) findViewById(R.id.rtn_recharge_yl);
        zfbRadio = (RadioButton) findViewById(R.id.rtn_recharge_zfb);
        wxRadio = (RadioButton) findViewById(R.id.rtn_recharge_wx);
        qbRadio = (RadioButton) findViewById(R.id.rtn_recharge_qb);

        rechargeMoneyTv = (TextView) findViewById(R.id.tv_recharge_money);
        qbNumberTv = (TextView) findViewById(R.id.tv_recharge_qb_number);
        String stringExtra = getIntent().getStringExtra("payResult");
        // A payResult extra is stored in payResultCode and dispatched as message 100, and the
        // deposit info is not requested. Otherwise, loading that info fills deposit, balance and
        // payPwdState for the balance path.
        if(!TextUtils.isEmpty(stringExtra)){
            payResultCode = stringExtra;
            Message msg = new Message();
            msg.what = 100;
            msg.obj = stringExtra;
            resultHandler.sendMessage(msg);

        }else {
            loadOrderCalculateInfo();//请求订单相关信息
        }
        LogUtils.debug("默认payWay = "+payWay);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

        // Clicks on these views arrive in OnViewClick.
        setViewClick(R.id.rl_recharge_qb);
        setViewClick(R.id.rl_recharge_wx);
        setViewClick(R.id.rl_recharge_zfb);
        setViewClick(R.id.rl_recharge_yl);
        setViewClick(R.id.tv_go_pay_next);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recharge_qb:
                payWay = 1;
                resetPayWayChecks();
                qbRadio.setChecked(true);
                break;
            case R.id.rl_recharge_wx:
                payWay = 2;
                resetPayWayChecks();
                wxRadio.setChecked(true);

                break;
            case R.id.rl_recharge_zfb:
                payWay = 3;
                resetPayWayChecks();
                zfbRadio.setChecked(true);

                break;
            case R.id.rl_recharge_yl:
                payWay = 4;
                resetPayWayChecks();
                ylRadio.setChecked(true);
                break;
            //====================点击下一步按钮====================================
            case R.id.tv_go_pay_next:
                // The network and fast-click checks run before any payment branch, so a rejected
                // tap changes nothing.
                if(!NetWorkUtil.isNetworkConnected(mContext)){
                    ToastUtils.showShort("当前网络不可用，请检查网络");
                    return;
                }
                //防止二次点击的处理
                if (AppUtils.isFastClick()){
                    return;
                }

                switch (payWay){
                    case 1:
                        // Balance payment needs the figures from getOrderCalculateInfo, and an
                        // empty balance means that reply has not been applied. The balance is
                        // parsed as a float and compared with the int deposit: with deposit 200,
                        // "150.5" stops with the insufficient-balance message, while "200" passes.
                        if(TextUtils.isEmpty(balance)){
                            ShowToast("余额信息不完整,请检查网络后重新再试");
                            return;
                        }
                        if(Float.parseFloat(balance) < deposit){
                            ShowToast("对不起您的余额不足");
                            return;
                        }
                        // With no payment password (state 0), the user is sent to set one (type
                        // 1). onResume re-reads the state from preferences when this screen
                        // returns.
                        if(payPwdState == 0){
                            Intent intent = new Intent();
                            intent.setClass(mContext, ModifyPayPassActivity.class);
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }else{
                            showPayPwdDialog();
                        }
                        break;
                    // Server payment ids differ from payWay: WeChat sends "4", Alipay "3",
                    // UnionPay "5", and the password path in onInputFinish sends "6". orderType
                    // "1" goes to the order API; anything else goes to the contractor API.
                    case 2:
                        if(TextUtils.equals(orderType,"1")){
                            submitOrder("4");
                        }else{
                            submitContractorOrder("4");
                        }
                        break;
                    case 3:
                        if(TextUtils.equals(orderType,"1")){
                            submitOrder("3");
                        }else{
                            submitContractorOrder("3");
                        }
                        break;
                    case 4:
                        if(TextUtils.equals(orderType,"1")){
                            submitOrder("5");
                        }else{
                            submitContractorOrder("5");
                        }
                        break;
                }
                break;
            // Reached from the password popup's hint text, whose click listener is this activity;
            // it opens the password screen with type 2.
            case R.id.tv_pay_pwd_no_pass:
                Intent intent = new Intent();
                intent.setClass(mContext, ModifyPayPassActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // The loading animation is hidden for every reply, whatever the API.
        dismissAnimation();
        switch (request.getApi()){
            // Stores the figures that the balance check and the password popup read later. The
            // deposit is shown with ".00" appended, so 200 becomes "200.00", and payPwdState is
            // saved under zhifumima for onResume to read back.
            case getOrderCalculateInfo:
                OrderCalculateInfoBean infoBean = (OrderCalculateInfoBean)request.getData();
                OrderCalculateInfoBean.DataBean dataBean = infoBean.getData();
                //保证金
                rechargeMoneyTv.setText(dataBean.getZhibaojin()+".00");
                //钱包
                qbNumberTv.setText(""+dataBean.getYue()+")");
                deposit = dataBean.getZhibaojin();
                balance = dataBean.getYue();
                payPwdState = dataBean.getIspass();
                sp.putInt("zhifumima",payPwdState);
                tibsTv.setText(dataBean.getPledgeDescription());
                break;

            case addOrderInfo:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                PayInfoBean payInfoBean = (PayInfoBean)request.getData();
                PayInfoBean.DataBean data = payInfoBean.getData();
                // Branches on payWay as it stands when the reply arrives, so the selection must
                // still match the one used for submission. A balance payment is complete here and
                // closes with RESULT_OK.
                switch (payWay){
                    case 1:
                        disMissDialog();
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 2:
                        payByWeChat(data);
                        break;
                    case 3:
                        payByAlipay(data);
                        break;
                    case 4:
                        String tn = "";//订单号
                        com.unionpay.UPPayAssistEx.startPay(mContext, null, null, tn, "");
                        break;
                }

                break;

            // Same dispatch as addOrderInfo, except that the popup is not dismissed here and the
            // balance branch shows the server message before closing.
            case addEngineeringContractorInfo:
                PayInfoBean contractorPayInfoBean = (PayInfoBean)request.getData();
                PayInfoBean.DataBean contractorData = contractorPayInfoBean.getData();
                switch (payWay){
                    case 1:
                        ShowToast(request.getData().getMessage());
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 2:
                        payByWeChat(contractorData);
                        break;
                    case 3:
                        payByAlipay(contractorData);
                        break;

                    case 4:
                        String tn = "";//订单号
                        com.unionpay.UPPayAssistEx.startPay(mContext, null, null, tn, "");
                        break;
                }
                break;
        }
    }

    /**
     * 通过微信支付
     * @param data 微信支付订单
     */
    private void payByWeChat(PayInfoBean.DataBean data) {
        // The share API is created on first use and reused after that. It checks that WeChat is
        // installed, and without it the method stops before any request is built.
        if(shareApi == null){
            shareApi = UMShareAPI.get(getActivity());
        }

        boolean isInstall = shareApi.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ShowToast("");
            return;
        }
        // Records the pending payment type in the shared Constants field before the request leaves
        // the app.
        Constants.payType = 2;
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, data.getAppid());
        // Every PayReq field comes from the server reply except packageValue, which is the fixed
        // "Sign=WXPay"; the timestamp becomes a String by concatenation.
        payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = "" + data.getTimestamp();
        payReq.sign = data.getSign();
        api.sendReq(payReq);
    }

    /**
     * 通过支付宝支付
     * @param data 支付宝订单
     */
    private void payByAlipay(PayInfoBean.DataBean data) {
        //根据后台传回的信息拼接报文
        AlipayTask task = new AlipayTask(GoPayActivity.this,
                data.getTrade_sn(),
                "" + data.getMoney(),
                getString(R.string.pay_baozhengjing),
                data.getBody(),
                resultHandler, data.getNotifyurl());
        // resultHandler is passed to AlipayTask, and that handler's 998 branch reads an Alipay
        // result string from msg.obj.
        task.pay();
    }

    /**
     * 重置支付方式复选状态
     */
    private void resetPayWayChecks() {
        ylRadio.setChecked(false);
        wxRadio.setChecked(false);
        qbRadio.setChecked(false);
        zfbRadio.setChecked(false);
    }
    private void loadOrderCalculateInfo(){
        // Sends the token, orderType and the quantity set in initView, so initView must have read
        // the intent first. The getOrderCalculateInfo branch of onResponsed handles the reply.
        RequestParams params = new RequestParams();
        params.put("token",getToken());
        params.put("orderType",orderType);
        params.put("",quantity);
        execApi(ApiType.getOrderCalculateInfo,params.toString());
    }

    /**
     * 通过密码支付
     */
    private void showPayPwdDialog() {
        showScreenDark();
        payPwdView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
        TextView payMoneyTv = (TextView) payPwdView.findViewById(R.id.tv_pay_money);
        TextView hintTv = (TextView) payPwdView.findViewById(R.id.tv_pay_pwd_no_pass);
        TextView hintAmountTv = (TextView) payPwdView.findViewById(R.id.tv_pay_pwd_amount);
        ImageView closeIv = (ImageView) payPwdView.findViewById(R.id.iv_pass_close);
        // The hint text uses this activity as its listener, so its click arrives in OnViewClick as
        // tv_pay_pwd_no_pass.
        hintTv.setOnClickListener(this);
        hintTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );

        closeIv.setVisibility(View.VISIBLE);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard(view);
                popupWindow.dismiss();
            }
        });
        hintAmountTv.setText(""+ensureMoney);
        // Shows the deposit loaded by getOrderCalculateInfo, with ".00" appended.
        payMoneyTv.setText(""+deposit+".00");
        pswInputView = (PswInputView) payPwdView.findViewById(R.id.psw_pay_pwd_input);
        // Finished input calls onInputFinish with the entered password.
        pswInputView.setInputCallBack(this);
        showScreenDark();
        // A new popup is built on each call, whether or not one existed before.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        } else {
            popupWindow = null;
            popupWindow = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
        }

        // Restores the screen brightness on any dismissal, whether it comes from the close icon or
        // from an addOrderInfo reply.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
        openKeyboard();
    }

    @Override
    public void onInputFinish(String psw) {

        // A password payment uses server payment id "6" and picks its API by orderType, like the
        // other methods.
        if(!NetWorkUtil.isNetworkConnected(mContext)){
            ToastUtils.showShort("当前网络不可用，请检查网络");
            return;
        }
        if(TextUtils.equals(orderType,"1")){
            submitOrderWithPwd("6",psw);
        }else{
            submitContractorWithPwd("6",psw);
        }
    }

    /**
     * 提交带密码的订单
     * @param payment_way 支付方式
     * @param password 支付密码
     */
    private void submitOrderWithPwd(String payment_way, String password) {
        // The token, payment id and password are written into the bean first so they appear in the
        // JSON "str" part. Each image path becomes a file part named authu_pics[i]; two images
        // give authu_pics[0] and authu_pics[1].
        initUploadListener();
        dgConfirmBean.setPaymentid(payment_way);
        dgConfirmBean.setToken(getToken());
        dgConfirmBean.setPaypassword(password);

        String json = new Gson().toJson(dgConfirmBean);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("str", json);
        List<String> images = dgConfirmBean.getImages();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, uploadProgressListener);
            multipartBuilder.addFormDataPart("authu_pics[" + i + "]", FileUtil.getFileName(file),fileBody);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        execUpFileApi(ApiType.addOrderInfo.setMethod(ApiType.RequestMethod.FILE), uploadProgressListener, multipartBody);
    }
    /**
     * Same form as submitOrderWithPwd, without a password, and with the loading animation shown
     * first; onResponsed hides it.
     */
    private void submitOrder(String payment_way) {
        showAnimation();
        initUploadListener();
        dgConfirmBean.setPaymentid(payment_way);
        dgConfirmBean.setToken(getToken());

        String json = new Gson().toJson(dgConfirmBean);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("str", json);
        List<String> images = dgConfirmBean.getImages();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, uploadProgressListener);
            multipartBuilder.addFormDataPart("authu_pics[" + i + "]", FileUtil.getFileName(file),fileBody);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        execUpFileApi(ApiType.addOrderInfo.setMethod(ApiType.RequestMethod.FILE), uploadProgressListener, multipartBody);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the password state saved under zhifumima, so the balance path sees any value
        // stored while another screen was in front.
        payPwdState = sp.getInt("zhifumima", 0);
        disMissDialog();
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);

        // After the base handling and a network check, a reply code of "1001" clears the entered
        // digits; other codes change nothing here.
        if(!NetWorkUtil.isNetworkConnected(mContext)){
            ToastUtils.showShort("当前网络不可用，请检查网络");
            return;
        }
        if(request != null && request.getData() != null && request.getData().getCode() != null){
            if(TextUtils.equals("1001",request.getData().getCode())){
                pswInputView.clearPassword();
            }
            return;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_go_pay_layout;
    }


    /**
     * 提交带密码的工程承包订单
     * @param payment_way 支付方式
     * @param password 支付密码
     */
    private void submitContractorWithPwd(String payment_way, String password) {
        // Contractor counterpart of submitOrderWithPwd: the same form layout built from
        // bgConfirmBean and sent to addEngineeringContractorInfo.
        initUploadListener();
        bgConfirmBean.setToken(getToken());
        bgConfirmBean.setPaymentid(payment_way);
        bgConfirmBean.setPaypassword(password);

        String json = new Gson().toJson(bgConfirmBean);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("str", json);

        List<String> images = bgConfirmBean.getImages();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, uploadProgressListener);
            multipartBuilder.addFormDataPart("authu_pics[" + i + "]", FileUtil.getFileName(file),fileBody);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        execUpFileApi(ApiType.addEngineeringContractorInfo.setMethod(ApiType.RequestMethod.FILE), uploadProgressListener, multipartBody);
    }

    /**
     * Contractor counterpart of submitOrder, showing the loading animation first.
     */
    private void submitContractorOrder(String payment_way) {
        showAnimation();
        initUploadListener();
        bgConfirmBean.setToken(getToken());
        bgConfirmBean.setPaymentid(payment_way);

        String json = new Gson().toJson(bgConfirmBean);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("str", json);

        List<String> images = bgConfirmBean.getImages();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, uploadProgressListener);
            multipartBuilder.addFormDataPart("authu_pics[" + i + "]", FileUtil.getFileName(file),fileBody);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        execUpFileApi(ApiType.addEngineeringContractorInfo.setMethod(ApiType.RequestMethod.FILE), uploadProgressListener, multipartBody);
    }

    private void initUploadListener() {
        // A fresh listener per submission; each ProgressRequestBody is given its part index along
        // with it.
        uploadProgressListener = new ProgressListener() {
            @Override
            public void onProgress(int index, long bytesWritten, long contentLength, boolean done) {

            }
        };
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payResultCode is static and would otherwise outlive this activity.
        payResultCode = "";
        EventBus.getDefault().unregister(this);
    }

    /**
     * ===================支付结果===================================
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 998:
                    String result = (String) msg.obj;
                    AlipayResult alipayResult = new AlipayResult(result);
                    alipayResult.parse();

                    // A status containing 9000 opens a prompt whose confirm action posts
                    // OrderEvent and closes with RESULT_OK. contains() is used, so the status only
                    // has to include the code.
                    if (alipayResult.resultStatus.contains("9000")) {
                        createEarestPrompt("", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                EventBus.getDefault().post(new OrderEvent());
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    } else if (alipayResult.resultStatus.contains("6001")) {
                        //业务取消
                        ShowToast("");
                    } else {
                        //业务失败
                        ShowToast("");
                    }
                    break;
                //==============微信支付结果=========================================
                case 100:
                    // Reads the static payResultCode, not msg.obj. An empty code ends the branch,
                    // and "0" takes the same completion path as Alipay 9000. "-1" and "-2" show a
                    // toast, and other values do nothing.
                    if (payResultCode.equals("")) return;
                    switch (payResultCode) {
                        case "0":
                            createEarestPrompt("", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    EventBus.getDefault().post(new OrderEvent());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });


                            break;
                        case "-1":
                            ShowToast("");
                            break;
                        case "-2":
                            ShowToast("");
                            break;
                    }
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String moonEvent){
        if(TextUtils.equals(ActionKeys.GO_PAY_WECHAT_TYPE,moonEvent)){
            Message msg = new Message();
            msg.what = 100;
            resultHandler.sendMessage(msg);
        }
    }
}
