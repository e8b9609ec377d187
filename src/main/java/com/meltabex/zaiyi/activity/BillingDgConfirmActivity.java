/*
 * Shows a confirmation screen for a day-work order from the BillingDgConfirmBean passed in the
 * "info" extra. initView reads the bean and finds the views, and fillData writes the fields into
 * them and loads the image paths into a three-column grid, hiding the photo section when there are
 * none. The click ids are registered in OnActCreate. On confirm, a deposit above zero sends the
 * bean to GoPayActivity with order type "1", whose RESULT_OK closes this screen; otherwise the
 * bean is submitted directly as JSON through addOrderInfo, and its reply brings a toast and
 * GzHomeActivity.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.BillingImageAdapter;
import com.meltabex.zaiyi.bean.BillingDgConfirmBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.view.GridSpaceDecoration;

import com.meltabex.zaiyi.util.ImagePreviewHelper;

/**
 * 点工订单确认界面
 */
public class BillingDgConfirmActivity extends BaseActivity {
    @BindView(R.id.gv_dg_confirm)
    RecyclerView picListView;
    private TextView workTimeView, addressView, workContentView, startTimeView, estimatedDaysView, personCountView,
            gongzhongView, workPriceView, overTimePriceView,
            contactNameView, contactPhoneView, remarkView, depositView, tipView;

    private LinearLayout photoLayout;
    private BillingImageAdapter picAdapter;
    private BillingDgConfirmBean billingBean;

    @Override
    public  void initView() {
        setTitle("确认订单");
        setLeftIamgeBack();
        // The bean is null when the extra is missing; fillData then leaves the views unfilled.
        billingBean = (BillingDgConfirmBean) getIntent().getSerializableExtra("info");
        workTimeView = (TextView) findViewById(R.id.tv_billing_dg_confirm_time);
        addressView = (TextView) findViewById(R.id.tv_billing_dg_confirm_address);
        workContentView = (TextView) findViewById(R.id.tv_billing_dg_confirm_shigong_content);
        startTimeView = (TextView) findViewById(R.id.tv_billing_dg_confirm_start_time);
        estimatedDaysView = (TextView) findViewById(R.id.tv_billing_dg_confirm_yuji_time);
        personCountView = (TextView) findViewById(R.id.tv_billing_dg_confirm_person_number);
        gongzhongView = (TextView) findViewById(R.id.tv_billing_dg_confirm_gongzhong);
        workPriceView = (TextView) findViewById(R.id.tv_billing_dg_confirm_work_price);
        overTimePriceView = (TextView) findViewById(R.id.tv_billing_dg_confirm_over_time_price);
        contactNameView = (TextView) findViewById(R.id.tv_billing_dg_confirm_lianxiren);
        contactPhoneView = (TextView) findViewById(R.id.tv_billing_dg_confirm_lainxiren_phone);
        remarkView = (TextView) findViewById(R.id.tv_billing_dg_confirm_liuyan);
        depositView = (TextView) findViewById(R.id.tv_billing_dg_confirm_baozhengjin);
        tipView = (TextView) findViewById(R.id.tv_billing_dg_confirm_wenxin_tishi);
        photoLayout = (LinearLayout) findViewById(R.id.ll_dg_confirm_photo);

        // The reminder text is cleared here and fillData never sets it.
        tipView.setText("");
        fillData();

    }

