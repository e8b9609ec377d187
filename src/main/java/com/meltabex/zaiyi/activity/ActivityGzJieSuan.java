/*
 * Shows a foreman's settlement for one trade number in one of two modes, chosen by the "type"
 * intent extra: real-time settlement (1) or settlement voucher (2). initView sets which rows are
 * visible and sends one read request. onResponsed fills the text views from the reply and, in
 * real-time mode, stores the payment method and refusal prompt that the bottom buttons need.
 * Confirming either submits the settlement or opens GoPayWageActivity. Refusing asks for
 * confirmation, then opens a popup where a reason is typed and sent; a successful submit or
 * refusal closes the screen.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.UserAccountsOneInfoBean;
import com.meltabex.zaiyi.bean.getPayOrdermineOneInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;

/**
 * 工长结算详情
 */

public class ActivityGzJieSuan extends BaseActivity {
    private String qdId;
    /**
     * Trade number from the "jiaoyidanhao" extra. It keys every request sent from this screen and
     * is passed on to GoPayWageActivity.
     */
    private String tradeNo;
    /**
     * Static and reassigned in every initView, so it points at the most recent instance that ran
     * initView; that instance clears it in onDestroy.
     */
    public static Activity currentActivity;
    @BindView(R.id.tv_gz_order_dg_info_order_num)
    TextView tv_gz_order_dg_info_order_num;
    @BindView(R.id.tv_gz_order_dg_info_work_type)
    TextView tv_gz_order_dg_info_work_type;
    @BindView(R.id.ll_order_title)
    LinearLayout llOrderTitle;
    @BindView(R.id.tv_gz_jiesuan_need_time)
    TextView tvGzJiesuanNeedTime;
    @BindView(R.id.rl_gz_jiesuan_wgsj)
    LinearLayout rlGzJiesuanWgsj;
    @BindView(R.id.ll_order_worker_time)
    LinearLayout llOrderWorkerTime;
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;
    @BindView(R.id.tv_gz_pay_ly)
    TextView tv_gz_pay_ly;
    @BindView(R.id.rl_gz_jiesuan_bottom)
    RelativeLayout rl_gz_jiesuan_bottom;
    @BindView(R.id.tv_gz_jiesuan_jj)
    TextView tv_gz_jiesuan_jj;
    @BindView(R.id.tv_gz_jiesuan_qr)
    TextView tv_gz_jiesuan_qr;
    @BindView(R.id.tv_gz_pay_zffs)
    TextView tv_gz_pay_zffs;
    @BindView(R.id.tv_gz_pay_kgrq)
    TextView tv_gz_pay_kgrq;
    @BindView(R.id.tv_gz_pay_yjgq)
    TextView tv_gz_pay_yjgq;
    @BindView(R.id.tv_gz_pay_drgz)
    TextView tv_gz_pay_drgz;
    @BindView(R.id.tv_gz_pay_sjyg)
    TextView tv_gz_pay_sjyg;
    @BindView(R.id.tv_gz_pay_jbf)
    TextView tv_gz_pay_jbf;
    @BindView(R.id.tv_gz_pay_shjb)
    TextView tv_gz_pay_shjb;
    @BindView(R.id.tv_gz_pay_jsje)
    TextView tv_gz_pay_jsje;
    @BindView(R.id.tv_gz_jiesuan_wgsj)
    TextView tvGzJiesuanWgsj;
    @BindView(R.id.tv_gz_pay_cgrs)
    TextView tvGzPayCgrs;
    @BindView(R.id.ll_gz_pay_zffs)
    LinearLayout llGzPayZffs;
    @BindView(R.id.ll_gz_pay_kgrq)
    LinearLayout llGzPayKgrq;
    @BindView(R.id.ll_jiesuan_yjgq)
    LinearLayout llJiesuanYjgq;
    //结算方式
    private int settleType;
    //付款方式
    private String payMethod;
    //拒绝接口提示的内容
    private String refuseDialogContent;
    //拒绝的内容
    private String refuseReason;
    /**
     * The latest reject popup. It is replaced each time showRejectPopup runs and dismissed when
     * the rejection request succeeds.
     */
    private PopupWindow popupWindow;
    /**
     * Counter label inside the current popup, updated by CharCountWatcher. It is reassigned each
     * time the popup is built.
     */
    private TextView reasonCountView;
    
