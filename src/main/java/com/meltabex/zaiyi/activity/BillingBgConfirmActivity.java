/*
 * Shows a confirmation screen for a contracting order built from the BillingBgConfirmBean passed
 * in the "info" extra. initView reads the bean and finds the text views, and fillData writes the
 * bean's fields into them and loads its image paths into a three-column grid that does not scroll.
 * Confirming opens GoPayActivity with order type "2" and the bean, and a RESULT_OK reply from it
 * to request 50003 finishes this screen with RESULT_OK. submitOrder sends the bean as JSON plus
 * every image file in one multipart upload, and onResponsed answers the
 * addEngineeringContractorInfo reply with a toast and GzHomeActivity.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.BillingImageAdapter;
import com.meltabex.zaiyi.bean.BillingBgConfirmBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.view.GridSpaceDecoration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.protocol.ProgressListener;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;

import java.io.File;
import java.util.List;

/**
 * 包工订单确认界面
 */
public class BillingBgConfirmActivity extends BaseActivity {
    @BindView(R.id.gv_bg_confirm)
    RecyclerView picListView;
    private TextView gongzhongView, addressView, timeView, nameView, phoneView, descView, reminderView, goldInfoView, budgetPriceView;

    private BillingImageAdapter picAdapter;

    private BillingBgConfirmBean billingBean;

    /**
     * Recreated in submitOrder before each upload and passed both to every file body and to the
     * upload call; its callback does nothing with the progress.
     */
    private ProgressListener progressListener; //图片上传监听

    @Override
    public  void initView() {
        // The bean is null when the extra is missing, in which case fillData leaves every view
        // empty.
        billingBean = (BillingBgConfirmBean) getIntent().getSerializableExtra("info");

        setTitle("确认订单");
        setLeftIamgeBack();

        gongzhongView = (TextView) findViewById(R.id.tv_billing_bg_gongzhong);
        addressView = (TextView) findViewById(R.id.tv_billing_bg_address);
        timeView = (TextView) findViewById(R.id.tv_billing_bg_time);
        nameView = (TextView) findViewById(R.id.tv_billing_bg_name);
        phoneView = (TextView) findViewById(R.id.tv_billing_bg_phone);
        descView = (TextView) findViewById(R.id.tv_billing_bg_desc);
        reminderView = (TextView) findViewById(R.id.tv_billing_bg_reminder);
        goldInfoView = (TextView) findViewById(R.id.tv_billing_bg_info_gold);
        budgetPriceView = (TextView) findViewById(R.id.tv_billing_budget_price);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.bg_gz_order_gr_divier));
        fillData();
        // These two ids are the ones OnViewClick switches on.
        setViewClick(R.id.tv_billing_bg_back_update);
        setViewClick(R.id.tv_billing_bg_confirm);
    }

    private void fillData() {
        if (billingBean != null) {
            // The four address parts are joined with single spaces, for example province, city,
            // area and street give "province city area street".
            addressView.setText(billingBean.getProvince_name() + " " + billingBean.getCity_name() + " " + billingBean.getArea_name() + " " + billingBean.getAdr());
            descView.setText(billingBean.getGongzuoneirong());
            gongzhongView.setText(billingBean.getGongZhong());
            nameView.setText(billingBean.getLianxiren());
            phoneView.setText(billingBean.getLianxidianhua());
            timeView.setText(billingBean.getKaigongriqi());
            reminderView.setText(billingBean.getReminder());
            // The per-person price gets ".00元" appended, so 300 is shown as "300.00元", while the
            // estimated price gets only "元".
            goldInfoView.setText(billingBean.getPersonPrice() + ".00元");
            budgetPriceView.setText(billingBean.getEstimated_price() + "元");
            // Adapter, spacing and layout manager are set up on the first call only, so calling
            // fillData again refreshes the data without adding another decoration.
            if (picAdapter == null) {
                picAdapter = new BillingImageAdapter(R.layout.config_dg_item);
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The preview opens at the tapped position over the adapter's full list of
                        // image paths.
                        ImagePreviewHelper.show(getActivity(), position, adapter.getData());
                    }
                });
                GridSpaceDecoration spaceDecoration = new GridSpaceDecoration.Builder(getActivity()).setHorizontalSpace(R.dimen.dp10).setVerticalSpace(R.dimen.dp11).setColorResource(R.color.transparent).setShowLastLine(false).build();
                picListView.addItemDecoration(spaceDecoration);
                // Three columns, with vertical scrolling turned off so the grid never scrolls on
                // its own.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                picListView.setLayoutManager(gridLayoutManager);
                picListView.setAdapter(picAdapter);
            }

            // The adapter's list is emptied and refilled in place and then notified, so the grid
            // always matches the bean's current images.
            picAdapter.getData().clear();
            picAdapter.getData().addAll(billingBean.getImages());
            picAdapter.notifyDataSetChanged();
            picListView.setFocusable(false);

        }

    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_billing_bg_back_update:
                // A repeated tap that comes too quickly is ignored on both buttons.
                if (AppUtils.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.tv_billing_bg_confirm:
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, GoPayActivity.class);
                intent.putExtra("orderType", "2");
                intent.putExtra("confirmBean", billingBean);
                // The request code 50003 is the one onActivityResult checks for the payment
                // result.
                startActivityForResult(intent, 50003);
                break;

        }
    }

    @Override
    public void onResponsed(Request request) {
        // Only the contracting-order reply is handled: the server's message is shown and the home
        // screen opens with fragmentType 2.
        if (request.getApi().equals(ApiType.addEngineeringContractorInfo)) {
            ShowToast(request.getData().getMessage());

            Intent intent = new Intent();
            intent.setClass(mContext, GzHomeActivity.class);
            intent.putExtra("fragmentType", 2);
            startActivity(intent);
        }
    }

    /**
     * The token is set on the bean before serialising, so it goes into the JSON sent as the "str"
     * form field.
     */
    private void submitOrder() {
        initProgressListener();
        billingBean.setToken(getToken());

        Gson gson = new Gson();
        String info = gson.toJson(billingBean);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("str", info);
        List<String> list = billingBean.getImages();

        // Each image path becomes its own part named by index, so two images give authu_pics[0]
        // and authu_pics[1]; the same index goes to ProgressRequestBody so progress reports can
        // tell the files apart.
        for (int i = 0; i < list.size(); i++) { //遍历添加图片
            File file = new File(list.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, progressListener);
            builder.addFormDataPart("authu_pics[" + i + "]", FileUtil.getFileName(file), fileBody);
        }
        MultipartBody body = builder.build();
        execUpFileApi(ApiType.addEngineeringContractorInfo.setMethod(ApiType.RequestMethod.FILE), progressListener, body);
    }

    /**
     * 初始化上传监听
     */
    private void initProgressListener() {

        progressListener = new ProgressListener() {
            @Override
            public void onProgress(int index, long bytesRead, long contentLength, boolean done) {
            }
        };
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment closes this screen too and passes RESULT_OK on to the screen that
        // opened it.
        if (requestCode == 50003 && resultCode == RESULT_OK) { //接收支付页面返回处理
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_billing_bg_confirm_layout;
    }
}