    private void fillData() {
        if (billingBean != null) {
            addressView.setText(billingBean.getProvince_name() + " " + billingBean.getCity_name() + " " + billingBean.getArea_name() + " " + billingBean.getAdr());
            gongzhongView.setText(billingBean.getGongZhong());
            contactPhoneView.setText(billingBean.getLianxidianhua());
            contactNameView.setText(billingBean.getLianxiren());
            remarkView.setText(billingBean.getBeizhu());
            // Counts and prices get their units appended, for example 3 becomes "3人" and a price
            // of 200 becomes "200元/天".
            personCountView.setText(billingBean.getN() + "人");
            workContentView.setText(billingBean.getGongzuoneirong());
            startTimeView.setText(billingBean.getKaigongriqi());
            workPriceView.setText(billingBean.getPrice() + "元/天");
            estimatedDaysView.setText(billingBean.getYuji() + "天");
            // The per-person deposit amount is shown only when a deposit value is present;
            // otherwise the field shows "--".
            if (!TextUtils.isEmpty(billingBean.getBaozhengjin())) {
                depositView.setText(billingBean.getPersonPriceD() + "元/人");
            } else {
                depositView.setText("--");

            }
            // An empty overtime pay is shown as "0元/小时" instead of being left blank.
            if (!TextUtils.isEmpty(billingBean.getOvertime_pay())) {
                overTimePriceView.setText(billingBean.getOvertime_pay() + "元/小时");
            } else {
                overTimePriceView.setText("0元/小时");
            }
            // Work type "1" is labelled as a day shift and any other value as a night shift, so
            // "1" with 8 hours shows "白班8小时".
            if (billingBean.getWork_type().equals("1")) {
                workTimeView.setText("白班" + billingBean.getWork_hour() + "小时");
            } else {
                workTimeView.setText("夜班" + billingBean.getWork_hour() + "小时");
            }
            // Grid setup happens only on the first call; later calls only swap the data.
            if (picAdapter == null) {
                picAdapter = new BillingImageAdapter(R.layout.config_dg_item);
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImagePreviewHelper.show(getActivity(), position, adapter.getData());
                    }
                });
                GridSpaceDecoration spaceDecoration = new GridSpaceDecoration.Builder(getActivity()).setHorizontalSpace(R.dimen.dp10).setVerticalSpace(R.dimen.dp15).setColorResource(R.color.transparent).setShowLastLine(false).build();
                picListView.addItemDecoration(spaceDecoration);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                picListView.setLayoutManager(gridLayoutManager);
                picListView.setAdapter(picAdapter);
            }

            picAdapter.getData().clear();
            picAdapter.getData().addAll(billingBean.getImages());
            picAdapter.notifyDataSetChanged();
            picListView.setFocusable(false);

            // The photo section is hidden when the bean has no images, and no code here shows it
            // again.
            if (billingBean.getImages() == null || billingBean.getImages().size() == 0) {
                photoLayout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // These ids are the two cases handled in OnViewClick.
        setViewClick(R.id.tv_billing_dg_confirm_back_update);
        setViewClick(R.id.tv_billing_dg_confirm);

    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_billing_dg_confirm_back_update:
                finish();
                break;
            case R.id.tv_billing_dg_confirm:
                if (AppUtils.isFastClick()) {
                    return;
                }

                // The deposit defaults to 0 when empty; "50" parses to 50.0 and goes to payment,
                // while "0" or an empty value submits directly; a non-numeric value makes
                // parseFloat throw NumberFormatException.
                float price = 0;
                if (!TextUtils.isEmpty(billingBean.getBaozhengjin())) {
                    price = Float.parseFloat(billingBean.getBaozhengjin());
                }

                if (price > 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoPayActivity.class);
                    intent.putExtra("orderType", "1");
                    intent.putExtra("confirmBean", billingBean);
                    // The request code 50003 matches the check in onActivityResult.
                    startActivityForResult(intent, 50003);
                } else {
                    submitOrder();
                }
                break;

        }
    }

    @Override
    public void onResponsed(Request request) {
        // Only the addOrderInfo reply is handled: a fixed toast says the order was published and
        // is valid for 1 hour, then the home screen opens with fragmentType 2.
        if (request.getApi().equals(ApiType.addOrderInfo)) {
            ShowToast("发布成功，有效期为1小时。");
            Intent intent = new Intent();
            intent.setClass(mContext, GzHomeActivity.class);
            intent.putExtra("fragmentType", 2);
            startActivity(intent);
        }
    }

    private void submitOrder() {
        // The token is set before serialising so that it is part of the JSON sent to addOrderInfo.
        billingBean.setToken(getToken());

        Gson gson = new Gson();
        final String info = gson.toJson(billingBean);

        execApi(ApiType.addOrderInfo, info.toString());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment closes this screen and passes RESULT_OK on to the screen that
        // opened it.
        if (requestCode == 50003 && resultCode == RESULT_OK) { //接收支付页面返回处理
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_billing_dg_confirm_layout;
    }
}
