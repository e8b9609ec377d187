/*
 * Loads one order's agreement from the server, shows it, and lets the user edit and submit it.
 * initView reads orderId from the launching Intent and calls loadAgreement. The
 * getEmployerAgreementOrderInfo reply in onResponsed fills the views and, depending on the
 * agreement's status string, locks or unlocks the inputs and swaps the agree and modify buttons.
 * The radio group keeps typeId in step with the checked button, and the focus listener sets
 * focusedField, which tells ProtocolTextWatcher whether a text change updates the description
 * counter or recomputes the end date. submitAgreement validates the inputs and posts them with
 * mentId and orderId, and the addOrderAgreementInfo reply closes the screen.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.EmployerAgreementOrderInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.DateUtils;
import com.meltabex.zaiyi.util.RequestParams;

/**
 * Fills in the BaseActivity hooks getLayout, OnActCreate, initView, OnViewClick and onResponsed,
 * and is itself the focus listener for the duration and description fields.
 */
public class ActivityProtocol extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.tv_view_gz_protocol_sm_number)
    TextView tv_view_gz_protocol_sm_number;
    @BindView(R.id.tv_view_gz_protocol_sweep)
    TextView tv_view_gz_protocol_sweep;
    @BindView(R.id.tv_view_gz_protocol_adr)
    TextView tv_view_gz_protocol_adr;
    @BindView(R.id.tv_view_gz_protocol_order_num)
    TextView tv_view_gz_protocol_order_num;
    @BindView(R.id.tv_view_gz_protocol_start_time)
    TextView tv_view_gz_protocol_start_time;
    @BindView(R.id.tv_view_gz_protocol_worker_type)
    TextView tv_view_gz_protocol_worker_type;
    @BindView(R.id.tv_view_gz_protocol_party_name)
    TextView tv_view_gz_protocol_party_name;
    @BindView(R.id.tv_view_gz_protocol_party_phone)
    TextView tv_view_gz_protocol_party_phone;
    @BindView(R.id.tv_view_protocol_n_name)
    TextView tv_view_protocol_n_name;
    @BindView(R.id.tv_view_protocol_n_phone)
    TextView tv_view_protocol_n_phone;

    @BindView(R.id.rg_rb_protocol)
    RadioGroup rg_rb_protocol;
    @BindView(R.id.rb_protocol_1)
    RadioButton rb_protocol_1;
    @BindView(R.id.rb_protocol_2)
    RadioButton rb_protocol_2;
    @BindView(R.id.rb_protocol_3)
    RadioButton rb_protocol_3;


    @BindView(R.id.tv_view_protocol_describe)
    TextView tv_view_protocol_describe;
    @BindView(R.id.et_view_protocol_time)
    EditText et_view_protocol_time;
    @BindView(R.id.tv_view_gz_protocol_kgrq)
    TextView tv_view_gz_protocol_kgrq;
    @BindView(R.id.tv_view_gz_protocol_wgrq)
    TextView tv_view_gz_protocol_wgrq;
    @BindView(R.id.et_view_protocol_price)
    EditText et_view_protocol_price;
    @BindView(R.id.cc_gz_view_protocol_look)
    CheckBox cc_gz_view_protocol_look;
    @BindView(R.id.tv_view_protocol_agree)
    TextView tv_view_protocol_agree;
    @BindView(R.id.ll_gz_view_protocol_bty)
    LinearLayout ll_gz_view_protocol_bty;
    @BindView(R.id.iv_gz_view_protocl_tongyi)
    ImageView iv_gz_view_protocl_tongyi;
    @BindView(R.id.tv_gz_view_protocol_bty)
    TextView tv_gz_view_protocol_bty;
    /**
     * Modify button, shown only for agreement status "1"; clicking it unlocks the fields that
     * status locked.
     */
    @BindView(R.id.tv_view_protocol_updata)
            TextView tvViewProtocolUpdata;

    /**
     * Sent as "id" in both the load and the submit request; getStringExtra gives null when the
     * Intent has no such extra.
     */
    private String orderId;
    /**
     * Matches rb_protocol_1 and changes only through the radio group listener, so "1" is submitted
     * when no other button was picked.
     */
    private String typeId = "1";//1 2 3
    /**
     * Null until a load reply carries agreement info; submitAgreement sends it as it stands.
     */
    private String mentId;
    /**
     * 1 means the description field had the last focus event, 2 the duration field; starting at 1
     * sends text changes to the counter before any focus event.
     */
    private int focusedField =1;
    /**
     * Prefix for both deposit labels, e.g. the prefix plus ": 200元" when the reply gives 200.
     */
    @BindString(R.string.ensure_money)
    String ensureMoney;
    @BindView(R.id.tv_party_pay)
    TextView tvPartyPay;
    @BindView(R.id.tv_n_pay)
    TextView tvNPay;
    @BindView(R.id.et_view_gz_protocol_sm)
    EditText et_view_gz_protocol_sm;
    @BindView(R.id.ll_select_kgrq)
    LinearLayout ll_select_kgrq;
    @BindView(R.id.tv_gz_view_protocol_look)
    TextView tv_gz_view_protocol_look;

    @BindView(R.id.tv_gz_view_protocol_status)
    TextView tv_gz_view_protocol_status;

    @Override
    public void initView() {
        setTitle("电子协议");
        setLeftIamgeBack();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        loadAgreement();
        // Each field gets its own watcher, but both read the shared focusedField, so the branch
        // taken follows focus, not the field that changed.
        et_view_gz_protocol_sm.addTextChangedListener(new ProtocolTextWatcher());
        et_view_protocol_time.setOnFocusChangeListener(this);
        et_view_gz_protocol_sm.setOnFocusChangeListener(this);
        et_view_protocol_time.addTextChangedListener(new ProtocolTextWatcher());
        // Each case greys all three labels first and then darkens the checked one, so after a pick
        // only one label is dark.
        rg_rb_protocol.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_protocol_1:
                        resetTypeColors();
                        typeId = "1";
                        rb_protocol_1.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                        break;
                    case R.id.rb_protocol_2:
                        resetTypeColors();
                        typeId = "2";
                        rb_protocol_2.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                        break;
                    case R.id.rb_protocol_3:
                        resetTypeColors();
                        typeId = "3";
                        rb_protocol_3.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                        break;
                }
            }
        });

        // These three ids are the cases handled in OnViewClick.
        setViewClick(R.id.tv_view_protocol_agree);
        setViewClick(R.id.tv_gz_view_protocol_look);
        setViewClick(R.id.tv_view_protocol_updata);
    }

    /**
     * Shared grey reset used before highlighting the newly checked type.
     */
    private void resetTypeColors() {
        rb_protocol_1.setTextColor(
                Color.parseColor("#999999")
        );
        rb_protocol_2.setTextColor(
                Color.parseColor("#999999")
        );
        rb_protocol_3.setTextColor(
                Color.parseColor("#999999")
        );
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // initView uses the bound views, so this binding has to be in place before initView runs.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view_protocol_agree:
                //提交同意协议
                submitAgreement();
                break;
            case R.id.tv_gz_view_protocol_look:
                AboutActivity.start(getActivity(), 4);
                break;
            // Reverses the status "1" lock from onResponsed: it re-enables the fields and radio
            // buttons, shows the agree button and counter, and hides the modify button.
            case R.id.tv_view_protocol_updata:
                tv_view_protocol_agree.setVisibility(View.VISIBLE);
                tvViewProtocolUpdata.setVisibility(View.GONE);
                et_view_protocol_time.setEnabled(true);
                et_view_protocol_price.setEnabled(true);
                rb_protocol_1.setClickable(true);
                rb_protocol_2.setClickable(true);
                rb_protocol_3.setClickable(true);
                et_view_gz_protocol_sm.setEnabled(true);
                tv_view_gz_protocol_sm_number.setVisibility(View.VISIBLE);
                iv_gz_view_protocl_tongyi.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus, so focusedField names whichever of the two fields
        // had the latest focus event.
        switch (v.getId()) {
            case R.id.et_view_protocol_time:
                focusedField = 2;
                break;
            case R.id.et_view_gz_protocol_sm:
                focusedField = 1;
                break;
        }
    }

    @Override
    public void onResponsed(Request result) {
        switch (result.getApi()) {
            // On success the screen shows the server message and closes without reloading.
            case addOrderAgreementInfo://提交协议
                ShowToast(result.getData().getMessage());
                finish();
                break;
            case getEmployerAgreementOrderInfo://协议查询接口

                // Requires the reply data to be an EmployerAgreementOrderInfoBean; the order
                // details below come from this DataBean whether or not agreement info exists.
                EmployerAgreementOrderInfoBean.DataBean info =((EmployerAgreementOrderInfoBean) result.getData()).getData();
                EmployerAgreementOrderInfoBean.DataBean.AgreementInfoBean agreementInfoBean = info.getAgreementInfo();
                // With no agreement info only the order details are filled, mentId stays null and
                // the inputs keep their layout state.
                if (agreementInfoBean != null) {
                    // Limits the price to 9 characters: "123456789" fits, a tenth character is
                    // refused.
                    et_view_protocol_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    mentId = agreementInfoBean.getMentid();

                    tvPartyPay.setText(ensureMoney + ": " + info.getBaozhengjin() + "元");
                    tvNPay.setText(ensureMoney + ": " + info.getWorkerPledge() + "元");

                    // These setText calls fire the watchers; while focusedField is 1 both the
                    // description and the duration change only refresh the counter, so the end
                    // date comes from the reply, not from a recalculation.
                    et_view_gz_protocol_sm.setText(agreementInfoBean.getMent_desc());
                    et_view_protocol_price.setText(agreementInfoBean.getMent_price());
                    et_view_protocol_time.setText(agreementInfoBean.getMent_days());
                    tv_view_gz_protocol_kgrq.setText(agreementInfoBean.getMent_startdate());
                    tv_view_gz_protocol_wgrq.setText(agreementInfoBean.getMent_enddate());

                    // setChecked fires the radio group listener, which updates typeId and the
                    // colours; any value other than "1" to "3" leaves typeId as it was.
                    if(!TextUtils.isEmpty(agreementInfoBean.getMent_typeid())){
                        switch (agreementInfoBean.getMent_typeid()){
                            case"1":
                                rb_protocol_1.setChecked(true);
                                break;
                            case"2":
                                rb_protocol_2.setChecked(true);
                                break;
                            case"3":
                                rb_protocol_3.setChecked(true);
                                break;
                        }
                    }

                    // The notice line is shown only when the reply has text for it and hidden
                    // otherwise.
                    if (!TextUtils.isEmpty(agreementInfoBean.getNotic_message())) {
                        tv_gz_view_protocol_status.setVisibility(View.VISIBLE);
                        tv_gz_view_protocol_status.setText(agreementInfoBean.getNotic_message());
                    } else {
                        tv_gz_view_protocol_status.setVisibility(View.GONE);
                    }
                    // An empty or unlisted status changes none of the controls below, leaving them
                    // as the layout defines them.
                    if (!TextUtils.isEmpty(agreementInfoBean.getMent_status())) {
                        switch (agreementInfoBean.getMent_status()) {
                            case "1":
                                // Status "1" locks the inputs with setEnabled(false) and offers
                                // only the modify button, whose click handler unlocks them.
                                tvViewProtocolUpdata.setVisibility(View.VISIBLE);//修改协议
                                tv_view_protocol_agree.setVisibility(View.GONE);//同意协议
                                et_view_protocol_time.setEnabled(false);
                                et_view_protocol_price.setEnabled(false);
                                rb_protocol_1.setClickable(false);
                                rb_protocol_2.setClickable(false);
                                rb_protocol_3.setClickable(false);
                                et_view_gz_protocol_sm.setEnabled(false);
                                tv_view_gz_protocol_sm_number.setVisibility(View.GONE);
                                iv_gz_view_protocl_tongyi.setVisibility(View.GONE);
                                break;
                            // Status "2" blocks editing through setFocusable(false) rather than
                            // setEnabled, shows neither button and displays the image view, so the
                            // modify path does not apply.
                            case "2":
                                tv_view_protocol_agree.setVisibility(View.GONE);//同意协议
                                tvViewProtocolUpdata.setVisibility(View.GONE);//修改协议
                                et_view_protocol_time.setFocusable(false);
                                et_view_protocol_price.setFocusable(false);
                                rb_protocol_1.setClickable(false);
                                rb_protocol_2.setClickable(false);
                                rb_protocol_3.setClickable(false);
                                et_view_gz_protocol_sm.setFocusable(false);
                                tv_view_gz_protocol_sm_number.setVisibility(View.GONE);
                                iv_gz_view_protocl_tongyi.setVisibility(View.VISIBLE);
                                break;
                            // Status "3" fills the reason text but keeps its layout hidden, and
                            // leaves the inputs editable with the counter shown.
                            case "3":
                                tv_view_protocol_agree.setVisibility(View.VISIBLE);//同意协议
                                tvViewProtocolUpdata.setVisibility(View.GONE);//修改协议
                                ll_gz_view_protocol_bty.setVisibility(View.GONE);//不同意原因
                                tv_gz_view_protocol_bty.setText(agreementInfoBean.getMent_worker_desc());
                                tv_view_gz_protocol_sm_number.setVisibility(View.VISIBLE);
                                iv_gz_view_protocl_tongyi.setVisibility(View.GONE);
                                break;
                            // Status "4" only shows the agree button and hides the image view;
                            // every other control keeps its earlier state.
                            case "4":
                                tv_view_protocol_agree.setVisibility(View.VISIBLE);//同意协议
                                iv_gz_view_protocl_tongyi.setVisibility(View.GONE);
                                break;
                        }
                    }


                }
                // These order details are filled in every load reply, with or without agreement
                // info.
                tv_view_gz_protocol_worker_type.setText(info.getGzname());//功种名称
                tv_view_gz_protocol_order_num.setText("订单号:" + info.getOrdercode());//订单号
                tv_view_gz_protocol_adr.setText(info.getAdr());//详细地址
                tv_view_gz_protocol_start_time.setText(info.getKaigongriqi());//开工日期

                tv_view_gz_protocol_party_name.setText(info.getLianxiren());//联系人
                tv_view_gz_protocol_party_phone.setText("电话：" + info.getLianxidianhua());//联系电话

                tv_view_protocol_n_name.setText(info.getWorkerName());//务工人姓名
                tv_view_protocol_n_phone.setText("电话：" + info.getWorkerMoble());//务工人电话

                tv_view_protocol_describe.setText(info.getGongzuoneirong());//工作内容


                // Replaces the agreement start date set above with the order's start date, so this
                // text is what the end-date calculation and submitAgreement read afterwards.
                tv_view_gz_protocol_kgrq.setText(info.getKaigongriqi());

                break;
        }

    }

    /**
     * Checks run in order (description, duration, price, checkbox); the first failure shows its
     * message and returns before any request is built.
     */
    private void submitAgreement() {
        String mentPrice = et_view_protocol_price.getText().toString();
        String mentDays = et_view_protocol_time.getText().toString();
        // The two dates are read as shown and sent without any check, so an empty end date is
        // posted as is.
        String startDate = tv_view_gz_protocol_kgrq.getText().toString();
        String endDate = tv_view_gz_protocol_wgrq.getText().toString();

        String ment_desc = et_view_gz_protocol_sm.getText().toString();
        if (TextUtils.isEmpty(ment_desc)) {
            ShowToast("请填写补充说明");
            return;
        }
        if (TextUtils.isEmpty(mentDays)) {
            ShowToast("请输入施工工期");
            return;
        }
        if (TextUtils.isEmpty(mentPrice)) {
            ShowToast("请输入金额");
            return;
        }
        // The agreement checkbox must be ticked; this is checked after the text fields, so its
        // message appears only when all three are filled.
        if (!cc_gz_view_protocol_look.isChecked()) {
            ShowToast("请同意承揽协议");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // Null mentId when the load reply had no agreement info.
        params.put("mentid", mentId);
        params.put("id", orderId);
        params.put("typeid", typeId);
        params.put("price", mentPrice);
        params.put("days", mentDays);
        params.put("startdate",startDate);
        params.put("enddate", endDate);
        params.put("ment_desc",ment_desc);
        execApi(ApiType.addOrderAgreementInfo, params.toString());
    }

    /**
     * Fetches the order and its agreement; the reply is handled in the
     * getEmployerAgreementOrderInfo case of onResponsed.
     */
    private void loadAgreement() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        params.put("type", "1");

        execApi(ApiType.getEmployerAgreementOrderInfo, params.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gz_view_protocol;
    }

    /**
     * Inner class, so it reads the activity's focusedField and views directly; the same logic
     * serves both watched fields.
     */
    class ProtocolTextWatcher implements TextWatcher {
        /**
         * Holds the CharSequence given to beforeTextChanged; the end-date branch parses this, not
         * the Editable passed to afterTextChanged.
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
            // Chooses the work by focusedField, not by which field sent the change.
            switch (focusedField) {
                case 1:     //补充说明
                    // Only warns once the length reaches 100; nothing here trims the text. The
                    // count is read from the description field, as the time field can run this too.
                    if (et_view_gz_protocol_sm.length() >= 100) {
                        ShowToast("最多可输入100个字");
                    }

                    // Shows the current length out of 100, e.g. 37 characters gives "(37/100)"; at
                    // 100 or more the warning above repeats on every change.
                    tv_view_gz_protocol_sm_number.setText(
                            "(" + et_view_gz_protocol_sm.length() + "/100)"
                    );
                    
                    break;
                case 2:    //计算完工日期
                    // parseInt needs the text to be an integer; with "5" the start-date text, the
                    // pattern yyyy-MM-dd HH:mm and 5 are passed to DateUtils.addDays, and its
                    // result becomes the end date.
                    if (!TextUtils.isEmpty(lastText.toString())) {
                        int days = Integer.parseInt(lastText.toString());
                        String wTime = DateUtils.addDays(tv_view_gz_protocol_kgrq.getText().toString(), "yyyy-MM-dd HH:mm", days);
                        tv_view_gz_protocol_wgrq.setText(wTime);
                    }else {
                        // Clearing the duration also clears the end date, so the two stay
                        // consistent.
                        tv_view_gz_protocol_wgrq.setText("");
                    }
                    break;
            }
        }
    }
}
