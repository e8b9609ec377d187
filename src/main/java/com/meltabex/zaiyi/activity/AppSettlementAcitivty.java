/*
 * Settlement screen for one order, keyed by the "jiaoyidanhao" extra. initView requests the order
 * details, and onResponsed fills the wage views and stores the reject-dialog texts sent by the
 * server. The reject button shows a confirm dialog built from those texts and calls the reject API
 * on the positive button. The confirm button passes the order number to GoPayWageActivity and
 * closes this screen, while a successful reject reply shows a toast and finishes.
 */
package com.meltabex.zaiyi.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.getPayOrdermineOneInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

/**
 * 实时结算
 */
public class AppSettlementAcitivty extends BaseActivity {
    @BindView(R.id.et_settlement_worker_numbers)
    TextView etSettlementWorkerNumbers;
    @BindView(R.id.tv_settlement_now_wages_per)
    TextView tvSettlementNowWagesPer;
    @BindView(R.id.tv_settlement_now_actual_date)
    TextView tvSettlementNowActualDate;
    @BindView(R.id.tv_settlement_now_overtime)
    TextView tvSettlementNowOvertime;
    @BindView(R.id.tv_settlement_now_actual_overtime)
    TextView tvSettlementNowActualOvertime;
    @BindView(R.id.tv_settement)
    TextView tvSettement;
    @BindView(R.id.ll_dian)
    LinearLayout llDian;

    private String orderNo;
    /**
     * Set to the latest instance in initView and never cleared in this class, so it still points
     * here after finish.
     */
    public static Activity instance;
    /**
     * These three are filled from the order-detail reply, so the reject dialog shows wording sent
     * by the server.
     */
    private String refuseContent;
    private String refuseLeftBtn;
    private String refuseRightBtn;

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.acitivty_app_settlement;
    }

    @Override
    public void initView() {
        instance = this;
        setTitle("实时结算");
        setLeftIamgeBack();
        // The same order number feeds the detail request and the reject request, and is forwarded
        // to the payment screen.
        orderNo = getIntent().getStringExtra("jiaoyidanhao");
        loadOrderInfo();

    }

    @OnClick({R.id.tv_gz_jiesuan_jj, R.id.tv_gz_jiesuan_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gz_jiesuan_jj:
                // Rebuilt on every tap from the last loaded texts; only
                // DialogInterface.BUTTON_POSITIVE calls rejectOrder, and other buttons trigger
                // nothing here.
                AlertView confirmDialog = new AlertView(null, refuseContent, refuseLeftBtn, new String[]{refuseRightBtn}, null, AppSettlementAcitivty.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object, int button) {
                        switch (button) {
                            case DialogInterface.BUTTON_POSITIVE:
                                rejectOrder();
                                break;
                        }
                    }
                });
                confirmDialog.show();

                break;
            case R.id.tv_gz_jiesuan_qr:
                //跳转到支付页面
                Intent intent = new Intent();
                intent.setClass(mContext, GoPayWageActivity.class);
                intent.putExtra("jiaoyidanhao", orderNo);
                startActivity(intent);
                // Finishing here means that backing out of the payment screen does not return to
                // settlement.
                finish();

                break;
        }
    }

    /**
     * Sends the same token and order-number parameters as loadOrderInfo; onResponsed handles the
     * reply under rejectPayOrdermineOneInfo.
     */
    private void rejectOrder() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("jiaoyidanhao", orderNo);
        execApi(ApiType.rejectPayOrdermineOneInfo, params.toString());
    }

    @Override
    public void OnViewClick(View v) {

    }

    /**
     * 加载订单信息
     */
    private void loadOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("jiaoyidanhao", orderNo);
        params.put("token", getToken());
        execApi(ApiType.getPayOrdermineOneInfo, params.toString());
    }

    @Override
    public void onResponsed(Request request) {

        switch (request.getApi()) {

            case getPayOrdermineOneInfo:

                getPayOrdermineOneInfoBean payOrdermineOneInfoBean = (getPayOrdermineOneInfoBean) request.getData();
                getPayOrdermineOneInfoBean.DataBean dataBean = payOrdermineOneInfoBean.getData();

                // With no data block the views keep their layout defaults and the reject texts
                // stay unset.
                if (dataBean == null) {
                    return;
                }

                tvSettement.setText(dataBean.getGongji());

                refuseContent = dataBean.getRefuse_dialog_content();
                refuseLeftBtn = dataBean.getRefuse_dialog_left_btn();
                refuseRightBtn = dataBean.getRefuse_dialog_right_btn();

                // Order type "1" fills in daily wage, overtime rate, worker count, days and
                // overtime hours; any other type hides the llDian block instead.
                if (TextUtils.equals("1", dataBean.getOrder_type())) {
                    tvSettlementNowWagesPer.setText(dataBean.getTianshu());
                    tvSettlementNowWagesPer.setText("单日工资：" + dataBean.getOneprice() + "元");
                    // Builds the overtime line from the server value, e.g. overtime_pay "20" shows
                    // as 加班费：20/小时.
                    tvSettlementNowOvertime.setText("加班费："+dataBean.getOvertime_pay() + "/小时");
                    etSettlementWorkerNumbers.setText(dataBean.getJoin_person_num());
                    tvSettlementNowActualDate.setText(dataBean.getTianshu());
                    tvSettlementNowActualOvertime.setText(dataBean.getOvertime_hour());

                } else {
                    llDian.setVisibility(View.GONE);
                }

                break;

            case rejectPayOrdermineOneInfo:
                // Reject succeeded: show a toast, then close the screen.
                ShowToast("操作成功");
                finish();

                break;
        }
    }
}
