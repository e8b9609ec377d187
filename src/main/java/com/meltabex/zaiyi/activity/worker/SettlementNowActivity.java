/*
 * Lets a worker apply to settle an order passed in by intent, in one of two modes chosen by the
 * order's type: type 1 settles by days, overtime hours and head count, and any other type settles
 * by one total amount. initView reads the order, wires the payment radio group and the text
 * watchers, then fills the screen and shows a blocking notice dialog. Each watcher recomputes the
 * wage, service fee and net amount from shared string fields whenever its input changes. The
 * confirm button checks the inputs for the current mode, asks for a second confirmation and sends
 * the matching request, and the response closes the screen.
 */
package com.meltabex.zaiyi.activity.worker;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.DecimalUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.DecimalInputFilter;

public class SettlementNowActivity extends BaseActivity {
    @BindView(R.id.rb_online)
    RadioButton rbOnline;
    @BindView(R.id.rb_line)
    RadioButton rbLine;

    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv_gr_settlement_now_work_type)
    TextView tvGrSettlementNowWorkType;
    @BindView(R.id.tv_gr_settlement_now_num)
    TextView tvGrSettlementNowNum;
    @BindView(R.id.tv_settlement_now_start_date)
    TextView tvSettlementNowStartDate;
    @BindView(R.id.tv_settlement_now_estimate_date)
    TextView tvSettlementNowEstimateDate;
    @BindView(R.id.tv_settlement_now)
    EditText tvSettlementNow;
    @BindView(R.id.tv_settlement_now_wages_per)
    TextView tvSettlementNowWagesPer;
    @BindView(R.id.tv_settlement_now_overtime)
    TextView tvSettlementNowOvertime;
    @BindView(R.id.tv_settlement_now_money)
    TextView tvSettlementNowMoney;
    @BindView(R.id.tv_settlement_now_service_rate)
    TextView tvSettlementNowServiceRate;
    @BindView(R.id.tv_settlement_now_amount_collected)
    TextView tvSettlementNowAmountCollected;
    @BindView(R.id.tv_settlement_now_message)
    EditText tvSettlementNowMessage;
    @BindView(R.id.tv_settlement_now_sure)
    TextView tvSettlementNowSure;
    @BindView(R.id.tv_my_settlement_now_title)
    TextView tvMySettlementNowTitle;
    @BindView(R.id.tv_settlement_service_rate)
    TextView tvSettlementServiceRate;
    @BindView(R.id.ll_settlement_now_money)
    LinearLayout llSettlementNowMoney;
    @BindView(R.id.ll_settlement_now)
    LinearLayout llSettlementNow;
    @BindView(R.id.ll_settlement_now_estimate_date)
    LinearLayout llSettlementNowEstimateDate;
    @BindView(R.id.ll_settlement_now_amount_collected)
    LinearLayout llSettlementNowAmountCollected;
    @BindView(R.id.tv_settlement_now_actual_date)
    EditText tvSettlementNowActualDate;
    @BindView(R.id.ll_settlement_now_actual_date)
    LinearLayout llSettlementNowActualDate;
    @BindView(R.id.tv_settlement_now_actual_overtime)
    EditText tvSettlementNowActualOvertime;
    @BindView(R.id.ll_settlement_now_actual_overtime)
    LinearLayout llSettlementNowActualOvertime;
    @BindView(R.id.tv_settlement_now_actual_amount)
    EditText tvSettlementNowActualAmount;
    @BindView(R.id.ll_settlement_now_actual_amount)
    LinearLayout llSettlementNowActualAmount;
    @BindView(R.id.et_settlement_worker_numbers)
    EditText etSettlementWorkerNumbers;
    @BindView(R.id.ll_settlement_worker_numbers)
    LinearLayout llSettlementWorkerNumbers;
    @BindView(R.id.iv_demo)
    ImageView ivDemo;
    @BindView(R.id.ll_settlement_now_message)
    LinearLayout llSettlementNowMessage;

    /**
     * initView needs the intent extra "seekOrderOneInfo" to be present, because getData() is
     * called on it directly throughout.
     */
    private GetWorkerOrderOneInfo orderInfo;
    private AlertDialog dialog;
    private int retryCount = 0;
    private String leftButton;
    private String rightButton;
    private String dialogContent;
    private int mode = 0;
    /**
     * Starts at the online value, so a submission made before either button is checked still sends
     * 2.
     */
    private String payType = "2";   //1：线下支付，2：在线支付
    private String remark = "";
    private String amount;
    private String days = "";
    private String overtimeHours = "";
    private String unitPrice;
    /**
     * Running values shared by the day-mode watchers, kept as decimal strings for DecimalUtils.
     * Each starts at "0", so the wage product stays 0 until day count, overtime and head count all
     * have values.
     */
    private String dayWages = "0";
    private String overtimePay = "0";
    private String workerCount = "0";
    /**
     * Floor for the net amount in amount mode; it is replaced by the order's min_price when that
     * value is non-empty.
     */
    private String minPrice = "300";

    @Override
    public int getLayout() {
        return R.layout.activity_settlement_now;
    }

    @Override
    public void initView() {
        // Routes taps on the confirm button to OnViewClick.
        setViewClick(R.id.tv_settlement_now_sure);
        setTitle("申请结算");
        setLeftIamgeBack();

        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        decimalInputFilter.maxDigits = 8;
        tvSettlementNowActualAmount.setFilters(new InputFilter[]{decimalInputFilter});
        // The selected state is styling only and is kept apart from the checked state; the
        // listener below copies the checked button into it, and it starts with neither button
        // selected.
        rbOnline.setSelected(false);
        rbLine.setSelected(false);

        Intent intent = getIntent();
        orderInfo = new GetWorkerOrderOneInfo();
        orderInfo = (GetWorkerOrderOneInfo) intent.getSerializableExtra("seekOrderOneInfo");
        // These labels and this text build the second-confirmation alert in both submit paths.
        leftButton = orderInfo.getData().getSettlement_commit_left_btn();
        rightButton = orderInfo.getData().getSettlement_commit_right_btn();
        dialogContent = orderInfo.getData().getSettlement_commit_content();

        if (!TextUtils.isEmpty(orderInfo.getData().getMin_price()))
            minPrice = orderInfo.getData().getMin_price();


        // Maps the checked button to payType: online gives "2" and offline gives "1". Any other id
        // leaves payType unchanged.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (R.id.rb_online == checkedId) {
                    payType = "2";
                    rbOnline.setSelected(true);
                    rbLine.setSelected(false);
                } else if (R.id.rb_line == checkedId){
                    payType = "1";
                    rbOnline.setSelected(false);
                    rbLine.setSelected(true);
                }
            }
        });
        // Watchers are attached before bindOrderInfo runs, so in amount mode the price text it
        // sets fires the amount watcher and fills the money and net rows at startup.
        addInputWatchers();

        //初始化界面
        bindOrderInfo();
        // Shown last, over the filled form; back and outside touches cannot dismiss it.
        showPromptDialog(orderInfo.getData().getSettlement_content(), orderInfo.getData().getSettlement_title());
    }

    /**
     * 初始化界面
     */
    private void bindOrderInfo() {
        // unitPrice is the daily rate that the day-count watcher multiplies the typed days by.
        unitPrice = orderInfo.getData().getPrice();
        // 设置日期
        tvSettlementNowStartDate.setText(orderInfo.getData().getKaigongriqi());

        // 设置Title信息
        tvGrSettlementNowNum.setText(orderInfo.getData().getOrdercode());
        tvGrSettlementNowWorkType.setText(orderInfo.getData().getGzname());
        tvMySettlementNowTitle.setText(orderInfo.getData().getAdr_detail());
        tvSettlementServiceRate.setText("信息服务费" + orderInfo.getData().getService_rate_desc());

        // Type 1 keeps the day, overtime and head-count inputs and hides the amount input. Other
        // types hide those inputs and show the amount and money rows instead.
        if (orderInfo.getData().getType() == 1) {   //按照天数结算
            llSettlementNowActualAmount.setVisibility(View.GONE);
            tvSettlementNowWagesPer.setText("单日工资：" + orderInfo.getData().getPrice() + "元");
            tvSettlementNowOvertime.setText("加班费：" + orderInfo.getData().getOvertime_pay() + "元/小时");

        } else {    //按照金额结算
            llSettlementWorkerNumbers.setVisibility(View.GONE);
            tvSettlementNowWagesPer.setVisibility(View.GONE);
            llSettlementNowActualDate.setVisibility(View.GONE);
            tvSettlementNowOvertime.setVisibility(View.GONE);
            llSettlementNowActualOvertime.setVisibility(View.GONE);
            llSettlementNowMoney.setVisibility(View.VISIBLE);
            llSettlementNowActualAmount.setVisibility(View.VISIBLE);
            // Amount mode shows a fixed fee from the order rather than one computed from the rate;
            // this text is also what the request sends as service_charge.
            tvSettlementNowServiceRate.setText("-"+orderInfo.getData().getService_money());
            // Pre-fills the order price, which fires the amount watcher that is already attached.
            tvSettlementNowActualAmount.setText(orderInfo.getData().getPrice());
        }
    }

    private void addInputWatchers() {
        //TextView监听
        tvSettlementNowActualDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops a leading zero as soon as it appears, so typing 0 and then 5 leaves 5, and
                // a lone 0 becomes empty. The delete edits the text again, so the watchers run
                // once more on the shorter text.
                if (tvSettlementNowActualDate.getText().toString().trim().indexOf("0") == 0) {
                    tvSettlementNowActualDate.getText().delete(0, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Example: 3 days at a unit price of 200 gives dayWages 600.
                    dayWages = DecimalUtils.multiply(s.toString(), unitPrice);
                } else {
                    dayWages = "0";
                }
                // Total wage = head count × (dayWages + overtimePay); for example, 2 × (600 + 60)
                // = 1320.
                tvSettlementNowMoney.setText(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)) + " 元");
                if (orderInfo.getData().getType() == 1) {
                    // The day-mode fee is the total wage times service_rate, at scale 4, and the
                    // net amount is the total minus that fee. With 1320 and a rate of 0.05, the
                    // fee is 66 and the net amount is 1254.
                    tvSettlementNowServiceRate.setText("-" + DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4) + " 元");
                    tvSettlementNowAmountCollected.setText("共计 " + DecimalUtils.subtract(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4)) + " 元");
                }

            }
        });
        tvSettlementNowActualOvertime.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tvSettlementNowActualOvertime.getText().toString().trim().indexOf("0") == 0) {
                    tvSettlementNowActualOvertime.getText().delete(0, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Overtime pay = hours × the order's per-hour overtime_pay, e.g. 2 × 30 = 60;
                    // the three displays are then recomputed the same way as for the day count.
                    overtimePay = DecimalUtils.multiply(s.toString(), orderInfo.getData().getOvertime_pay());
                } else {
                    overtimePay = "0";
                }
                tvSettlementNowMoney.setText(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)) + " 元");
                if (orderInfo.getData().getType() == 1) {
                    tvSettlementNowServiceRate.setText("-" + DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4) + " 元");
                    tvSettlementNowAmountCollected.setText("共计 " + DecimalUtils.subtract(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4)) + " 元");
                }
            }
        });

        etSettlementWorkerNumbers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because leading zeros are removed, a head count of 0 can only come from an empty
                // field.
                if (etSettlementWorkerNumbers.getText().toString().trim().indexOf("0") == 0) {
                    etSettlementWorkerNumbers.getText().delete(0, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Stored as typed, without parsing, and passed to DecimalUtils as a decimal
                    // string.
                    workerCount = s.toString();
                } else {
                    workerCount = "0";
                }
                tvSettlementNowMoney.setText(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)) + " 元");
                if (orderInfo.getData().getType() == 1) {
                    tvSettlementNowServiceRate.setText("-" + DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4) + " 元");
                    tvSettlementNowAmountCollected.setText("共计 " + DecimalUtils.subtract(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), DecimalUtils.multiplyToScale(DecimalUtils.multiply(workerCount, DecimalUtils.add(dayWages, overtimePay)), orderInfo.getData().getService_rate(), 4)) + " 元");
                }
            }
        });
        tvSettlementNowActualAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading dot is removed first, otherwise a leading zero, so input such as .5 or
                // 05 cannot begin the field; each delete runs the watchers again.
                if (tvSettlementNowActualAmount.getText().toString().trim().indexOf(".") == 0) {
                    tvSettlementNowActualAmount.getText().delete(0, 1);
                } else if (tvSettlementNowActualAmount.getText().toString().trim().indexOf("0") == 0) {
                    tvSettlementNowActualAmount.getText().delete(0, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss;
                // Empty input counts as 0 in the calculations below.
                if (TextUtils.isEmpty(s.toString())) {
                    ss = "0";
                    tvSettlementNowMoney.setText("--");
                } else {
                    ss = s.toString();
                }
                // The money row shows the entered amount itself, without the unit suffix that day
                // mode adds.
                tvSettlementNowMoney.setText(ss);
                if (orderInfo.getData().getType() == 1) {
                    tvSettlementNowServiceRate.setText("-" + DecimalUtils.multiplyToScale(ss, orderInfo.getData().getService_rate(), 4) + " 元");
                    // Same fee and net rule as the day watchers, applied to the entered amount
                    // rather than a computed wage.
                    tvSettlementNowAmountCollected.setText("共计 " + DecimalUtils.subtract(ss, DecimalUtils.multiplyToScale(ss, orderInfo.getData().getService_rate(), 4)) + " 元");
                } else {
                    // Amount mode: unless compare returns -1 (amount below minPrice), the net
                    // amount = amount − the fixed service_money, e.g. 1000 − 50 = 950. Below the
                    // floor, e.g. 200 against 300, the net amount shows 0.
                    if (DecimalUtils.compare(ss, minPrice) != -1) {
                        tvSettlementNowAmountCollected.setText(DecimalUtils.subtract(ss, orderInfo.getData().getService_money()));
                    }else {
                        tvSettlementNowAmountCollected.setText("0");
                    }
                }

            }
        });

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills the @BindView fields; the views that initView and the watchers use are null until
        // this has run.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_settlement_now_sure:
                // Uses the same type test as bindOrderInfo, so the checks match the inputs shown
                // on screen.
                if (orderInfo.getData().getType() == 1) {
                    //按天结算
                    submitDailyStatement();
                } else {
                    submitAmountStatement();
                }
                break;
        }
    }

    private void submitDailyStatement() {
        // days is read now, while the overtime hours are read only when the user confirms.
        days = tvSettlementNowActualDate.getText().toString().trim();
        if (TextUtils.isEmpty(days)) {
            ShowToast("请填写实际用工天数");
            return;
        }
        // workerCount is "0" exactly when the head-count field is empty, so this blocks submission
        // without a head count.
        if (TextUtils.equals("0", workerCount)) {
            ShowToast("请填写出工人数");
            return;
        }

        //申请结算二次确认
        new AlertView(null, dialogContent, leftButton, new String[]{rightButton}, null, SettlementNowActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object source, int position) {
                // Only position 0 sends the request; any other position does nothing here.
                if (0 == position) {
                    // Overtime can be empty, and is then sent as an empty string.
                    overtimeHours = tvSettlementNowActualOvertime.getText().toString().trim();
                    requestDailyStatement(days, overtimeHours, payType);
                }
            }
        }).show();
    }

    private void submitAmountStatement() {
        // Only emptiness is checked here; the minPrice comparison changes the displayed net
        // amount, not whether the request is sent.
        amount = tvSettlementNowActualAmount.getText().toString().toString();
        if (TextUtils.isEmpty(amount)) {
            ShowToast("请输入结算金额");
            return;
        }
        new AlertView(null, dialogContent, leftButton, new String[]{rightButton}, null, SettlementNowActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object source, int position) {
                if (0 == position) {
                    requestContractorStatement(amount, payType);
                }
            }
        }).show();

    }

    @Override
    public void onResponsed(Request response) {
        // A response to either request shows its message and closes the screen.
        ShowToast(response.getData().getMessage());
        finish();
    }

    /**
     * 发送按照天数结算申请
     */
    private void requestDailyStatement(String days, String overtimeHours, String payType) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        requestParams.put("id", orderInfo.getData().getId());
        // Each key is a request field name: tianshu carries the day count, hour the overtime hours
        // and zhifufangshi the pay type.
        requestParams.put("tianshu", days);
        requestParams.put("hour", overtimeHours);
        requestParams.put("zhifufangshi", payType);
        requestParams.put("join_person_num", workerCount);
        requestParams.put("service_rate", orderInfo.getData().getService_rate());
        // service_charge is the fee text as displayed, so it includes the leading minus and the 元
        // suffix that the day watchers add.
        requestParams.put("service_charge", tvSettlementNowServiceRate.getText().toString());

        execApi(ApiType.SENDMYORDERONESTATEMENTINFO, requestParams.toString());
    }

    /**
     * 发送按照金额（工程）结算申请
     */
    private void requestContractorStatement(String amount, String payType) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        requestParams.put("id", orderInfo.getData().getId());
        requestParams.put("money", amount);
        requestParams.put("zhifufangshi", payType);
        requestParams.put("service_rate", orderInfo.getData().getService_rate());
        // For amount orders this text is "-" plus service_money, set in bindOrderInfo, because the
        // amount watcher only updates the fee row for type 1.
        requestParams.put("service_charge", tvSettlementNowServiceRate.getText().toString());

        execApi(ApiType.SENDMYORDERONECONTRACTORSTATEMENTINFO, requestParams.toString());
    }

    private void showPromptDialog(String content, String title) {
        // show() runs before setContentView so that the custom layout replaces the dialog's own
        // content. Both cancel routes are turned off, which leaves the yes button as the way to
        // close it.
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_dialog_no_title);

        TextView tvEarnestNo = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tvPromptContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tvEarnestYes = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tvPopDialogTitle = (TextView) window.findViewById(R.id.tv_pop_dialog_title);

        if (TextUtils.isEmpty(title)) {
            tvPopDialogTitle.setVisibility(View.GONE);
        } else {
            tvPopDialogTitle.setVisibility(View.VISIBLE);
            tvPopDialogTitle.setText(title);
        }

        // The no button is hidden, although it still gets a dismiss listener below.
        tvEarnestNo.setVisibility(View.GONE);

        tvPromptContent.setText(content);

        // The button label comes from the order data rather than from a fixed string.
        tvEarnestYes.setText(orderInfo.getData().getSettlement_button());

        tvEarnestYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvEarnestNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
