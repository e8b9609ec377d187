/*
 * Shows the electronic agreement for one order and lets the worker agree or disagree with it.
 * initView reads orderId from the intent and requests the agreement. onResponsed sorts replies by
 * API type: a load reply fills the screen, and an edit reply shows the server message and closes
 * the screen. Agreeing sends status 2 at once, while disagreeing opens a popup where a reason is
 * picked before status 3 is sent. agreementOrder, mentId, status and the reason fields are shared
 * by the button handler, the popup listeners and the request builder, so the agreement must have
 * loaded before either button is used.
 */
package com.meltabex.zaiyi.activity.worker;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.AboutActivity;
import com.meltabex.zaiyi.bean.getEmployerAgreementOrderInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;

/**
 * 查阅电子协议界面
 */

public class ViewProtocolActivity extends BaseActivity {
    /**
     * Label text put in front of both deposit amounts in showAgreementInfo.
     */
    @BindString(R.string.ensure_money)
    String ensureMoney;
    @BindView(R.id.tv_protocol_html)
    TextView tvProtocolHtml;//查看协议范本
    @BindView(R.id.tv_party_pay)
    TextView tvPartyPay;//甲方保证金
    @BindView(R.id.tv_n_pay)
    TextView tvNPay;//乙方保证金
    @BindView(R.id.tv_view_protocol_title)
    TextView tvViewProtocolTitle;//头
    @BindView(R.id.tv_view_protocol_first_party)
    TextView tvViewProtocolFirstParty;//甲方
    @BindView(R.id.tv_view_protocol_b)
    TextView tvViewProtocolB;//乙方
    @BindView(R.id.tv_view_protocol_num)
    TextView tvViewProtocolNum;//订单号
    @BindView(R.id.tv_view_protocol_party_phone)
    TextView tvViewProtocolPartyPhone;//电话
    @BindView(R.id.tv_view_protocol_n_phone)
    TextView tvViewProtocolNPhone;//乙方电话
    @BindView(R.id.tv_view_protocol_completion_date)
    TextView tvViewProtocolCompletionDate;//结束时间
    @BindView(R.id.tv_view_protocol_describe)
    TextView tvViewProtocolDescribe;//工作内容
    @BindView(R.id.tv_view_protocol_start_date)
    TextView tvViewProtocolStartDate;//开始时间
    @BindView(R.id.tv_view_protocol_sweep)
    TextView tvViewProtocolSweep;//扫码签单
    @BindView(R.id.tv_view_protocol_work_type)
    TextView tvViewProtocolWorkType;//工作类型
    @BindView(R.id.tv_view_protocol_price)
    TextView tvViewProtocolPrice;//协议价格
    @BindView(R.id.tv_view_protocol_time)
    TextView tvViewProtocolTime;//协议工期
    @BindView(R.id.tv_view_protocol_start_date_sure)
    TextView tvViewProtocolStartDateSure;//协议开始时间 协商的时间
    @BindView(R.id.tv_view_protocol_supplement)
    TextView tvViewProtocolSupplement;//补充协议
    /**
     * The three type views act as one choice; showAgreementInfo clears all of them and then marks
     * exactly one according to ment_typeid.
     */
    @BindView(R.id.tv_view_protocol_type_one)
    TextView tvViewProtocolTypeOne;
    @BindView(R.id.tv_view_protocol_type_two)
    TextView tvViewProtocolTypeTwo;
    @BindView(R.id.tv_view_protocol_type_three)
    TextView tvViewProtocolTypeThree;
    /**
     * Disabled in initView, so it only displays a state and cannot be toggled by the user.
     */
    @BindView(R.id.cc_register_clxy)
    CheckBox ccRegisterClxy;//阅读协议
    @BindView(R.id.tv_view_protocol_agree)
    TextView tvViewProtocolAgree;//同意
    @BindView(R.id.tv_view_protocol_disagree)
    TextView tvViewProtocolDisagree;//不同意
    /**
     * Row that holds the agree and disagree buttons; it is visible only while the agreement status
     * is 1.
     */
    @BindView(R.id.ll_view_protocol_agree_type)
    LinearLayout llViewProtocolAgreeType;
    /**
     * Shown only when the loaded agreement status is 2.
     */
    @BindView(R.id.iv_gr_view_protocl_tongyi)
    ImageView ivGrViewProtoclTongyi;//已经同意协议
    /**
     * The last load reply; it stays null until onResponsed stores it, and both buttons and the
     * popup's confirm read mentid from it.
     */
    private getEmployerAgreementOrderInfo agreementOrder;
    /**
     * Created on the first disagree popup and reused on later openings.
     */
    private PopupWindow popupWindow;
    /**
     * Free-text reason; it starts empty and is set only by the popup's confirm. The agree button
     * sends it as ment_worker_desc.
     */
    private String workerDesc = "";
    /**
     * True only while the "other" row is selected in the popup; confirm reads it to choose between
     * the typed text and priceReason.
     */
    private boolean otherReasonSelected = false;
    /**
     * Fixed reason text sent for the price or duration choice; it is reset to the price reason
     * each time the popup opens.
     */
    private String priceReason = "价格不合适";
    private String mentId;
    /**
     * Status string sent to the server: "2" on agree and "3" on disagree.
     */
    private String status;
    private String orderId;
    /**
     * Content of the most recently opened popup; a fresh layout is inflated on every opening.
     */
    private View popupContentView;

