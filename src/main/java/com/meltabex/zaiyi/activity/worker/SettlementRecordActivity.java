/*
 * Shows the settlement record of one order, identified by the "id" intent extra. initView sets the
 * title and back button, reads the id and requests the account info with the user's token. The
 * reply reaches showSettlementInfo by two paths, onResponsed after execApi and the Rx subscriber's
 * onSuccess, and each stores it in accountInfo first. showSettlementInfo fills the text views and,
 * depending on the record's type, shows the hour and wage rows or the payee row. The views are
 * bound in OnActCreate and must be bound before any reply is shown.
 */
package com.meltabex.zaiyi.activity.worker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.getUserAccountsOneInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettlementRecordActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in OnActCreate; every such field is null until then.
     */
    @BindView(R.id.tv_gr_settlement_num)
    TextView tvGrSettlementNum;
    @BindView(R.id.tv_gr_settlement_sweep)
    TextView tvGrSettlementSweep;
    @BindView(R.id.tv_gr_settlement_work_type)
    TextView tvGrSettlementWorkType;
    @BindView(R.id.tv_gr_settlement_work_time)
    TextView tvGrSettlementWorkTime;
    @BindView(R.id.tv_gr_settlement_need_type)
    TextView tvGrSettlementNeedType;
    @BindView(R.id.tv_my_settlement_title)
    TextView tvMySettlementTitle;
    @BindView(R.id.tv_settlement_record_start_date)
    TextView tvSettlementRecordStartDate;
    @BindView(R.id.tv_settlement_record_completed_date)
    TextView tvSettlementRecordCompletedDate;
    @BindView(R.id.tv_settlement_record_estimate_date)
    TextView tvSettlementRecordEstimateDate;
    @BindView(R.id.ll_settlement_record_estimate_date)
    LinearLayout llSettlementRecordEstimateDate;
    @BindView(R.id.tv_settlement_record_actual_date)
    TextView tvSettlementRecordActualDate;
    @BindView(R.id.ll_settlement_record_actual_date)
    LinearLayout llSettlementRecordActualDate;
    @BindView(R.id.tv_settlement_record_actual_overtime)
    TextView tvSettlementRecordActualOvertime;
    @BindView(R.id.ll_settlement_record_actual_overtime)
    LinearLayout llSettlementRecordActualOvertime;
    @BindView(R.id.tv_settlement_record_worker_numbers)
    TextView tvSettlementRecordWorkerNumbers;
    @BindView(R.id.ll_settlement_record_worker_numbers)
    LinearLayout llSettlementRecordWorkerNumbers;
    @BindView(R.id.tv_settlement_record_wages_per)
    TextView tvSettlementRecordWagesPer;
    @BindView(R.id.ll_settlement_record_wages_per)
    LinearLayout llSettlementRecordWagesPer;
    @BindView(R.id.tv_settlement_record_overtime)
    TextView tvSettlementRecordOvertime;
    @BindView(R.id.ll_settlement_record_overtime)
    LinearLayout llSettlementRecordOvertime;
    @BindView(R.id.tv_settlement_record_money)
    TextView tvSettlementRecordMoney;
    @BindView(R.id.ll_settlement_record_need_time)
    LinearLayout llSettlementRecordNeedTime;
    @BindView(R.id.tv_settlement_record_pay_mode)
    TextView tvSettlementRecordPayMode;
    @BindView(R.id.ll_settlement_record_pay_mode)
    LinearLayout llSettlementRecordPayMode;
    @BindView(R.id.tv_settlement_record_payee)
    TextView tvSettlementRecordPayee;
    @BindView(R.id.ll_settlement_record_payee)
    LinearLayout llSettlementRecordPayee;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_settlement_information_service)
    TextView tvSettlementInformationService;
    @BindView(R.id.tv_settlement_net_receipts)
    TextView tvSettlementNetReceipts;
    /**
     * The order id read from the intent; null when the extra is absent, and passed on to the
     * request as is.
     */
    private String orderId;
    /**
     * The most recent reply; each reply on either path overwrites it before it is displayed.
     */
    private getUserAccountsOneInfo accountInfo;

    @Override
    public void initView() {
        setTitle("结算凭证");
        setLeftIamgeBack();
        // getStringExtra returns null when no "id" extra was supplied.
        orderId = getIntent().getStringExtra("id");
        loadSettlementInfo(orderId);
    }

    /**
     * Requires getData() to return a record. Amounts get a yuan suffix, so a total of 120 shows as
     * "120元", and the service charge gets a leading minus, so 3 shows as "-3元" to read as a
     * deduction.
     */
    private void showSettlementInfo(getUserAccountsOneInfo accountInfo){
        tvSettlementRecordStartDate.setText(accountInfo.getData().getKaigongriqi());
        tvSettlementRecordCompletedDate.setText(accountInfo.getData().getWangongriqi());
        tvSettlementRecordMoney.setText(accountInfo.getData().getGongji() + "元");
        // The pay mode row is hidden for every record type; its text is still set, so making the
        // row visible again needs no other change.
        llSettlementRecordPayMode.setVisibility(View.GONE);
        tvSettlementRecordPayMode.setText(accountInfo.getData().getPay_name());
        tvGrSettlementNum.setText("订单号: "+accountInfo.getData().getOrdercode());
        tvGrSettlementWorkType.setText(accountInfo.getData().getGzname());
        tvMySettlementTitle.setText(accountInfo.getData().getAdr());
        tvSettlementInformationService.setText("-"+accountInfo.getData().getService_charge()+"元");
        tvSettlementNetReceipts.setText("共计"+accountInfo.getData().getPayable_charge()+"元");
        // TextUtils.equals treats null as unequal to "1", so a record with no type takes the else
        // branch and is shown as the payee kind.
        if (TextUtils.equals("1",accountInfo.getData().getType())){
            tvGrSettlementNeedType.setVisibility(View.GONE);
            tvGrSettlementSweep.setVisibility(View.GONE);
            llSettlementRecordPayee.setVisibility(View.GONE);
            // Picks the shift label from work_type: "1" day shift, "2" night shift, anything else
            // including null full day. For work_type "2" and work_hour "8" the text is "晚班8小时".
            if (TextUtils.equals("1",accountInfo.getData().getWork_type())){
                tvGrSettlementWorkTime.setText("白班"+accountInfo.getData().getWork_hour()+"小时");
            }else if (TextUtils.equals("2",accountInfo.getData().getWork_type())){
                tvGrSettlementWorkTime.setText("晚班"+accountInfo.getData().getWork_hour()+"小时");
            }else {
                tvGrSettlementWorkTime.setText("全天"+accountInfo.getData().getWork_hour()+"小时");
            }
            // Estimated days, daily wage, overtime rate, actual days, actual overtime hours and
            // head count are shown only for type "1".
            tvSettlementRecordEstimateDate.setText(accountInfo.getData().getYuji()+"天");
            tvSettlementRecordWagesPer.setText(accountInfo.getData().getOneprice()+"元");
            tvSettlementRecordOvertime.setText(accountInfo.getData().getOvertime_pay()+"元/小时");
            tvSettlementRecordActualDate.setText(accountInfo.getData().getUsetianshu()+"天");
            tvSettlementRecordActualOvertime.setText(accountInfo.getData().getOvertime_hour()+"小时");
            tvSettlementRecordWorkerNumbers.setText(accountInfo.getData().getJoin_person_num()+"人");

        }else {
            // Non-"1" records show the payee and hide all hour, wage and head-count rows; the work
            // time text is not set here, so it keeps the layout's text.
            llSettlementRecordPayee.setVisibility(View.VISIBLE);
            tvGrSettlementNeedType.setVisibility(View.GONE);
            tvGrSettlementSweep.setVisibility(View.GONE);
            llSettlementRecordNeedTime.setVisibility(View.GONE);
            llSettlementRecordActualOvertime.setVisibility(View.GONE);
            llSettlementRecordActualDate.setVisibility(View.GONE);
            llSettlementRecordActualOvertime.setVisibility(View.GONE);
            llSettlementRecordWagesPer.setVisibility(View.GONE);
            llSettlementRecordEstimateDate.setVisibility(View.GONE);
            llSettlementRecordOvertime.setVisibility(View.GONE);
            llSettlementRecordWorkerNumbers.setVisibility(View.GONE);
            tvSettlementRecordPayee.setText(accountInfo.getData().getPayee());
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Binds every @BindView field; showSettlementInfo depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_settlement_record;
    }

    @Override
    public void onResponsed(Request request) {
        // This activity issues only the account-info request, so the reply data is cast straight
        // to getUserAccountsOneInfo.
        accountInfo = (getUserAccountsOneInfo) request.getData();
        showSettlementInfo(accountInfo);
    }

    /**
     * Sends the token and order id as one string built by RequestParams.toString, through execApi
     * and through the Rx call below; each reply is shown as it arrives.
     */
    private void loadSettlementInfo(String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.GETUSERACCOUNTSONEINFO, params.toString());
        // The request runs on the io scheduler; the loading animation starts at subscribe, and
        // doFinally stops it on success, error or dispose; observeOn moves results to the main
        // thread so views can be updated.
        ApiManager.apiService(WebApiService.class)
                .getUserAccountsOneInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object data) {
                        // The reply data is cast to the account-info type before display.
                        bindInfo((getUserAccountsOneInfo) data);
                    }

                    // Stores the reply in the activity's field, then fills the views from it, the
                    // same steps as onResponsed.
                    public void bindInfo(getUserAccountsOneInfo data) {
                        accountInfo = data;
                        showSettlementInfo(accountInfo);
                    }
                });
    }
}
