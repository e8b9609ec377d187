/*
 * Shows the detail of a grab-order job posted by an employer and lets a logged-in worker apply for
 * it. The order id comes from the launching intent or from a JPush extra; the detail request is
 * sent from onResume through onLoginSuccess, and its response fills the views through
 * bindOrderInfo and bindPicList. Applying goes through OnViewClick, an optional step check, then
 * submitApply, whose response opens the payment screen. The shouldRefreshOnResume, isSubmitting
 * and isReleasing flags are shared across these callbacks to skip one reload and to block repeated
 * apply or release requests, and leaving the screen sends a release request.
 */
package com.meltabex.zaiyi.activity.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.CheckLabelsActivity;
import com.meltabex.zaiyi.activity.SkillLabelsActivity;
import com.meltabex.zaiyi.adapter.ShiGongPicAdapter;
import com.meltabex.zaiyi.bean.AddSeekOrderOneInfo;
import com.meltabex.zaiyi.bean.GetShareContent;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.PicBean;
import com.meltabex.zaiyi.bean.getSeekOrderOneInfo;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.view.GridSpaceDecoration;
import com.meltabex.zaiyi.view.HeadInfoView;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.meltabex.zaiyi.util.ImagePreviewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单 雇主订单详情
 */
public class HomeOrderDetailActivity extends BaseActivity {
    /**
     * Resource text put into the paid-deposit label in initView.
     */
    @BindString(R.string.ensure_money) String ensureMoney;
    @BindView(R.id.tv_gr_home_order_type) TextView tvGrHomeOrderType;
    @BindView(R.id.tv_gr_home_need_time) TextView tvGrHomeNeedTime;
    @BindView(R.id.bt_gr_home_order_btn_type) Button btGrHomeOrderBtnType;
    @BindView(R.id.content_container) View content_container;
    @BindView(R.id.rl_title_layout) RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_home_order_detail_num) TextView tvHomeOrderDetailNum;
    @BindView(R.id.tv_home_order_detail_gongzhogn) TextView tvHomeOrderDetailGongzhogn;
    @BindView(R.id.tv_home_order_detail_zhu) TextView tvHomeOrderDetailZhu;
    @BindView(R.id.iv_home_order_detail_icon_bao) ImageView ivHomeOrderDetailIconBao;
    @BindView(R.id.tv_home_order_detail_price) TextView tvHomeOrderDetailPrice;
    @BindView(R.id.tv_home_order_detail_per) TextView tvHomeOrderDetailPer;
    @BindView(R.id.tv_home_order_detail_address) TextView tvHomeOrderDetailAddress;
    @BindView(R.id.tv_home_order_detail_distance) TextView tv_home_order_detail_distance;
    @BindView(R.id.iv_home_order_detail_icon_dian) ImageView ivHomeOrderDetailIconDian;
    @BindView(R.id.tv_home_order_detail_start_date) TextView tvHomeOrderDetailStartDate;
    @BindView(R.id.ll_home_order_detail_address) LinearLayout llHomeOrderDetailAddress;
    @BindView(R.id.tv_home_order_detail_content) TextView tvHomeOrderDetailContent;
    @BindView(R.id.ll_home_order_detail_content) LinearLayout llHomeOrderDetailContent;
    @BindView(R.id.tv_home_order_detail_message) TextView tvHomeOrderDetailMessage;
    @BindView(R.id.tv_home_order_detail_guaranty_gold) TextView tvHomeOrderDetailGuarantyGold;
    @BindView(R.id.ll_home_order_detail_guaranty_gold) LinearLayout llHomeOrderDetailGuarantyGold;
    @BindView(R.id.tv_home_order_detail_type) TextView tvHomeOrderDetailType;
    @BindView(R.id.tv_home_order_detail_demand_num) TextView tvHomeOrderDetailDemandNum;
    @BindView(R.id.ll_home_order_detail_num) LinearLayout llHomeOrderDetailNum;
    @BindView(R.id.rl_xuqiurenshu) RelativeLayout rl_xuqiurenshu;
    @BindView(R.id.tv_home_order_detail_limit) TextView tvHomeOrderDetailLimit;
    @BindView(R.id.tv_home_order_detail_describe) TextView tvHomeOrderDetailDescribe;
    @BindView(R.id.tv_home_order_detail_budgetary_price) TextView tvHomeOrderDetailBudgetaryPrice;//预估价格
    @BindView(R.id.tv_home_order_detail_budgetary_price_tibs) TextView tvHomeOrderDetailBudgetaryPriceTibs;
    @BindView(R.id.ll_home_order_detail_budgetary_price) LinearLayout llHomeOrderDetailBudgetaryPrice;//预估价格
    @BindView(R.id.ll_home_order_detail_describe) LinearLayout llHomeOrderDetailDescribe;
    @BindView(R.id.checkbox) CheckBox checkBox;

    @BindView(R.id.tv_home_order_detail_overtime) TextView tvHomeOrderDetailOvertime;

    @BindView(R.id.tv_order_detail_tibs) TextView tv_order_detail_tibs;
    @BindView(R.id.tv_pay_name) TextView tv_pay_name;
    @BindView(R.id.head_info) HeadInfoView headInfo;
    /**
     * Set from a non-empty stored token in initView and forced true in onLoginSuccess.
     */
    boolean isLoggedIn = false;
    /**
     * Filled in OnActCreate and sent with the detail, apply and release requests; it stays null if
     * the push extra cannot be parsed.
     */
    private String orderId;

    private boolean isFirstLoad = true;

    @BindView(R.id.rl_radio_broadcast) RelativeLayout rlRadioBroadcast;
    @BindView(R.id.tv_radio_broadcast_content) TextView tvRadioBroadcastContent;
    @BindView(R.id.iv_radio_broadcast_tibs) ImageView ivRadioBroadcastTibs;
    private List<String> tempList = new ArrayList<>();
    private ArrayList<String> picUrlList = new ArrayList<>();

    /**
     * When true, onResume reloads the detail. It is cleared just before opening the map, the web
     * page or the payment screen so that coming back skips one reload, and onResume sets it true
     * again after that skipped pass.
     */
    private boolean shouldRefreshOnResume = true;
    /**
     * Last detail response; the map, web-page, share and payment steps read their data from it, so
     * they need the detail to have arrived first.
     */
    private getSeekOrderOneInfo orderInfo;
    private AddSeekOrderOneInfo addOrderInfo;

    private GetShareContent shareContent;
    /**
     * Browse count from the detail response, returned to the caller in onBackPressed when it is
     * above zero.
     */
    private int browseNum;
    /**
     * Set when a release request is sent and cleared only when an apply response arrives, so after
     * one release further releases are dropped until an apply succeeds.
     */
    private boolean isReleasing;
    /**
     * Blocks a second apply request while one is pending; it is cleared by the apply response and
     * by any error response.
     */
    private boolean isSubmitting = false;

    @Override
    public int getLayout() {
        return R.layout.activity_home_order_detail;
    }

    @Override
    public void initView() {
        // The main content stays hidden until the detail response arrives, and the broadcast bar
        // is hidden here before refreshRadioBroadcast decides whether to show it.
        setTitle("订单详情");
        tv_pay_name.setText("雇主已支付" + ensureMoney + " :");
        isLoggedIn = !TextUtils.isEmpty(PreferenceUtil.getString("token", ""));
        setLeftIamgeBack();
        content_container.setVisibility(View.GONE);
        rlRadioBroadcast.setVisibility(View.GONE);
        setRightImage(R.mipmap.icon_insurance_share);
        setViewClick(R.id.iv_title_layout_right);
        setViewClick(R.id.ll_home_order_detail_address);
        setViewClick(R.id.tv_order_detail_tibs);
        setViewClick(R.id.rl_radio_broadcast);
        // The apply button is not registered here; bindOrderInfo registers it once the detail is
        // known.
        setViewClick(R.id.checkbox_parent);
        shareContent = new GetShareContent();
        refreshRadioBroadcast();
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Needed so onMoonEvent can close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);// 注册
        Intent intent = getIntent();
        // An empty "orderId" extra means the screen was opened from a push notification, whose
        // "cn.jpush.android.EXTRA" JSON string carries the id in its "view_params" field.
        if (TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            //jpush回调
            Bundle bundle = intent.getExtras();
            try {
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                orderId = jsonObject.getString("view_params");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //JPush的参数需要兼容正常的Intent参数
        } else {
            orderId = intent.getStringExtra("orderId");

        }

    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_layout_right:
                shareOrder(HomeOrderDetailActivity.this);
                break;
            // Guards run in order: a missing token opens login, an unticked agreement box shows a
            // toast, and a true result from AppUtils.isFastClick drops the tap. After that, the
            // apply is submitted directly when PreferenceUtil reports the steps finished,
            // otherwise only after StepChecker calls back.
            case R.id.bt_gr_home_order_btn_type:
                if (TextUtils.isEmpty(getToken())) {
                    goLoginActivity();
                    return;
                }
                if (checkBox != null && !checkBox.isChecked()) {
                    ShowToast("请先阅读并同意《履行责任》");
                    return;
                }
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (PreferenceUtil.isStepFinished()) {
                    submitApply(orderId);
                } else {
                    verifyAndApply();
                }
                break;
            case R.id.ll_home_order_detail_address:
                // 跳转到地图页面
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Prevents the reload when returning from the map; it needs orderInfo, so the
                // address row only works after the detail has loaded.
                shouldRefreshOnResume = false;
                Intent intent = new Intent();
                intent.setClass(this, GrMapActivity.class);
                intent.putExtra("lng", orderInfo.getData().getLng());
                intent.putExtra("lat", orderInfo.getData().getLat());
                intent.putExtra("workAdress", orderInfo.getData().getAdr());
                startActivity(intent);
                break;
            case R.id.iv_scene_one:
                ImagePreviewHelper.show(this, 0,picUrlList);
                break;
            case R.id.iv_scene_two:
                ImagePreviewHelper.show(this, 1,picUrlList);
                break;
            case R.id.iv_scene_three:
                ImagePreviewHelper.show(this, 2,picUrlList);
                break;
            case R.id.iv_scene_fourth:
                ImagePreviewHelper.show(this, 3,picUrlList);
                break;
            case R.id.iv_scene_five:
                ImagePreviewHelper.show(this, 4,picUrlList);
                break;
            case R.id.iv_scene_six:
                ImagePreviewHelper.show(this, 5,picUrlList);
                break;
            case R.id.tv_order_detail_tibs:
                // 跳转到网页
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Same single-skip reload as the map case; the page address comes from the loaded
                // detail.
                shouldRefreshOnResume = false;
                Intent intent1 = new Intent(mContext, BaseWebViewActivity.class);
                intent1.putExtra("web_url", orderInfo.getData().getHot_tip_url());
                startActivity(intent1);
                break;
            case R.id.rl_radio_broadcast:
                // Always uses the first advertisement entry, the same one refreshRadioBroadcast
                // shows. When that entry has no to_address the layout is disabled there, so this
                // click is not delivered.
                NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_type, AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_address, AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).is_need_login);
                break;
            // The whole parent row toggles the agreement checkbox, giving a larger tap target than
            // the box itself.
            case R.id.checkbox_parent:
                if (checkBox == null) return;
                checkBox.setChecked(!checkBox.isChecked());
                break;
        }
    }

    /**
     * Asks StepChecker for step info while showing and hiding the loading animation through
     * onLoadingChanged. The result callback submits the apply for any step result, without reading
     * stepIndex or needPerfect.
     */
    private void verifyAndApply() {
        StepChecker.loadStepInfo(getActivity(), "27", false, new StepChecker.StepCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (isLoading) {
                    showAnimation();
                } else {
                    dismissAnimation();
                }
            }

            @Override
            public void onStepResult(int stepIndex, boolean needPerfect) {
                submitApply(orderId);
            }
        });
    }

    private void showLabelDialog() {
        AlertView dialog = new AlertView(null, orderInfo.getData().getIs_has_label_dialog().getContent(),
                orderInfo.getData().getIs_has_label_dialog().getBtn_cancel(),
                new String[]{orderInfo.getData().getIs_has_label_dialog().getBtn_do()},
                null, mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent();
                                intent.setClass(mContext, CheckLabelsActivity.class);
                                startActivityForResult(intent, 188);
                                break;
                            default:
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Hides the broadcast bar when the global config has no advertisement text. Otherwise it shows
     * the first entry's title, and hides the arrow and disables the bar when that entry has no
     * target address.
     */
    private void refreshRadioBroadcast() {
        if (AppConfig.getGlobalConfigInfo().data.advertisement.text.size() == 0)
            rlRadioBroadcast.setVisibility(View.GONE);
        else {
            rlRadioBroadcast.setEnabled(true);
            rlRadioBroadcast.setVisibility(View.VISIBLE);
            tvRadioBroadcastContent.setText(AppConfig.getGlobalConfigInfo()
                    .data.advertisement.text.get(0).title);
            if (TextUtils.isEmpty(AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_address)) {
                ivRadioBroadcastTibs.setVisibility(View.GONE);
                rlRadioBroadcast.setEnabled(false);
            }
        }
    }

    /**
     * Sends a release for the order unless one was already sent or the id is empty; its response
     * is ignored in onResponsed.
     */
    private void releaseOrder(String orderId) {
        if (isReleasing) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) return;
        isReleasing = true;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("orderid", orderId);
        execApi(ApiType.RELEASEORDERINFO, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        // Detail response: the content container is made visible and the data is rebound each time
        // this arrives, including every reload from onResume.
        if (request.getApi().equals(ApiType.GETSEEKORDERONEINFO)) {
            CommonUtils.setVisibility(content_container, View.VISIBLE);
            orderInfo = new getSeekOrderOneInfo();
            orderInfo = (getSeekOrderOneInfo) request.getData();

            bindOrderInfo(orderInfo);
        } else if (request.getApi().equals(ApiType.ADDSEEKORDERONEINFO)) {
            addOrderInfo = new AddSeekOrderOneInfo();
            addOrderInfo = (AddSeekOrderOneInfo) request.getData();
            shouldRefreshOnResume = false;
            Intent intent = new Intent();
            intent.setClass(mContext, ActQiangDanPay.class);
            intent.putExtra("payData", addOrderInfo);
            intent.putExtra("orderId", orderId);
            intent.putExtra("qid", addOrderInfo.getData().getQid());
            intent.putExtra("seekOrderOneInfo", orderInfo);
            intent.putExtra("payType", 3);
            startActivityForResult(intent, 05);
            isSubmitting = false;
            isReleasing = false;
        } else if (request.getApi().equals(ApiType.RELEASEORDERINFO)) {
            // 释放订单,本地的不需要做任何处理

        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        isSubmitting = false;
        if (request != null && request.getData() != null && request.getData().getCode() != null) {
            if (TextUtils.equals("-1", request.getData().getCode())) {
                showIdentityDialog();
            }
        }
    }

    /**
     * Sends 0 for both coordinates when the application has no location yet, so the request always
     * carries lat and lng.
     */
    private void requestOrderDetail(String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        params.put("lat", MyApplication.instance.getLocation() == null ? 0 : MyApplication.instance.getLocation().getLatitude());
        params.put("lng", MyApplication.instance.getLocation() == null ? 0 : MyApplication.instance.getLocation().getLongitude());
        execApi(ApiType.GETSEEKORDERONEINFO, params.toString());
    }

    /**
     * Returns early when there is no data or the views are not bound. It then fills the shared
     * header, order fields and apply state, chooses the layout by type, and binds the pictures
     * last.
     */
    private void bindOrderInfo(getSeekOrderOneInfo info) {
        if (info == null || info.getData() == null || tvHomeOrderDetailNum == null) {
            return;
        }
        browseNum = info.getData().getBrowse_num();
        if(headInfo!=null) {
            headInfo.setData(headInfo.toHeadData(info));
            headInfo.setCallVisible(false);
        }
        tvHomeOrderDetailNum.setText(info.getData().getOrdercode());// 订单编号

        tvHomeOrderDetailGongzhogn.setText(info.getData().getGzname());// 工种
        tvHomeOrderDetailZhu.setText(info.getData().getNoticeMessage());

        btGrHomeOrderBtnType.setText(info.getData().getIs_applyStr());
        tvHomeOrderDetailAddress.setText(info.getData().getAdr());//地点
        tvHomeOrderDetailStartDate.setText(info.getData().getKaigongriqi());// 开工日期、
        tv_home_order_detail_distance.setText(info.getData().getDistance());
        if (TextUtils.isEmpty(info.getData().getOvertime_pay_new())) {
            tvHomeOrderDetailOvertime.setVisibility(View.GONE);
        } else {
            tvHomeOrderDetailOvertime.setText(info.getData().getOvertime_pay_new());
            tvHomeOrderDetailOvertime.setVisibility(View.VISIBLE);
        }
        // The apply button becomes clickable only after a detail has been bound.
        setViewClick(R.id.bt_gr_home_order_btn_type);
        // 处理是否可以申请
        if (TextUtils.equals("1", info.getData().getIs_apply())) {
            tvGrHomeOrderType.setVisibility(View.GONE);
            btGrHomeOrderBtnType.setEnabled(true);
            btGrHomeOrderBtnType.setVisibility(View.VISIBLE);
            findViewById(R.id.agree_parent).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.agree_parent).setVisibility(View.GONE);
            tvGrHomeOrderType.setVisibility(View.VISIBLE);
            btGrHomeOrderBtnType.setEnabled(false);
            btGrHomeOrderBtnType.setVisibility(View.GONE);
            if (TextUtils.equals("2", info.getData().getIs_apply())) {
                // 抢单满
                tvGrHomeOrderType.setBackgroundResource(R.mipmap.detail_moveover);
            } else if (TextUtils.equals("3", info.getData().getIs_apply())) {
                // 过期了
                tvGrHomeOrderType.setBackgroundResource(R.mipmap.detail_invalid);
            } else {

                tvGrHomeOrderType.setVisibility(View.GONE);
            }
        }

        tvHomeOrderDetailZhu.setText(info.getData().getNoticeMessage());

        tvHomeOrderDetailGuarantyGold.setText(info.getData().getBaozhengjin_int() + "元");
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 详情富文本
            tv_order_detail_tibs.setText(Html.fromHtml(info.getData().getHot_tip(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_order_detail_tibs.setText(Html.fromHtml(info.getData().getHot_tip()));
        }
        tvHomeOrderDetailType.setText(info.getData().getContract_text());
        // Type "1" shows shift hours, the content block, required headcount and duration, and
        // hides the budget row. Any other type shows the description block and an optional
        // market-price row instead.
        if (TextUtils.equals("1", info.getData().getType())) {
            tvGrHomeNeedTime.setVisibility(View.VISIBLE);
            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);
            tvHomeOrderDetailPer.setVisibility(View.GONE);
            // Work type "1" gives the day label, "2" the night label, and anything else the
            // full-day label. For example, work type "2" with work_hour "8" displays 晚班8小时.
            if (TextUtils.equals("1", info.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("白班" + info.getData().getWork_hour() + "小时");
            } else if (TextUtils.equals("2", info.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("晚班" + info.getData().getWork_hour() + "小时");
            } else {
                tvGrHomeNeedTime.setText("全天" + info.getData().getWork_hour() + "小时");
            }
            tvHomeOrderDetailContent.setText(info.getData().getGongzuoneirong());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 详情富文本
                tvHomeOrderDetailDemandNum.setText(Html.fromHtml(info.getData().getRequire_num_desc(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvHomeOrderDetailDemandNum.setText(Html.fromHtml(info.getData().getRequire_num_desc()));
            }
            tvHomeOrderDetailLimit.setText("预计工期" + info.getData().getYuji() + "天");
            tvHomeOrderDetailPrice.setText(info.getData().getPrice_desc());
            if (!TextUtils.isEmpty(info.getData().getBeizhu_new())) {
                tvHomeOrderDetailMessage.setText(info.getData().getBeizhu_new());
                tvHomeOrderDetailMessage.setVisibility(View.VISIBLE);
            } else {
                tvHomeOrderDetailMessage.setVisibility(View.GONE);
            }
            llHomeOrderDetailDescribe.setVisibility(View.GONE);
            llHomeOrderDetailContent.setVisibility(View.VISIBLE);
            llHomeOrderDetailNum.setVisibility(View.GONE);
            rl_xuqiurenshu.setVisibility(View.VISIBLE);
            llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
        } else {
            llHomeOrderDetailBudgetaryPrice.setVisibility(View.VISIBLE);
            // Overtime and remark visibility set earlier is overridden here, so these rows never
            // show for types other than "1".
            tvHomeOrderDetailOvertime.setVisibility(View.GONE);
            tvHomeOrderDetailMessage.setVisibility(View.GONE);
            tvHomeOrderDetailLimit.setVisibility(View.GONE);
            rl_xuqiurenshu.setVisibility(View.GONE);
            tvGrHomeNeedTime.setVisibility(View.GONE);
            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);

            llHomeOrderDetailDescribe.setVisibility(View.VISIBLE);
            tvHomeOrderDetailDescribe.setText(info.getData().getGongzuoneirong());
            llHomeOrderDetailContent.setVisibility(View.GONE);
            tvHomeOrderDetailPrice.setText(info.getData().getPrice_desc());
            tvHomeOrderDetailPer.setVisibility(View.GONE);
            // The budget row appears only when a market price description is present, together
            // with its remark.
            if (TextUtils.isEmpty(info.getData().getMarket_price_desc())) {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
            } else {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.VISIBLE);
                tvHomeOrderDetailBudgetaryPrice.setText(info.getData().getMarket_price_desc());
                tvHomeOrderDetailBudgetaryPriceTibs.setText(info.getData().getMarket_price_remark());
            }
        }
        bindPicList(info.getData().getPicList());
    }

    ShiGongPicAdapter picAdapter;
    private List<PicBean> currentPics;
    @BindView(R.id.recycler_view) RecyclerView picListView;

    /**
     * Hides the grid when the list is null or empty and returns on null. The adapter, spacing
     * decoration and three-column layout are created only on the first non-empty bind, so repeated
     * reloads do not stack decorations. The layout manager refuses vertical scrolling so the grid
     * sizes to its content inside the page.
     */
    private void bindPicList(final List<PicBean> pics) {
        CommonUtils.setVisibility(picListView, CommonUtils.isEmpty(pics) ? View.GONE : View.VISIBLE);
        if (pics == null) return;
        List<String> picUrls = new ArrayList<>();
        for (PicBean pic : pics) {
            picUrls.add(pic.getPics_small());
        }
        if (CommonUtils.isNotEmpty(picUrls)) {
            if (picAdapter == null) {
                picAdapter = new ShiGongPicAdapter();
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Uses currentPics rather than the captured list so that a tap after a
                        // reload previews the latest pictures, with the tapped position mapped to
                        // the large image URLs.
                        ImagePreviewHelper.show(getActivity(), position, getBigPicUrls(currentPics));
                    }
                });
                GridSpaceDecoration decor = new GridSpaceDecoration.Builder(getActivity()).setHorizontalSpace(R.dimen.dp10)
                        .setVerticalSpace(R.dimen.dp15).setColorResource(R.color.transparent).setShowLastLine(false).build();
                picListView.addItemDecoration(decor);
                GridLayoutManager layout = new GridLayoutManager(getActivity(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                picListView.setLayoutManager(layout);
                picListView.setAdapter(picAdapter);
            }
            // Kept for the click handler, which maps a grid position to the matching large image.
            currentPics = pics;
            // The adapter's own list is replaced in place and then refreshed, so the grid always
            // mirrors the latest small image URLs.
            picAdapter.getData().clear();
            picAdapter.getData().addAll(picUrls);
            picAdapter.notifyDataSetChanged();
            picListView.setFocusable(false);

        }
    }

    /**
     * Builds the large-image URL list in the same order as the small URLs shown, so positions line
     * up.
     */
    private List<String> getBigPicUrls(List<PicBean> pics) {
        List<String> picUrls = new ArrayList<>();
        for (PicBean pic : pics) {
            picUrls.add(pic.getPics_big());
        }
        return picUrls;
    }

    private void loadImage(ImageView imageView, String url) {
        if (imageView == null) return;
        Glide.with(this).load(url).centerCrop()
                .error(R.mipmap.icon_error_image).into(imageView);
    }

    // 抢单
    private void submitApply(String orderId) {
        // Without a network connection a toast is shown and the busy flag is left unchanged;
        // otherwise the flag is set before the request so that a second tap is dropped.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ShowToast(R.string.no_internet);
            return;
        }
        if (isSubmitting) return;
        isSubmitting = true;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.ADDSEEKORDERONEINFO, params.toString());
    }

    /**
     * Any OrderEvent posted on the bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OrderEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppManager.getInstance();
        Activity activity = AppManager.getCurrentActivity();
        LogUtils.log("life_http", "lastActivity=" + activity);
        if (activity != null && activity instanceof HomeOrderDetailActivity) {
            releaseOrder(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.log("life_http", "onDestroy");
        EventBus.getDefault().unregister(this);// 解注册
    }

    private void showIdentityDialog() {
        AlertView dialog = new AlertView(null, "您还未认证,快去认证吧!", "不去了",
                new String[]{"去认证"}, null, mContext,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent();
                                intent.setClass(mContext, IdentityAuthenticationActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 188) {
            /**
             * 存放常用技能标签的Activity
             */
            onLoginSuccess();

        }

        switch (resultCode) {
            case RESULT_OK:
                onLoginSuccess();
                break;
            case 05:
                setResult(resultCode);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onUpdatePage() {
        super.onUpdatePage();
        onLoginSuccess();
    }

    private void showSkillDialog() {
        AlertView dialog = new AlertView(null, "您还未完善工种信息，完善后才可抢单！", "不去了",
                new String[]{"去完善"}, null, mContext,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent();
                                intent.setClass(mContext, SkillLabelsActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Does nothing until the detail has loaded; the share address, title and text all come from
     * it.
     */
    private void shareOrder(BaseActivity activity) {
        if (orderInfo != null && orderInfo.getData() != null) {
            getSeekOrderOneInfo.DataBean info = orderInfo.getData();
            ShareDialog dialog = new ShareDialog(getActivity());
            dialog.setDialogTitle("把订单信息分享给好友");
            dialog.setShareInfo(info.getShare_page_url(), info.getShare_title(), info.getShare_content());
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        releaseOrder(orderId);
        if (browseNum > 0) {
            setResult(199, new Intent().putExtra("num", browseNum));
        }
        finish();
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        isLoggedIn = true;
        requestOrderDetail(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isLoggedIn) {
            TextUtils.isEmpty(PreferenceUtil.getString("token", ""));
        }
        if (shouldRefreshOnResume) {
            onLoginSuccess();
        }
        if (!shouldRefreshOnResume) {
            shouldRefreshOnResume = true;
        }

    }
}