    @Override
    public int getLayout() {
        return R.layout.activity_gz_jiesuan_layou;
    }
    
    @Override
    public void initView() {
        setLeftIamgeBack();
        currentActivity = this;
        qdId = getIntent().getStringExtra("qdId");
        tradeNo = getIntent().getStringExtra("jiaoyidanhao");
        // A missing "type" extra falls back to 2, the voucher mode. Any value other than 1 or 2
        // changes no visibility and sends no request, so the rows keep their layout defaults and
        // stay unfilled.
        settleType = getIntent().getIntExtra("type", 2);
        switch (settleType) {
            case 1:
                //实时结算
                setTitle("实时结算");
                // Only real-time mode shows the reject/confirm bar, because only its reply
                // supplies the payment method the confirm button needs.
                rl_gz_jiesuan_bottom.setVisibility(View.VISIBLE);
                rlGzJiesuanWgsj.setVisibility(View.GONE);
                llGzPayZffs.setVisibility(View.GONE);
                llOrderTitle.setVisibility(View.GONE);
                tv_gz_order_bg_info_address.setVisibility(View.GONE);
                llOrderWorkerTime.setVisibility(View.GONE);
                llGzPayKgrq.setVisibility(View.GONE);
                llJiesuanYjgq.setVisibility(View.GONE);
                requestPayOrderInfo();
                break;
            case 2:
                //结算凭证
                setTitle("结算凭证");
                rl_gz_jiesuan_bottom.setVisibility(View.GONE);
                rlGzJiesuanWgsj.setVisibility(View.GONE);
                llOrderTitle.setVisibility(View.VISIBLE);
                tv_gz_order_bg_info_address.setVisibility(View.VISIBLE);
                llOrderWorkerTime.setVisibility(View.GONE);
                llGzPayKgrq.setVisibility(View.VISIBLE);
                llJiesuanYjgq.setVisibility(View.VISIBLE);
                requestUserAccountsInfo();
                break;
        }
        
        // Registered in both modes, though in voucher mode both buttons sit inside the hidden
        // bottom bar.
        setViewClick(R.id.tv_gz_jiesuan_jj);
        setViewClick(R.id.tv_gz_jiesuan_qr);
    }
    
    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills every @BindView field. initView and onResponsed both read those fields, so they
        // rely on this bind having run.
        ButterKnife.bind(this);
    }
    
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            // refuseDialogContent comes from the real-time reply and stays null until that reply
            // arrives, so a dialog opened earlier has no message.
            case R.id.tv_gz_jiesuan_jj:
                //拒绝结算
                new AlertView(null, refuseDialogContent, "是", new String[]{"否"}, null,
                        this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object bean, int res) {
                        // -1 是 "是" 按钮
                        if (res == -1) {
                            //确认拒绝
                            showRejectPopup();
                        }
                    }
                }).show();
                break;
            case R.id.tv_gz_jiesuan_qr:
                //确认结算
                if (payMethod == null) {
                    // payMethod is set only by the real-time reply. A tap before that reply
                    // arrives, or any tap in voucher mode, does nothing.
                    break;
                }
                // The value "1" settles at once through submitPayment. Any other method opens
                // GoPayWageActivity with the trade number, and this screen stays open behind it.
                if (payMethod.equals("1")) {
                    submitPayment();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoPayWageActivity.class);
                    intent.putExtra("jiaoyidanhao",tradeNo);
                    startActivity(intent);
                }
                break;
        }
    }
    
    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            // Real-time reply: besides filling the rows, it stores refuseDialogContent and
            // payMethod, which are the state the two bottom buttons read.
            case getPayOrdermineOneInfo: {
                //工长实时结算
                getPayOrdermineOneInfoBean bean = (getPayOrdermineOneInfoBean) request.getData();
                getPayOrdermineOneInfoBean.DataBean dataBean = bean.getData();
                // A reply with no data leaves the views and both stored values untouched, so the
                // confirm button stays inert.
                if (dataBean == null){
                    return;
                }
                refuseDialogContent = dataBean.getRefuse_dialog_content();
                //结算来源
                tv_gz_pay_ly.setText(dataBean.getAccount_desc());
                //订单号
                tv_gz_order_dg_info_order_num.setText("订单号" +dataBean.getOrdercode());
                //工种名称
                tv_gz_order_dg_info_work_type.setText(dataBean.getGzname());
                //地址
                tv_gz_order_bg_info_address.setText(dataBean.getGongzuodidian());
                // Work type "1" labels the hours as a day shift, and any other non-null value
                // labels them as a night shift. For example, work_type "2" with work_hour 8 shows
                // 夜班8小时.
                if (dataBean.getWork_type().equals("1")){
                    //白班
                    tvGzJiesuanNeedTime.setText("白班" +dataBean.getWork_hour()+"小时");
                }else {
                    //夜班
                    tvGzJiesuanNeedTime.setText("夜班" +dataBean.getWork_hour()+"小时");
                }
                // Hides the start-date row, as initView already does for this mode, though its
                // text is still filled in below.
                llGzPayKgrq.setVisibility(View.GONE);
                //开工日期
                tv_gz_pay_kgrq.setText(dataBean.getKaigongriqi());
                //结算来源
                tv_gz_pay_ly.setText(dataBean.getAccount_desc());
                //预计工期
                tv_gz_pay_yjgq.setText(dataBean.getYuji()+"天");
                //当日工资
                tv_gz_pay_drgz.setText(dataBean.getOneprice()+"元");
                //实际用工天数
                tv_gz_pay_sjyg.setText(dataBean.getTianshu()+"天");
                //加班费
                tv_gz_pay_jbf.setText(dataBean.getOvertime_pay()+"元/小时");
                //加班时长
                tv_gz_pay_shjb.setText(dataBean.getOvertime_hour()+"小时");
                //结算金额
                tv_gz_pay_jsje.setText("共计"+dataBean.getGongji()+"元");
                //成功人数
                tvGzPayCgrs.setText(dataBean.getJoin_person_num()+"人");
                //支付方式
                payMethod = dataBean.getZhifufangshi();
                // Shows the method's display name, while the code kept in payMethod is what
                // OnViewClick compares.
                tv_gz_pay_zffs.setText(dataBean.getPayTypeName());
            }
            break;
            //结算凭证
            case getUserAccountsOneInfo: {
                // Voucher reply: fills the same rows from differently named getters (getAdr for
                // the address, getUsetianshu for the days, getPay_name for the method) and adds
                // the completion date. It stores no state for the buttons.
                UserAccountsOneInfoBean bean = (UserAccountsOneInfoBean) request.getData();
                UserAccountsOneInfoBean.DataBean dataBean = bean.getData();
                if (dataBean == null){
                    return;
                }
                //订单号
                tv_gz_order_dg_info_order_num.setText("订单号:"+dataBean.getOrdercode());
                //工种名称
                tv_gz_order_dg_info_work_type.setText(dataBean.getGzname());
                //地址
                tv_gz_order_bg_info_address.setText(dataBean.getAdr());
                //开工日期
                tv_gz_pay_kgrq.setText(dataBean.getKaigongriqi());
                //预计工期
                tv_gz_pay_yjgq.setText(dataBean.getYuji() + "天");
                //当日工资
                tv_gz_pay_drgz.setText(dataBean.getOneprice() + "元");
                //实际用工天数
                tv_gz_pay_sjyg.setText(dataBean.getUsetianshu() + "天");
                //加班费
                tv_gz_pay_jbf.setText(dataBean.getOvertime_pay() + "元/小时");
                //加班时长
                tv_gz_pay_shjb.setText(dataBean.getOvertime_hour() + "小时");
                //结算金额
                tv_gz_pay_jsje.setText("共计" + dataBean.getGongji() + "元");
                //成功人数
                tvGzPayCgrs.setText(dataBean.getJoin_person_num() + "人");
                //支付方式
                tv_gz_pay_zffs.setText(dataBean.getPay_name());
                //完工时间
                tvGzJiesuanWgsj.setText(dataBean.getWangongriqi());
            }
            break;
            //支付提交支付
            case addPayOrdermineOneInfo:
                // Closing after the toast keeps a finished settlement from being confirmed again
                // on this screen.
                ShowToast("结算成功");
                this.finish();
                break;
            case rejectPayOrdermineOneInfo:
                // popupWindow is null only if no popup was ever shown. Dismissing it runs the
                // dismiss listener, which restores screen brightness before finish.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                ShowToast("操作成功");
                this.finish();
                break;
        }
    }
    
    
    /**
     * 请求实时结算信息
     */
    private void requestPayOrderInfo() {
        // Query for the real-time view, keyed by the trade number and the session token from
        // getToken.
        RequestParams params = new RequestParams();
        params.put("jiaoyidanhao", tradeNo);
        params.put("token", getToken());
        execApi(ApiType.getPayOrdermineOneInfo, params.toString());
    }
    
    /**
     * 请求结算凭证信息
     */
    private void requestUserAccountsInfo() {
        RequestParams params = new RequestParams();
        // The voucher endpoint takes the same trade number, but under the key "id".
        params.put("id", tradeNo);
        params.put("token", getToken());
        execApi(ApiType.getUserAccountsOneInfo, params.toString());
    }
    
    /**
     * 提交结算
     */
    private void submitPayment() {
        RequestParams params = new RequestParams();
        params.put("jiaoyidanhao", tradeNo);
        params.put("token", getToken());
        // The payment id is fixed to "1", matching the only payMethod value that leads to this
        // call.
        params.put("paymentid", "1");
        execApi(ApiType.addPayOrdermineOneInfo, params.toString());
    }
    
    /**
     * 提交拒绝消息
     */
    private void submitRejection() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("jiaoyidanhao", tradeNo);
        // refuseReason is non-empty here because the popup's yes button checks it before calling
        // this method.
        params.put("refuse_pay_desc", refuseReason);
        execApi(ApiType.rejectPayOrdermineOneInfo, params.toString());
    }
    
    /**
     * 显示拒绝的窗口
     */
    private void showRejectPopup() {
        // Dims the screen while the popup is up; the dismiss listener set at the end of this
        // method undoes it.
        showScreenDark();
        View popView = View.inflate(mContext, R.layout.popup_refuse_pay_layou, null);
        TextView yView = popView.findViewById(R.id.tv_pop_yes);
        TextView nView = popView.findViewById(R.id.tv_pop_no);
        EditText inputView = popView.findViewById(R.id.et_refuse_pay_reason_input);
        // Kept in a field so CharCountWatcher, an inner class, can update this popup's counter.
        reasonCountView = popView.findViewById(R.id.tv_refuse_pay_reason_input_number);
        inputView.addTextChangedListener(new CharCountWatcher());
        nView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the listener set below, which brightens the screen again.
                popupWindow.dismiss();
            }
        });
        yView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is read when the button is tapped. An empty reason only shows a toast
                // and leaves the popup open for another try.
                refuseReason = inputView.getText().toString();
                if (TextUtils.isEmpty(refuseReason)) {
                    ShowToast("请输入拒绝原因");
                } else {
                    submitRejection();
                }
            }
        });
        showScreenDark();
        // Both branches leave popupWindow pointing at a newly shown window built from popView, so
        // later dismissals act on the latest popup.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(popView, R.layout.activity_gz_order_dg_info_layout,mContext,this,
                    true);
        } else {
            popupWindow = null;
            popupWindow = PopupUtil.showPopupWindow(popView, R.layout.activity_gz_order_dg_info_layout,mContext,this,
                    true);
        }
        // Set once the window exists. Closing by the no button, or after a rejection succeeds,
        // both pass through here and restore brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this instance, so destroying an older screen does
        // not unset a newer one.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }
    
    /**
     * Watches the reason field and shows a character count out of 20. It warns at the limit but
     * does not cut the text.
     */
    class CharCountWatcher implements TextWatcher {
        /**
         * Set in beforeTextChanged and read in afterTextChanged, so it holds a value by the time
         * the count is shown.
         */
        private CharSequence lastText;
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            // Any edit while lastText holds 20 or more characters shows the toast again. The label
            // still shows the plain length over 20, for example (20/20).
            if (lastText.length() >= 20) {
                ShowToast("最多可输入20个字");
            }
            reasonCountView.setText("(" + lastText.length() + "/20)");
        }
    }
}
