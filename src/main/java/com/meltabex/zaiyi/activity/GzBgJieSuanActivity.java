/*
 * Shows one wage settlement order and, in mode 1, lets the employer confirm or refuse it; in mode
 * 2 it shows a read-only settlement voucher instead. initView reads the order number and mode from
 * the launching Intent and sends one of two load requests. onResponsed fills the same text views
 * from whichever bean comes back and records the payment type. Confirming depends on that payment
 * type, so it does nothing until the mode 1 response has arrived. Refusing opens a popup whose
 * text is sent as the reason, and a successful confirm or refusal closes the screen.
 */
package com.meltabex.zaiyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.UserAccountsOneInfoBean;
import com.meltabex.zaiyi.bean.getPayOrdermineOneInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;

public class GzBgJieSuanActivity extends
        BaseActivity {


    @BindView(R.id.tv_gz_order_dg_info_order_num)
    TextView tv_gz_order_dg_info_order_num;
    @BindView(R.id.tv_gz_order_dg_info_work_type)
    TextView tv_gz_order_dg_info_work_type;
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;
    @BindView(R.id.tv_gz_pay_kgrq)
    TextView tv_gz_pay_kgrq;
    @BindView(R.id.tv_gz_pay_yjgq)
    TextView tv_gz_pay_yjgq;
    @BindView(R.id.tv_gz_pay_drgz)
    TextView tv_gz_pay_drgz;
    @BindView(R.id.tv_gz_pay_zffs)
    TextView tv_gz_pay_zffs;
    @BindView(R.id.tv_gz_pay_skr)
    TextView tv_gz_pay_skr;
    @BindView(R.id.tv_gz_jiesuan_jj)
    TextView tv_gz_jiesuan_jj;
    @BindView(R.id.tv_gz_jiesuan_qr)
    TextView tv_gz_jiesuan_qr;
    @BindView(R.id.rl_gz_jiesuan_bottom)
    RelativeLayout rl_gz_jiesuan_bottom;

    /**
     * Screen mode from the Intent extra "type". 1 is the actionable settlement view; 2 is the
     * voucher view and is also the default when the extra is absent. Any other value leaves the
     * title unset and sends no request.
     */
    private int type;

    /**
     * Refusal popup. It is replaced each time showRefuseDialog runs and is dismissed by
     * onResponsed after a successful refusal.
     */
    private PopupWindow refusePopup;
    private String qdId;
    private String orderNo;
    /**
     * Payment type taken from the mode 1 response. It stays null in mode 2 and before that
     * response arrives, which makes the confirm button do nothing.
     */
    private String payType;
    /**
     * Text captured from the popup's input when its confirm button is tapped; submitRejection
     * reads it.
     */
    private String refuseReason;

    /**
     * Static handle to the most recently initialised instance. onDestroy clears it only if it
     * still points at this one, so destroying an older instance does not wipe a newer one's entry.
     */
    public static Activity activityInstance;

    @Override
    public void initView() {
        setLeftIamgeBack();
        activityInstance = this;
        // The same "jiaoyidanhao" extra serves as the order number in mode 1 and as the voucher id
        // in mode 2 (see loadAccountInfo).
        qdId = getIntent().getStringExtra("qdId");
        orderNo = getIntent().getStringExtra("jiaoyidanhao");
        type = getIntent().getIntExtra("type", 2);
        setViewClick(R.id.tv_gz_jiesuan_qr);
        setViewClick(R.id.tv_gz_jiesuan_jj);

        switch (type) {
            case 1:
                setTitle("结算");
                rl_gz_jiesuan_bottom.setVisibility(View.VISIBLE);
                loadPayOrderInfo();
                break;
            case 2:
                setTitle("结算凭证");
                rl_gz_jiesuan_bottom.setVisibility(View.GONE);
                loadAccountInfo();
                break;
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gz_jiesuan_qr://结算
                // payType is null until getPayOrdermineOneInfo has answered, so taps made before
                // then are ignored.
                if (payType == null) {
                    break;
                }
                // Payment type "1" settles in place by posting addPayOrdermineOneInfo with
                // paymentid "1". Every other value hands the order number to GoPayWageActivity and
                // leaves this screen open.
                if (payType.equals("1")) {
                    submitSettlement();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoPayWageActivity.class);
                    intent.putExtra("jiaoyidanhao", orderNo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_gz_jiesuan_jj://拒绝结算
                showRefuseDialog();
                break;
        }
    }

    //提交结算
    private void submitSettlement() {
        RequestParams params = new RequestParams();
        params.put("jiaoyidanhao", orderNo);
        params.put("token", getToken());
        params.put("paymentid", "1");
        execApi(ApiType.addPayOrdermineOneInfo, params.toString());
    }

    @Override
    public void onResponsed(Request requst) {
        // Routes each response by its ApiType. The two submit calls end the screen; the two load
        // calls fill the shared text views.
        switch (requst.getApi()) {
            case rejectPayOrdermineOneInfo:
                if (refusePopup != null) {
                    refusePopup.dismiss();
                }
                ShowToast("操作成功");
                finish();
                break;
            case addPayOrdermineOneInfo:
                ShowToast("结算成功");
                finish();
                break;
            case getPayOrdermineOneInfo:
                getPayOrdermineOneInfoBean bean = (getPayOrdermineOneInfoBean) requst.getData();
                getPayOrdermineOneInfoBean.DataBean dataBean = bean.getData();
                tv_gz_order_dg_info_order_num.setText(dataBean.getOrdercode());
                tv_gz_order_dg_info_work_type.setText(dataBean.getGzname());
                tv_gz_order_bg_info_address.setText(dataBean.getGongzuodidian());
                tv_gz_pay_kgrq.setText(dataBean.getKaigongriqi());
                // Duration and daily wage get unit suffixes. For example, a yuji of 5 shows "5天"
                // and a oneprice of 300 shows "300元".
                tv_gz_pay_yjgq.setText(dataBean.getYuji() + "天");
                tv_gz_pay_drgz.setText(dataBean.getOneprice() + "元");
                tv_gz_pay_skr.setText(dataBean.getAccount_desc());
                // Stored so OnViewClick can choose between settling here and opening
                // GoPayWageActivity.
                payType = dataBean.getZhifufangshi();
                tv_gz_pay_zffs.setText(dataBean.getPayTypeName());
                break;
            case getUserAccountsOneInfo:
                UserAccountsOneInfoBean infoBean = (UserAccountsOneInfoBean) requst.getData();
                UserAccountsOneInfoBean.DataBean infoBeanData = infoBean.getData();
                // Voucher mode reuses the same views with different content. The order number gets
                // a "订单号: " prefix, the duration view shows the completion date, and the wage view
                // shows the total; for example, a gongji of 1200 gives "共计1200元".
                tv_gz_order_dg_info_order_num.setText("订单号: " + infoBeanData.getOrdercode());
                tv_gz_order_dg_info_work_type.setText(infoBeanData.getGzname());
                tv_gz_order_bg_info_address.setText(infoBeanData.getAdr());
                tv_gz_pay_kgrq.setText(infoBeanData.getKaigongriqi());

                tv_gz_pay_skr.setText(infoBeanData.getPayee());
                tv_gz_pay_yjgq.setText(infoBeanData.getWangongriqi());
                tv_gz_pay_drgz.setText("共计" + infoBeanData.getGongji() + "元");
                tv_gz_pay_zffs.setText(infoBeanData.getPay_name());
                break;
        }
    }

    private void loadPayOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("jiaoyidanhao", orderNo);
        params.put("token", getToken());
        execApi(ApiType.getPayOrdermineOneInfo, params.toString());
    }

    //获取凭证详情
    private void loadAccountInfo() {
        RequestParams params = new RequestParams();
        // This endpoint takes the order number under the key "id" rather than "jiaoyidanhao".
        params.put("id", orderNo);
        params.put("token", getToken());
        execApi(ApiType.getUserAccountsOneInfo, params.toString());
    }

    //提交拒绝结算
    private void submitRejection() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("jiaoyidanhao", orderNo);
        // refuseReason is non-empty here because the popup's confirm handler checks it before
        // calling.
        params.put("refuse_pay_desc", refuseReason);
        execApi(ApiType.rejectPayOrdermineOneInfo, params.toString());
    }


    /**
     * Counter label inside the current refusal popup. It is rebound each time the popup is built
     * and updated by CharLimitWatcher.
     */
    private TextView reasonCounter;

    //拒绝结算弹框
    private void showRefuseDialog() {
        // Dims the screen behind the popup; the dismiss listener set below restores it.
        showScreenDark();
        View inflate = View.inflate(mContext, R.layout.popup_refuse_pay_layou, null);
        TextView yesView = (TextView) inflate.findViewById(R.id.tv_pop_yes);
        TextView noView = (TextView) inflate.findViewById(R.id.tv_pop_no);
        final EditText reasonInput = (EditText) inflate.findViewById(R.id.et_refuse_pay_reason_input);
        reasonCounter = (TextView) inflate.findViewById(R.id.tv_refuse_pay_reason_input_number);
        CharLimitWatcher watcher = new CharLimitWatcher();
        reasonInput.addTextChangedListener(watcher);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refusePopup.dismiss();
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason only shows a toast and keeps the popup open; a non-empty one is
                // stored and sent.
                refuseReason = reasonInput.getText().toString();
                if (TextUtils.isEmpty(refuseReason)) {
                    ShowToast("请输入拒绝原因");
                } else {
                    submitRejection();
                }
            }
        });
        showScreenDark();
        // Each call builds the popup from a newly inflated view, so earlier input and listeners
        // are not reused.
        if (refusePopup == null) {
            refusePopup = PopupUtil.showPopupWindow(inflate, R.layout.activity_gz_order_dg_info_layout, mContext, this, true);
        } else {
            refusePopup = null;
            refusePopup = PopupUtil.showPopupWindow(inflate, R.layout.activity_gz_order_dg_info_layout, mContext, this, true);
        }
        // Every way the popup closes runs this and relights the screen, including the cancel
        // button and the dismiss after a successful refusal.
        refusePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Updates the "(n/20)" counter as the reason is typed and shows a toast once the text reaches
     * 20 characters; it does not cut the input itself. For example, 7 characters show "(7/20)",
     * and 20 show "(20/20)" plus the toast.
     */
    class CharLimitWatcher implements TextWatcher {

        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the CharSequence handed in before each edit; afterTextChanged reads its
            // length.
            text = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (text.length() >= 20) {
                ShowToast("最多可输入20个字");
            }
            reasonCounter.setText("(" + text.length() + "/20)");
        }
    }

    @Override
    public int getLayout() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_gz_bg_jiesuan_layou;
    }

    @Override
    protected void onDestroy() {
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }
}