    @Override
    public void initView() {
        // The ids registered with setViewClick are the ones OnViewClick switches on; the load
        // request starts here and its reply arrives in onResponsed.
        setLeftIamgeBack();
        setTitle("电子协议");
        orderId = getIntent().getStringExtra("orderId");
        loadAgreement(orderId);
        setViewClick(R.id.tv_view_protocol_agree);
        setViewClick(R.id.tv_view_protocol_disagree);
        setViewClick(R.id.tv_protocol_html);
        ccRegisterClxy.setEnabled(false);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        // Both agreement branches read mentid from agreementOrder, so they rely on the load reply
        // having been stored.
        switch (v.getId()) {
            case R.id.tv_view_protocol_agree://同意
                mentId = agreementOrder.getData().getAgreementInfo().getMentid();
                // Agree goes straight to the edit request with workerDesc, which still holds its
                // empty initial value at this point.
                status = "2";
                editAgreement(mentId, workerDesc, status);
                break;
            case R.id.tv_view_protocol_disagree://不同意
                // These values are set again by the popup's confirm handler; only that handler
                // sends the disagree request.
                status = "3";
                mentId = agreementOrder.getData().getAgreementInfo().getMentid();
                // A disagree from the main button first asks for a reason.
                showDisagreeDialog();
                break;
            case R.id.tv_protocol_html:
                AboutActivity.start(getActivity(), 4);
                break;
        }
    }

