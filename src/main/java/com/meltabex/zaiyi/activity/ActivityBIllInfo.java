/*
 * Shows the details of one account record. initView reads the record id from the launching intent,
 * and loadRecordInfo requests that record over the network. When the answer arrives it fills the
 * header, the dynamic list and an optional transaction-progress block. The request runs on an IO
 * thread with a loading animation shown while it is pending, and the result is applied to the
 * views on the main thread. The view fields are assigned by ActivityBIllInfo_ViewBinding.
 */
package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.BillInfoAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.BillInfoBean;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityBIllInfo extends BaseActivity {
   @BindView(R.id.riv_bill_info_pic)
    CircleImageView riv_bill_info_pic;
    @BindView(R.id.tv_bill_info_name)
    TextView tv_bill_info_name;
    @BindView(R.id.tv_bill_info_money)
    TextView tv_bill_info_money;
    @BindView(R.id.tv_bill_info_status)
    TextView tv_bill_info_status;
    @BindView(R.id.ll_bill_info_list)
    NoScrollListView ll_bill_info_list;
    @BindView(R.id.tv_bill_info_pay_order)
    TextView tv_bill_info_pay_order;

    @BindView(R.id.tv_bill_info_transaction_progress)
    TextView tvBillInfoTransactionProgress;
    @BindView(R.id.iv_bill_info_turn_out)
    ImageView ivBillInfoTurnOut;
    @BindView(R.id.v_first)
    View vFirst;
    @BindView(R.id.iv_bill_info_apply)
    ImageView ivBillInfoApply;
    @BindView(R.id.v_second)
    View vSecond;
    @BindView(R.id.iv_bill_info_result)
    ImageView ivBillInfoResult;
    @BindView(R.id.tv_bill_info_turn_out_success)
    TextView tvBillInfoTurnOutSuccess;
    @BindView(R.id.tv_bill_info_turn_out_success_date)
    TextView tvBillInfoTurnOutSuccessDate;
    @BindView(R.id.tv_bill_info_apply)
    TextView tvBillInfoApply;
    @BindView(R.id.tv_bill_info_result)
    TextView tvBillInfoResult;
    @BindView(R.id.tv_bill_info_result_date)
    TextView tvBillInfoResultDate;
    @BindView(R.id.tv_bill_info_tibs)
    TextView tvBillInfoTibs;
    @BindView(R.id.tv_bill_info_type)
    TextView tvBillInfoType;
    @BindView(R.id.tv_bill_info_type_title)
    TextView tvBillInfoTypeTitle;
    @BindView(R.id.tv_bill_info_type_value)
    TextView tvBillInfoTypeValue;
    @BindView(R.id.tv_bill_info_pay_type)
    TextView tvBillInfoPayType;
    @BindView(R.id.tv_bill_info_pay_date)
    TextView tvBillInfoPayDate;
    @BindView(R.id.rl_bill_info_transaction_progress)
    RelativeLayout rlBillInfoTransactionProgress;
    /**
     * Comes from the intent extra "id"; it is null when the launcher did not put that extra.
     */
    private String recordId;

    @Override
    public void initView() { 
        setLeftIamgeBack();
        setTitle("详情");
        recordId = getIntent().getStringExtra("id");
        // The load starts straight from initView, so each time the screen is set up it issues one
        // request.
        loadRecordInfo();

    }

    private void loadRecordInfo() {
        // The parameters are serialized with toString into the single string argument
        // getUserRecordOneInfo takes: "token" comes from getToken and "record" carries recordId.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("record", recordId);
        ApiManager.apiService(WebApiService.class)
                .getUserRecordOneInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the service emits a BillInfoBean; any other type throws
                        // ClassCastException here.
                        bindBillInfo((BillInfoBean) o);
                    }


                    public void bindBillInfo(BillInfoBean bean) {
                        BillInfoBean.DataBean data = bean.getData();
                        List<BillInfoBean.DataBean.DynamiclistBean> dynamiclist = data.getDynamiclist();
                        // record_mode "1" gives a "+" prefix and any other non-empty value gives
                        // "-". For example, mode "2" with money "50.00" shows "-50.00". An empty
                        // or null mode leaves the money text as the layout set it.
                        if (!TextUtils.isEmpty(data.getRecord_mode())) {
                            if (data.getRecord_mode().equals("1")) {
                                tv_bill_info_money.setText("+" + data.getRecord_money());
                            } else {
                                tv_bill_info_money.setText("-" + data.getRecord_money());
                            }
                        }
                        tv_bill_info_name.setText(data.getLeixing());
                        ImageLoader.loadHeadImage(mContext, data.getPay_icon(), riv_bill_info_pic,1);
                        tv_bill_info_pay_order.setText(data.getTrade_sn());
                        tv_bill_info_status.setText(data.getApply_status_title());

                        // The adapter is attached only when the list has entries; a null or empty
                        // list leaves the list view without one.
                        if (dynamiclist != null && dynamiclist.size() > 0) {
                            BillInfoAdapter adapter = new BillInfoAdapter();
                            adapter.setData(dynamiclist);
                            ll_bill_info_list.setAdapter(adapter);
                        }

                        // TextUtils.equals tolerates null, so a missing cash_speed hides the
                        // progress block just like any value other than "1".
                        if (TextUtils.equals("1", data.getCash_speed())) {
                            rlBillInfoTransactionProgress.setVisibility(View.VISIBLE);

                            tvBillInfoTurnOutSuccess.setText(data.getApply_title());
                            tvBillInfoTurnOutSuccessDate.setText(data.getApply_time());
                            tvBillInfoApply.setText(data.getApplying());
                            tvBillInfoResult.setText(data.getCash_title());
                            tvBillInfoResultDate.setText(data.getCash_end_time());
                            tvBillInfoTibs.setText(data.getCash_cause());

                            // apply_status picks the result styling. -1 sets the waiting icon, 0
                            // the error icon and 1 the success icon, and each also sets the result
                            // text color and the second connector color. Any other number leaves
                            // the layout defaults. The string must parse as an integer, otherwise
                            // parseInt throws NumberFormatException.
                            switch (Integer.parseInt(data.getApply_status())) {
                                case -1:
                                    tvBillInfoResult.setTextColor(Color.parseColor("#c3c3c3"));
                                    vSecond.setBackgroundColor(Color.parseColor("#c3c3c3"));
                                    ivBillInfoResult.setBackgroundResource(R.mipmap.icon_bill_info_waitting);
                                    break;
                                case 0:
                                    tvBillInfoResult.setTextColor(Color.parseColor("#f5a623"));
                                    vSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                                    ivBillInfoResult.setBackgroundResource(R.mipmap.icon_bill_info_erro);
                                    break;
                                case 1:
                                    tvBillInfoResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                                    vSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                                    ivBillInfoResult.setBackgroundResource(R.mipmap.icon_bill_info_success);
                                    break;
                            }
                        } else {
                            rlBillInfoTransactionProgress.setVisibility(View.GONE);
                        }

                    }

                });
    }

    /**
     * Starts the loading animation when the request is subscribed; the Disposable argument is not
     * used.
     */
    final void showLoading(Disposable d) throws Exception {
        showAnimation();
    }

    /**
     * Stops the animation once the request terminates or is disposed.
     */
    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    @Override
    public int getLayout() {
        // The layout resource whose ids the bound fields refer to.
        return R.layout.activity_bill_info_layout;
    }



}
