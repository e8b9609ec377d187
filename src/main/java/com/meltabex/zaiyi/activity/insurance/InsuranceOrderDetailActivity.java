/*
 * Shows one insurance order, fetched from the server by the id passed in the launching intent, and
 * offers sharing, reordering and claim actions. initView() reads the intent extras, attaches the
 * adapter to the person list and starts the request. onResponsed() stores the reply and refills
 * the lists, and refreshDetailViews() fills the header and rebuilds the three bottom buttons
 * according to the order's status. Back navigation, from either the title bar or the hardware key,
 * depends on the "intentType" extra. Returning to the list only finishes this screen, while any
 * other origin reopens the purchase page first.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.adapter.InsuranceDetailAdapter;
import com.meltabex.zaiyi.bean.InsuranceDetailBean;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.RequestParams;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InsuranceOrderDetailActivity extends BaseActivity {


    private String insuranceId;
    private String intentType;
    /**
     * Starts as an empty bean and is replaced by each detail response. Click handlers read it at
     * click time, so they always use the latest reply.
     */
    private InsuranceDetailBean detailBean;
    private List<InsuranceDetailBean.DataBean.InsuranceContentBean> insuranceContentList = new ArrayList<>();
    /**
     * The same list object that is given to the adapter. It is cleared and refilled in place,
     * never reassigned, so that notifyDataSetChanged() can redraw the adapter from it.
     */
    private List<InsuranceDetailBean.DataBean.InsuranceUserInfosBean> userInfoList = new ArrayList<>();
    private InsuranceDetailAdapter adapter;
    @BindView(R.id.tv_insurance_order_detail_title)
    TextView tvInsuranceOrderDetailTitle;
    @BindView(R.id.tv_insurance_order_detail_number)
    TextView tvInsuranceOrderDetailNumber;
    @BindView(R.id.iv_insurance_order_detail_type)
    ImageView ivInsuranceOrderDetailType;
    @BindView(R.id.tv_insurance_order_detail_price)
    TextView tvInsuranceOrderDetailPrice;
    @BindView(R.id.tv_insurance_order_detail_date)
    TextView tvInsuranceOrderDetailDate;
    @BindView(R.id.tv_insurance_start_date)
    TextView tvInsuranceStartDate;
    @BindView(R.id.tv_insurance_end_date)
    TextView tvInsuranceEndDate;
    @BindView(R.id.tv_insurance_order_detail_size)
    TextView tvInsuranceOrderDetailSize;
    @BindView(R.id.rl_insurance_order_detail)
    RecyclerView rlInsuranceOrderDetail;
    @BindView(R.id.ll_order_detail_bottom)
    LinearLayout llOrderDetailBottom;
    @BindView(R.id.tv_insurance_left)
    TextView tvInsuranceLeft;
    @BindView(R.id.tv_insurance_center)
    TextView tvInsuranceCenter;
    @BindView(R.id.tv_insurance_right)
    TextView tvInsuranceRight;

    @Override
    public int getLayout() {
        return R.layout.activity_insurance_order_detail;
    }

    @Override
    public void initView() {
        setTitle("投保订单详情");
        setLeftIamgeBack();
        setRightImage(R.mipmap.icon_insurance_share);
        setViewClick(R.id.iv_title_layout_back);
        detailBean = new InsuranceDetailBean();
        Intent intent = getIntent();
        insuranceId = intent.getStringExtra("insurance_id");
        intentType = intent.getStringExtra("intentType");
        adapter = new InsuranceDetailAdapter(mContext, userInfoList);
        rlInsuranceOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rlInsuranceOrderDetail.setAdapter(adapter);

        requestDetail();
        adapter.setItemClickListener(new InsuranceDetailAdapter.InsuranceDetailClickListener() {
            // Shares one insured person's own page. It passes flag 8 and that entry's share_item,
            // in contrast to flag 0 for the whole-order share in the title bar.
            @Override
            public void onItemClick(View view, int position) {
                showShareDialog(InsuranceOrderDetailActivity.this, 8, userInfoList.get(position).getShare_item().getPage_url(),
                        userInfoList.get(position).getShare_item().getTitle(), userInfoList.get(position).getShare_item().getContent());
            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_layout_back:
                // TextUtils.equals treats a null intentType as unequal, so a launch without the
                // extra takes the else branch and opens the purchase page.
                if (TextUtils.equals("listIntent", intentType)) {
                    finish();
                } else {
                    Intent intent = new Intent(mContext, BuyInsuranceActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.iv_title_layout_right:
                showShareDialog(InsuranceOrderDetailActivity.this, 0, detailBean.getData().getShare_page_url(),
                        detailBean.getData().getShare_title(), detailBean.getData().getShare_content());
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case INSURANCEDETAIL:
                detailBean = (InsuranceDetailBean) request.getData();
                // Clearing before addAll makes a repeated response, for example after onNewIntent,
                // replace the rows instead of appending duplicates.
                insuranceContentList.clear();
                userInfoList.clear();
                insuranceContentList.addAll(detailBean.getData().getInsurance_content());
                userInfoList.addAll(detailBean.getData().getInsurance_user_infos());
                refreshDetailViews();
                break;
        }
    }

    /**
     * Fills the header from detailBean and sets up the bottom buttons for status -1, 0 or 1. Any
     * other status leaves the buttons with whatever text, visibility and listeners they already
     * had.
     */
    private void refreshDetailViews() {

        tvInsuranceOrderDetailTitle.setText(detailBean.getData().getTitle());
        tvInsuranceOrderDetailNumber.setText(detailBean.getData().getInsurance_info().getBuy_number());
        tvInsuranceOrderDetailPrice.setText(detailBean.getData().getInsurance_info().getInsurance_code());
        tvInsuranceOrderDetailDate.setText(detailBean.getData().getInsurance_info().getTitle_create_time());
        tvInsuranceStartDate.setText(detailBean.getData().getStart_time());
        tvInsuranceEndDate.setText(detailBean.getData().getEnd_time());
        // Shows the person count in parentheses. For example, three entries in
        // insurance_user_infos give "(共3人)".
        tvInsuranceOrderDetailSize.setText("(共" + detailBean.getData().getInsurance_user_infos().size() + "人)");
        switch (detailBean.getData().getInsurance_status()) {
            // Statuses -1 and 0 differ only in the badge image. Both hide the center button and
            // offer the order list on the left and a repeat purchase on the right.
            case -1:
                ivInsuranceOrderDetailType.setBackgroundResource(R.mipmap.icon_insured);
                tvInsuranceCenter.setVisibility(View.GONE);
                tvInsuranceLeft.setText("投保记录");
                tvInsuranceRight.setText("再次购买");

                tvInsuranceLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //投保记录
                        Intent intent = new Intent(mContext, InsuranceOrderListActivity.class);
                        startActivity(intent);
                    }
                });
                tvInsuranceRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //再次购买
                        EventBus.getDefault().post(ActionKeys.FINISH_ORDER_LIST_ACTIVITY);
                        Intent intent = new Intent(mContext, BuyInsuranceActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
                break;
            case 0:
                ivInsuranceOrderDetailType.setBackgroundResource(R.mipmap.icon_effective);
                tvInsuranceCenter.setVisibility(View.GONE);
                tvInsuranceLeft.setText("投保记录");
                tvInsuranceRight.setText("再次购买");

                tvInsuranceLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //投保记录
                        Intent intent = new Intent(mContext, InsuranceOrderListActivity.class);
                        startActivity(intent);
                    }
                });
                tvInsuranceRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //再次购买
                        EventBus.getDefault().post(ActionKeys.FINISH_ORDER_LIST_ACTIVITY);
                        Intent intent = new Intent(mContext, BuyInsuranceActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
                break;
            case 1:
                ivInsuranceOrderDetailType.setBackgroundResource(R.mipmap.icon_guarantee);
                tvInsuranceLeft.setText("理赔帮助");
                tvInsuranceCenter.setText("投保记录");
                // Made visible explicitly, because an earlier refresh with status -1 or 0 may have
                // hidden this view.
                tvInsuranceCenter.setVisibility(View.VISIBLE);
                tvInsuranceRight.setText("申请理赔");
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_call_white);
                // setCompoundDrawables draws the drawable with its existing bounds. Without
                // setBounds here the phone icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvInsuranceRight.setCompoundDrawables(drawable, null, null, null);

                tvInsuranceLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //理赔帮助
                        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                        // The help page URL is read from detailBean when the click happens, not
                        // when the listener is created.
                        intent.putExtra("web_url", detailBean.getData().getHandle_help());
                        startActivity(intent);

                    }
                });
                tvInsuranceCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //投保记录
                        Intent intent = new Intent(mContext, InsuranceOrderListActivity.class);
                        startActivity(intent);
                    }
                });
                tvInsuranceRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //申请理赔
                        new AlertView(null, detailBean.getData().getHandle_tel(), "取消",
                                new String[]{"拨打"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object data, int pos) {
                                // Position 0 is the single entry in the button array, so only that
                                // choice starts a call.
                                if (pos == 0) {
                                    callPhone(detailBean.getData().getHandle_tel());
                                }
                            }
                        }).show();

                    }
                });
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the login token and order id as one string. The reply comes back through onResponsed()
     * tagged INSURANCEDETAIL.
     */
    private void requestDetail() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("insurance_id", insuranceId);
        execApi(ApiType.INSURANCEDETAIL, params.toString());
    }

    private View createContentItem(String type, String value) {
        // Inflating with a null parent means the root element's layout attributes are not applied
        // here. The container that receives the view sets the layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_insurance_content, null);
        TextView tvType = (TextView) view.findViewById(R.id.tv_insurance_type);
        TextView tvValue = (TextView) view.findViewById(R.id.tv_insurance_value);
        tvType.setText(type);
        tvValue.setText(value);
        return view;
    }

    /**
     * The dialog is built from getActivity(), not from the first parameter. flagType is passed on
     * unchanged to setShareIconsVisibility.
     */
    private void showShareDialog(BaseActivity mContext, int flagType, String shareUrl,
                                 String shareTitle, String shareContent) {
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setDialogTitle("把订单信息分享给好友");
        shareDialog.setShareInfo(shareUrl, shareTitle, shareContent);
        shareDialog.setShareIconsVisibility(flagType);
        shareDialog.show();
    }

    /**
     * Runs when an already running instance receives a new intent. setIntent() makes later
     * getIntent() calls return the new intent, and then the extras are read again and the detail
     * is reloaded for the new order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intent = getIntent();
        insuranceId = intent.getStringExtra("insurance_id");
        intentType = intent.getStringExtra("intentType");
        requestDetail();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the title bar back button. Returning true consumes the key, so the default back
        // handling does not also run. Other keys and other actions go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TextUtils.equals("listIntent", intentType)) {
                finish();
                return true;
            } else {
                Intent intent = new Intent(mContext, BuyInsuranceActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void callPhone(String number) {
        // ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission. If the
        // permission is not granted, only a toast asking the user to enable it in settings is
        // shown, and no request is made.
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ShowToast("请通过设置选项，允许拨打电话权限，再执行本操作");
            return;
        }
        startActivity(intent);
    }
    /**
     * Forwards results to the UMeng share API, so that share flows started from ShareDialog can
     * finish. The superclass call follows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
