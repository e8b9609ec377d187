/*
 * Shows a settlement voucher for one order. The order id arrives as an intent extra, and
 * loadVoucherInfo posts it with the stored token to the server. fillVoucherInfo then writes the
 * order code, address and account rows into the views. The RecyclerView adapter shares the list
 * field, so rows appear once they are added to that list and the adapter is notified. A record id
 * from the response decides whether the query link shows, and tapping it opens ActivityBIllInfo
 * with that id.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.adapter.SettleVoucherAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.getSettleVoucherInfo;
import com.meltabex.zaiyi.util.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementVoucherActivity extends BaseActionBarActivity {
    @BindView(R.id.tv_settlement_order_nummber)
    TextView tvSettlementOrderNummber;
    @BindView(R.id.tv_settlement_construction)
    TextView tvSettlementConstruction;
    @BindView(R.id.rv_settlement_info)
    RecyclerView rvSettlementInfo;
    @BindView(R.id.tv_query_info)
    TextView tvQueryInfo;
    private String orderId;
    private String recordId;
    /**
     * Same list instance is handed to the adapter, so it must be changed in place rather than
     * replaced for the adapter to see new rows.
     */
    private List<getSettleVoucherInfo.ListAccountBean> list;
    private SettleVoucherAdapter settleVoucherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_voucher);
        ButterKnife.bind(this);
        showBackButton();
        setTitle("结算凭证");

        // Null if the caller passed no orderId extra; the value is sent to the server as it is.
        orderId = getIntent().getStringExtra("orderId");
        list = new ArrayList<>();

        settleVoucherAdapter = new SettleVoucherAdapter(mContext,list);
        rvSettlementInfo.setLayoutManager(new LinearLayoutManager(mContext));
        rvSettlementInfo.setAdapter(settleVoucherAdapter);
        loadVoucherInfo();
    }

    private void loadVoucherInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("id", orderId);

        // Network work runs on the io scheduler. The loading animation shows on subscribe and
        // hides when the stream ends by success or error. Results arrive on the main thread so the
        // views can be touched.
        ApiManager.apiService(WebApiService.class)
                .getSettleVoucherInfo(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe(){
                    @Override
                    public void onSuccess(Object o) {
                        handleVoucherInfo((getSettleVoucherInfo)o);
                    }
                    public void handleVoucherInfo(getSettleVoucherInfo info){
                        // A null response is skipped, leaving the screen as it was.
                        if(info!=null){
                            fillVoucherInfo(info);
                        }
                    }
                });
    }
    private void fillVoucherInfo(getSettleVoucherInfo info){

        tvSettlementOrderNummber.setText(info.data.ordercode);
        tvSettlementConstruction.setText(info.data.adr);
        // Rows are appended to the list shared with the adapter; the notifyDataSetChanged call at
        // the end makes them appear.
        list.addAll(info.data.listAccount);

        recordId = info.data.record;

        // A null or empty record id hides the query link; any non-empty id shows it.
        if(TextUtils.isEmpty(recordId)){
            tvQueryInfo.setVisibility(View.GONE);
        }else {
            tvQueryInfo.setVisibility(View.VISIBLE);
        }
        settleVoucherAdapter.notifyDataSetChanged();
    }
    /**
     * Opens the bill screen with the record id saved from the last response as the id extra.
     */
    @OnClick(R.id.tv_query_info)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(mContext,ActivityBIllInfo.class);
        intent.putExtra("id",recordId);
        startActivity(intent);
    }
}