    //确认协议
    private void editAgreement(String mentId, String ment_worker_desc, String status) {
        // Builds the edit request. mentid identifies the agreement, status comes from the caller
        // as "2" or "3", and ment_worker_desc carries either workerDesc or the chosen reason; the
        // reply is handled in onResponsed.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("mentid", mentId);
        params.put("ment_worker_desc", ment_worker_desc);
        params.put("status", status);
        execApi(ApiType.EDITORDERAGREEMENTINFO, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        // Replies are told apart by API type; a reply for any other API is ignored.
        if (request.getApi().equals(ApiType.GETEMPLOYERAGREEMENTORDERINFO)) {
            // Storing this reply is what lets the buttons and the popup read mentid later.
            agreementOrder = (getEmployerAgreementOrderInfo) request.getData();
            showAgreementInfo(agreementOrder);
        } else if (request.getApi().equals(ApiType.EDITORDERAGREEMENTINFO)) {
            // After any edit reply, the server message is toasted and the screen closes.
            ShowToast(request.getData().getMessage());
            finish();
        }
    }

    //查看协议
    private void loadAgreement(String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // Carries the same token as the edit request; id is the order id from the intent, and type
        // is fixed at "2".
        params.put("type", "2");
        params.put("id", orderId);
        execApi(ApiType.GETEMPLOYERAGREEMENTORDERINFO, params.toString());
    }

    /**
     * Copies the loaded agreement into the views, reading each value from getData() or from its
     * getAgreementInfo().
     */
    private void showAgreementInfo(getEmployerAgreementOrderInfo agreementOrder) {
        //保证金
        tvPartyPay.setText(ensureMoney + ": " + agreementOrder.getData().getBaozhengjin() + "元");
        // Both deposit lines use the same pattern, label, colon, amount and then 元; for example, a
        // worker pledge of 200 shows as the label followed by ": 200元".
        tvNPay.setText(ensureMoney + ": " + agreementOrder.getData().getWorkerPledge() + "元");
        tvViewProtocolNum.setText("订单号:" + agreementOrder.getData().getOrdercode());
        tvViewProtocolWorkType.setText(agreementOrder.getData().getGzname());
        tvViewProtocolTitle.setText(agreementOrder.getData().getAdr());
        tvViewProtocolStartDate.setText(agreementOrder.getData().getKaigongriqi());
        tvViewProtocolFirstParty.setText(agreementOrder.getData().getLianxiren());
        tvViewProtocolPartyPhone.setText("电话：" + agreementOrder.getData().getLianxidianhua());
        tvViewProtocolB.setText(agreementOrder.getData().getWorkerName());
        tvViewProtocolNPhone.setText("电话：" + agreementOrder.getData().getWorkerMoble());
        tvViewProtocolDescribe.setText(agreementOrder.getData().getGongzuoneirong());
        tvViewProtocolSupplement.setText(agreementOrder.getData().getAgreementInfo().getMent_desc());//补充
        // Cleared first so that a second load never leaves two type views marked.
        clearTypeSelection();
        // ment_typeid "1" marks the first view and "2" the second; TextUtils.equals tolerates
        // null, so null or any other value falls through to the third.
        if (TextUtils.equals("1", agreementOrder.getData().getAgreementInfo().getMent_typeid()))
        {
            tvViewProtocolTypeOne.setSelected(true);
            // All three type views share this highlight color; clearTypeSelection sets them back
            // to grey.
            tvViewProtocolTypeOne.setTextColor(Color.parseColor("#100f1b"));
        } else if (TextUtils.equals("2", agreementOrder.getData().getAgreementInfo().getMent_typeid())) {
            tvViewProtocolTypeTwo.setSelected(true);
            tvViewProtocolTypeTwo.setTextColor(Color.parseColor("#100f1b"));
        } else {
            tvViewProtocolTypeThree.setSelected(true);
            tvViewProtocolTypeThree.setTextColor(Color.parseColor("#100f1b"));
        }
        tvViewProtocolPrice.setText(agreementOrder.getData().getAgreementInfo().getMent_price());
        tvViewProtocolTime.setText(agreementOrder.getData().getAgreementInfo().getMent_days());
        tvViewProtocolStartDateSure.setText(agreementOrder.getData().getAgreementInfo().getMent_startdate());
        tvViewProtocolCompletionDate.setText(agreementOrder.getData().getAgreementInfo().getMent_enddate());
        //如果state:1  未同意协议    state:2  已同意协议  state:3   不同意协议
        if (TextUtils.equals("1", agreementOrder.getData().getAgreementInfo().getMent_status()))//未同意
        {
            llViewProtocolAgreeType.setVisibility(View.VISIBLE);
        } else {
            llViewProtocolAgreeType.setVisibility(View.GONE);
        }
        if (TextUtils.equals("2", agreementOrder.getData().getAgreementInfo().getMent_status()))//已同意
        {
            ivGrViewProtoclTongyi.setVisibility(View.VISIBLE);
        } else {
            ivGrViewProtoclTongyi.setVisibility(View.GONE);
        }
    }

    //清除类型选择
    private void clearTypeSelection() {
        // Puts all three type views back to unselected and grey, so showAgreementInfo can then
        // mark exactly one.
        tvViewProtocolTypeOne.setSelected(false);
        tvViewProtocolTypeTwo.setSelected(false);
        tvViewProtocolTypeThree.setSelected(false);
        tvViewProtocolTypeOne.setTextColor(Color.parseColor("#999999"));
        tvViewProtocolTypeTwo.setTextColor(Color.parseColor("#999999"));
        tvViewProtocolTypeThree.setTextColor(Color.parseColor("#999999"));
    }


    /**
     * 不同意
     */
    private void showDisagreeDialog() {
        // Darkens the screen behind the popup; the dismiss listener set below restores it.
        showScreenDark();
        popupContentView = View.inflate(mContext, R.layout.pop_protocol_disagree, null);
        final TextView tvPopYes = (TextView) popupContentView.findViewById(R.id.tv_pop_yes);
        final TextView tvPopNo = (TextView) popupContentView.findViewById(R.id.tv_pop_no);
        final TextView tvPopPromptTitleText = (TextView) popupContentView.findViewById(R.id.tv_pop_prompt_title_text);
        final RelativeLayout rlProtocolPrice = (RelativeLayout) popupContentView.findViewById(R.id.rl_protocol_price);
        final RelativeLayout rlProtocolTime = (RelativeLayout) popupContentView.findViewById(R.id.rl_protocol_time);
        final RelativeLayout rlProtocolOther = (RelativeLayout) popupContentView.findViewById(R.id.rl_protocol_other);
        final ImageView ivProtocolePrice = (ImageView) popupContentView.findViewById(R.id.iv_protocole_price);
        final ImageView ivProtocoleTime = (ImageView) popupContentView.findViewById(R.id.iv_protocole_time);
        final ImageView ivProtocoleOther = (ImageView) popupContentView.findViewById(R.id.iv_protocole_other);
        final EditText etProtocolReason = (EditText) popupContentView.findViewById(R.id.et_protocol_reason);
        //控件赋值
        tvPopYes.setText("确定");
        tvPopNo.setText("取消");
        tvPopPromptTitleText.setText("不同意原因");
        // The default state matches the price row's click handler below, and the flag and reason
        // are reset as well, so a choice from an earlier opening does not carry over.
        ivProtocolePrice.setSelected(true);
        ivProtocoleTime.setSelected(false);
        ivProtocoleOther.setSelected(false);
        etProtocolReason.setVisibility(View.GONE);
        otherReasonSelected = false;
        priceReason = "价格不合适";

        // The window is created once through PopupUtil. Later calls reuse it with the new content and
        // show it centered over this screen.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(popupContentView, R.layout.activity_home_order_detail, mContext, this, true);
        } else {
            popupWindow.setContentView(popupContentView);
            View view = getWindow().getDecorView();
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Set on every opening, replacing the previous listener, so brightness comes back whether
        // the popup closes through confirm, cancel or any other dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
        //确定
        tvPopYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mentId and status are refreshed here, so the request does not depend on what
                // OnViewClick stored.
                mentId = agreementOrder.getData().getAgreementInfo().getMentid();
                workerDesc = etProtocolReason.getText().toString();
                status = "3";
                // With "other" selected, an empty text box keeps the popup open and only shows a
                // toast; for example, pressing confirm with nothing typed sends no request.
                if (otherReasonSelected)//如果是其他原因
                {
                    if (!TextUtils.isEmpty(etProtocolReason.getText().toString())) {
                        popupWindow.dismiss();
                        editAgreement(mentId, workerDesc, status);
                    } else {
                        ShowToast("请输入原因");
                    }
                } else//价格不合适，或是工期不合适
                {
                    // The price or duration choice sends the fixed priceReason text, not the edit
                    // text that was copied into workerDesc above.
                    popupWindow.dismiss();
                    editAgreement(mentId, priceReason, status);
                }
            }
        });
        //取消
        tvPopNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the popup, so no request is sent and the dismiss listener
                // brightens the screen.
                popupWindow.dismiss();
            }
        });

        //点击事件
        rlProtocolPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three rows act like radio buttons: each click selects its own icon and
                // clears the other two.
                ivProtocolePrice.setSelected(true);
                ivProtocoleTime.setSelected(false);
                ivProtocoleOther.setSelected(false);
                etProtocolReason.setVisibility(View.GONE);
                otherReasonSelected = false;
                priceReason = "价格不合适";
            }
        });
        rlProtocolTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivProtocolePrice.setSelected(false);
                ivProtocoleTime.setSelected(true);
                ivProtocoleOther.setSelected(false);
                etProtocolReason.setVisibility(View.GONE);
                otherReasonSelected = false;
                // priceReason also holds the duration reason, because confirm sends that field for
                // both fixed choices.
                priceReason = "工期不合适";
            }
        });
        rlProtocolOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivProtocolePrice.setSelected(false);
                ivProtocoleTime.setSelected(false);
                ivProtocoleOther.setSelected(true);
                etProtocolReason.setVisibility(View.VISIBLE);
                // priceReason keeps its last value here; it is not sent while otherReasonSelected
                // is true.
                otherReasonSelected = true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // This layout must contain every @BindView id above, because the binding throws on any
        // missing required view.
        return R.layout.activity_view_protocol;
    }
}
