/*
 * Shows one order from the worker's side and drives the worker's actions on it through a bottom
 * bar of up to three buttons. loadOrderInfo fetches the detail on creation and again in onResume.
 * onResponsed stores the result in orderInfo and hands it to bindOrderInfo, which also keeps it in
 * orderDetail, fills the header, description and picture views, and rebuilds the bottom bar from
 * the server's button status code. Button handlers either open other screens or send requests for
 * cancel handling, settlement or a reminder, and their responses return through onResponsed to
 * reload, finish or open a follow-up screen. handleMode and settleType are set by a button just
 * before its request and read when the request is built or its response arrives.
 */
package com.meltabex.zaiyi.activity.worker;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.SeeBothSidesEvaluateActivity;
import com.meltabex.zaiyi.activity.SettlementVoucherActivity;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.PicBean;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyOrderListDetailActivity extends BaseActivity {

    /**
     * Shown or hidden from the server's mobile icon flag on each bind that passes the
     * required-field check. Tapping it opens a dial prompt that shows the employer's contact
     * number.
     */
    @BindView(R.id.iv_order_detail_message)
    ImageView ivOrderDetailMessage;
    /**
     * Forced checked and disabled in initView, so it works as a fixed tick that the user cannot
     * change.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Hidden in initView and made visible when the first detail response arrives in onResponsed,
     * so the layout is not shown before any order data has been bound.
     */
    @BindView(R.id.content_container)
    View content_container;


    private int unusedCounter;
    @BindView(R.id.iv_home_order_detail_sex)
    ImageView ivHomeOrderDetailSex;
    @BindView(R.id.cv_home_order_user_icon)
    CircleImageView cvHomeOrderUserIcon;
    /**
     * The scene thumbnails one to six are filled in the order of the server's picture list.
     * Tapping slot n opens the preview at index n-1 of picBigUrls.
     */
    @BindView(R.id.iv_scene_one)
    ImageView ivSceneOne;
    @BindView(R.id.iv_scene_two)
    ImageView ivSceneTwo;
    @BindView(R.id.iv_scene_three)
    ImageView ivSceneThree;
    @BindView(R.id.iv_scene_fourth)
    ImageView ivSceneFourth;
    //保
    @BindView(R.id.iv_home_order_detail_icon_bao)
    ImageView ivHomeOrderDetailIconBao;
    //点
    @BindView(R.id.iv_home_order_detail_icon_dian)
    ImageView ivHomeOrderDetailIconDian;
    //订单底下的三个状态
    @BindView(R.id.ll_my_order_bottom)
    LinearLayout llMyOrderBottom;
    /**
     * The left and center buttons get their click listeners on the text views themselves, while
     * the right button's listener sits on its container llMyOrderBottomRight.
     */
    @BindView(R.id.tv_my_order_bottom_left)
    TextView tvMyOrderBottomLeft;
    @BindView(R.id.tv_my_order_bottom_right)
    TextView tvMyOrderBottomRight;
    @BindView(R.id.tv_my_order_bottom_center)
    TextView tvMyOrderBottomCenter;
    @BindView(R.id.iv_scene_five)
    ImageView ivSceneFive;
    @BindView(R.id.iv_scene_six)
    ImageView ivSceneSix;
    @BindView(R.id.tv_home_order_detail_address)
    TextView tvHomeOrderDetailAddress;
    @BindView(R.id.ll_home_order_detail_describe)
    LinearLayout llHomeOrderDetailDescribe;
    /**
     * Second row of scene thumbnails. It is made visible only when the picture list has a fourth
     * entry (index 3).
     */
    @BindView(R.id.ll_home_order_detail_second)
    LinearLayout ll_home_order_detail_second;
    /**
     * Scene picture section. The non-type-1 branch shows it, but the later picture step hides it
     * whenever the picture list is empty, whatever the order type.
     */
    @BindView(R.id.ll_home_order_detail_live)
    LinearLayout llHomeOrderDetailLive;
    /**
     * Budget price row. It is made visible only for orders whose type is not 1 and whose market
     * price description is non-empty.
     */
    @BindView(R.id.ll_home_order_detail_budgetary_price)
    LinearLayout llHomeOrderDetailBudgetaryPrice;
    @BindView(R.id.ll_home_order_detail_content)
    LinearLayout llHomeOrderDetailContent;
    @BindView(R.id.ll_order_detail_need_time)
    LinearLayout llOrderDetailNeedTime;
    @BindView(R.id.ll_home_order_detail_guaranty_gold)
    LinearLayout llHomeOrderDetailGuarantyGold;
    /**
     * The three bottom cells. Each status case sets their visibility and replaces their
     * LayoutParams to change the weights.
     */
    @BindView(R.id.ll_my_order_bottom_left)
    LinearLayout llMyOrderBottomLeft;
    @BindView(R.id.ll_my_order_bottom_center)
    LinearLayout llMyOrderBottomCenter;
    @BindView(R.id.ll_my_order_bottom_right)
    LinearLayout llMyOrderBottomRight;
    /**
     * The bar's dividers. Only status 6014 hides them. Their layout visibility is saved on the
     * first bind and restored before the status switch.
     */
    @BindView(R.id.v_my_order_bottom_left)
    View vMyOrderBottomLeft;
    @BindView(R.id.v_my_order_bottom_right)
    View vMyOrderBottomRight;
    /**
     * Filled with one generated text line per order dynamic entry, and only when orderType is 5.
     */
    @BindView(R.id.ll_order_invalid)
    LinearLayout llOrderInvalid;
    /**
     * Hidden for every orderType other than 5. For type 5 its visibility is left as the layout
     * sets it.
     */
    @BindView(R.id.rl_order_list_detail_invalid)
    RelativeLayout rlOrderListDetailInvalid;
    /**
     * Rebuilt each time showCancelDialog runs. Keeping it in a field lets the dialog's own button
     * listeners dismiss it.
     */
    private AlertDialog cancelConfirmDialog;

    /**
     * Shows the server's hot tip as parsed HTML. Tapping it opens the hot tip URL in
     * BaseWebViewActivity.
     */
    @BindView(R.id.tv_order_detail_tibs)
    TextView tv_order_detail_tibs;
    @BindView(R.id.rl_home_order_detail_icon)
    RelativeLayout rlHomeOrderDetailIcon;
    //评价星级
    @BindView(R.id.ratingBar_my_order_detail)
    XLHRatingBar ratingBarMyOrderDetail;
    /**
     * Hidden for orders whose type is not 1. Nothing in this class shows it again, so for type 1
     * its visibility comes from the layout.
     */
    @BindView(R.id.rl_xuqiurenshu)
    RelativeLayout rl_xuqiurenshu;
    //工种信息
    @BindView(R.id.tv_home_order_detail_gongzhogn)
    TextView tvHomeOrderDetailGongzhogn;
    //工作时长
    @BindView(R.id.tv_gr_home_need_time)
    TextView tvGrHomeNeedTime;
    //备注信息
    @BindView(R.id.tv_home_order_detail_zhu)
    TextView tvHomeOrderDetailZhu;
    //算出来的实际距离
    @BindView(R.id.tv_home_order_detail_distance)
    TextView tvHomeOrderDetailDistance;
    //开工日期
    @BindView(R.id.tv_home_order_detail_start_date)
    TextView tvHomeOrderDetailStartDate;
    //预算价格
    @BindView(R.id.tv_home_order_detail_budgetary_price)
    TextView tvHomeOrderDetailBudgetaryPrice;
    //现场描述
    @BindView(R.id.tv_home_order_detail_describe)
    TextView tvHomeOrderDetailDescribe;
    //预算价格提示语
    @BindView(R.id.tv_home_order_detail_budgetary_price_tibs)
    TextView tvHomeOrderDetailBudgetaryPriceTibs;
    //工作内容
    @BindView(R.id.tv_home_order_detail_content)
    TextView tvHomeOrderDetailContent;
    //需求人数
    @BindView(R.id.tv_home_order_detail_demand_num)
    TextView tvHomeOrderDetailDemandNum;
    //预计天数
    @BindView(R.id.tv_home_order_detail_limit)
    TextView tvHomeOrderDetailLimit;
    //加班工资
    @BindView(R.id.tv_home_order_detail_overtime)
    TextView tvHomeOrderDetailOvertime;
    //工时薪资
    @BindView(R.id.tv_home_order_detail_price)
    TextView tvHomeOrderDetailPrice;
    //身份证认证
    @BindView(R.id.tv_yirenzheng)
    TextView tvYirenzheng;
    //金额保证金
    @BindView(R.id.tv_home_order_detail_guaranty_gold)
    TextView tvHomeOrderDetailGuarantyGold;
    //订单类型
    @BindView(R.id.tv_home_order_detail_type)
    TextView tvHomeOrderDetailType;
    //查看协议
    @BindView(R.id.tv_my_order_see_agreement)
    TextView tvMyOrderEeeAgreement;
    /**
     * Shows the beizhu_new text for type 1 orders when that text is non-empty. Otherwise it is
     * hidden.
     */
    @BindView(R.id.tv_home_order_detail_message)
    TextView tvHomeOrderDetailMessage;
    @BindView(R.id.tv_my_order_type)
    TextView tvMyOrderType;
    @BindView(R.id.tv_home_order_username)
    TextView tvHomeOrderUsername;
    /**
     * Taken from the "orderId" extra, and only when that extra is non-empty. It is the id used by
     * loadOrderInfo reloads and by remindEmployer.
     */
    private String orderId;
    /**
     * Holds the latest detail response, assigned in onResponsed. bindOrderInfo stores the same
     * object in orderDetail, so after a successful bind both fields refer to one response, and the
     * handlers read from either.
     */
    private GetWorkerOrderOneInfo orderInfo;
    //头像地址
    private List<String> headPics = new ArrayList<>();
    //订单状态，作为请求参数传给服务端，5为无效订单
    private int orderType = 1;
    //现场大图只在首次加载时收集
    private boolean firstLoad = true;
    //底部栏的布局默认背景与分割线可见性
    private boolean bottomBarDefaultsSaved;
    private Drawable bottomBarBackground;
    private int leftDividerVisibility;
    private int rightDividerVisibility;

    /**
     * Large-image URLs in picture-list order, so index i lines up with thumbnail slot i. The list
     * is passed whole to ImagePreviewHelper. Entries are appended only while firstLoad is true, so
     * later reloads do not add a second copy.
     */
    private ArrayList<String> picBigUrls = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_my_order_list_detail;
    }

    /**
     * ButterKnife.bind must run before any bound field is used. The detail is requested here only
     * when a non-empty orderId extra is present. Without it, orderId stays null and orderType
     * keeps its default of 1.
     */
    @Override
    public void OnActCreate(Bundle state) {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            orderId = intent.getStringExtra("orderId");
            // Read before loadOrderInfo because the request sends orderType as its status
            // parameter. A missing "type" extra gives 1.
            orderType = intent.getIntExtra("type", 1);
            loadOrderInfo(orderId);
        }
    }

    /**
     * Sets up the title bar and registers click handling for the share icon, the thumbnails, the
     * address row, the avatar, the message icon and the hot tip. All of these clicks are handled
     * by id in OnViewClick.
     */
    @Override
    public void initView() {
        setTitle("订单详情");
        checkBox.setChecked(true);
        checkBox.setEnabled(false);
        setLeftIamgeBack();
        // Stays hidden until a detail response arrives, which keeps unfilled layout text off
        // screen.
        content_container.setVisibility(View.GONE);
        setViewClick(R.id.iv_title_layout_right);
        setViewClick(R.id.tv_my_order_see_agreement);
        // The right title image set here is the share icon. Its id iv_title_layout_right leads to
        // showShareDialog in OnViewClick.
        setRightImage(R.mipmap.icon_insurance_share);

        setViewClick(R.id.iv_scene_one);
        setViewClick(R.id.ll_home_order_detail_address);
        setViewClick(R.id.iv_scene_two);
        setViewClick(R.id.iv_scene_three);
        setViewClick(R.id.iv_scene_fourth);
        setViewClick(R.id.iv_scene_five);
        setViewClick(R.id.iv_scene_six);
        setViewClick(R.id.cv_home_order_user_icon);
        setViewClick(R.id.tv_my_order_see_agreement);
        setViewClick(R.id.iv_order_detail_message);
        setViewClick(R.id.tv_order_detail_tibs);

    }

    /**
     * Dispatches clicks by view id. The avatar, message icon, hot tip and address branches read
     * orderInfo or orderDetail, which are set only once the first detail response has been
     * received and bound.
     */
    @Override
    public void OnViewClick(View view) {
        int i = view.getId();
        if (i == R.id.cv_home_order_user_icon) {
            Intent intent = new Intent();
            intent.setClass(this, SeeEvaluateActivity.class);
            intent.putExtra("userId", orderInfo.getData().getUserid());
            intent.putExtra("roleid", "26");
            startActivity(intent);
        } else if (i == R.id.iv_order_detail_message) {
            // Shows the employer's phone number with "取消" as the cancel text and a single other
            // button "拨打". AlertView reports the first entry of the other-buttons array as
            // position 0, so only the "拨打" button dials.
            new AlertView(null,
                    orderDetail.getData().getLianxidianhua(),
                    "取消",
                    new String[]{"拨打"},
                    null, mContext, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object, int position) {
                            if (position == 0) {
                                callPhone(orderDetail.getData().getLianxidianhua());
                            }
                        }
                    })
                    .show();

        } else if (i == R.id.tv_order_detail_tibs) {
            // The hot tip link is passed to the web view screen under the "web_url" key.
            Intent intent = new Intent(mContext, BaseWebViewActivity.class);
            intent.putExtra("web_url", orderInfo.getData().getHot_tip_url());
            startActivity(intent);
        } else if (i == R.id.ll_home_order_detail_address) {
            // Opens the map screen with the order's longitude, latitude and detailed address under
            // the keys lng, lat and workAdress.
            Intent intent = new Intent();
            intent.setClass(this, GrMapActivity.class);
            intent.putExtra("lng", orderInfo.getData().getLng());
            intent.putExtra("lat", orderInfo.getData().getLat());
            intent.putExtra("workAdress", orderInfo.getData().getAdr_detail());
            startActivity(intent);


        } else if (i == R.id.iv_scene_one) {
            // Each thumbnail passes its zero-based slot into picBigUrls. For example, ivSceneOne
            // passes 0 and ivSceneSix passes 5, matching the order in which bindOrderInfo filled
            // the thumbnails.
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 0, picBigUrls);
            return;

        } else if (i == R.id.iv_scene_two) {
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 1, picBigUrls);
            return;

        } else if (i == R.id.iv_scene_three) {
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 2, picBigUrls);
            return;

        } else if (i == R.id.iv_scene_fourth) {
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 3, picBigUrls);
            return;
        } else if (i == R.id.iv_scene_five) {
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 4, picBigUrls);
            return;

        } else if (i == R.id.iv_scene_six) {
            ImagePreviewHelper.show(MyOrderListDetailActivity.this, 5, picBigUrls);
            return;

        } else if (i == R.id.iv_title_layout_right) {
            // showShareDialog does nothing until orderInfo and its data exist, so a tap before the
            // first response has no effect.
            showShareDialog(this);
        }
    }

    /**
     * 提醒雇主
     */
    private void remindEmployer() {
        // Sends the field orderId rather than the id from the bound response. The matching
        // response only shows a toast telling the worker the employer has been reminded.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.REMINDWORKERORDERONEONFO, params.toString());
    }


    /**
     * Routes each finished request by its API type. A detail response binds the screen. A reminder
     * shows a toast. A status update closes the screen. A cancel-handling result reloads the
     * detail. A settlement application opens the next screen chosen by settleType.
     */
    @Override
    public void onResponsed(Request response) {
        if (response.getApi().equals(ApiType.GETWORKERORDERONEINFO)) {
            // The content is made visible before binding. If bindOrderInfo stops early on missing
            // fields, the container is still shown, with whatever the views held before.
            content_container.setVisibility(View.VISIBLE);
            orderInfo = new GetWorkerOrderOneInfo();
            orderInfo = (GetWorkerOrderOneInfo) response.getData();
            bindOrderInfo(orderInfo);
        } else if (response.getApi().equals(ApiType.REMINDWORKERORDERONEONFO)) {
            ShowToast("已提醒雇主，请耐心等待.");
        } else if (response.getApi().equals(ApiType.UPDATEWORKERORDERONESTATUSINFO)) {
            // A status change sent by updateOrderStatus ends this screen instead of refreshing it.
            finish();
        } else if (response.getApi().equals(ApiType.ORDERHANDLING)) {
            // After a cancel request or a reply to the employer's cancel request, the detail is
            // fetched again, so the bottom bar is rebuilt for the new button status.
            loadOrderInfo(orderId);
        } else if (response.getApi().equals(ApiType.WORKERAPPLYSETTLE)) {
            // settleType is read when the response arrives, not when the request is sent. If the
            // worker tapped a button that set 0, SettlementNowActivity gets the whole orderInfo.
            // Any other value, such as the 1 set by the "查看协议" buttons, opens ViewProtocolActivity
            // with the order id.
            if (settleType == 0) {
                Intent intent = new Intent();
                intent.setClass(mContext, SettlementNowActivity.class);
                intent.putExtra("seekOrderOneInfo", orderInfo);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(mContext, ViewProtocolActivity.class);
                intent.putExtra("orderId", orderInfo.getData().getId());
                startActivity(intent);
            }

        }
    }

    /**
     * The base handling runs first. An error carrying code "60001" triggers a reload. Any other
     * non-null code gets nothing more here. A missing error, data or code shows the
     * network-unavailable toast.
     */
    @Override
    public void onResponsedError(Request error) {
        super.onResponsedError(error);
        if (error != null
                && error.getData() != null
                && error.getData().getCode() != null) {
            if (TextUtils.equals(error.getData().getCode(), "60001")) {
                loadOrderInfo(orderId);
            }
        } else {
            ShowToast("当前网络不可用，请检查一下吧～！");
        }
    }

    /**
     * 请求订单详情
     *
     * @param id
     */
    private void loadOrderInfo(String id) {
        // Builds the detail request from the token, the order id and orderType as status. The
        // result comes back in onResponsed under GETWORKERORDERONEINFO.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", id);
        params.put("status", orderType);
        // Latitude and longitude are added only when both the application instance and its last
        // location exist. Otherwise the request is sent without them.
        if (MyApplication.instance != null
                && MyApplication.instance.getLocation() != null) {
            params.put("lat", MyApplication.instance.getLocation().getLatitude());
            params.put("lng", MyApplication.instance.getLocation().getLongitude());
        }
        execApi(ApiType.GETWORKERORDERONEINFO, params.toString());
    }


    /**
     * Both popups are created on first use through PopupUtil. Later calls reuse the same
     * PopupWindow with a new content view.
     */
    private PopupWindow confirmPopup;
    private PopupWindow cancelPopup;

    /**
     * 初始化ui
     *
     * @param info
     */
    private void bindOrderInfo(GetWorkerOrderOneInfo info) {
        // A null response leaves every view untouched.
        if (info == null) return;
        // Assigned before the required-field check, so the click handlers that read orderDetail
        // see the newest response even when the check below stops the bind.
        orderDetail = info;
        //====加载信息====
        headPics.clear();
        // Cleared first, so after this step the list holds exactly one entry, the current head
        // picture URL.
        headPics.add(orderDetail.getData().getHeadpic());
        ImageLoader.loadHeadImage(getActivity(), orderDetail.getData().getHeadpic(), cvHomeOrderUserIcon, 1);
        ivHomeOrderDetailSex.setVisibility(View.GONE);
        // If any of these seven fields is null, the bind stops after a toast. The bottom bar, hot
        // tip, price and picture views then keep whatever a previous bind put in them.
        if (orderDetail.getData().getEmployer_star() == null ||
                orderDetail.getData().getGzname() == null ||
                orderDetail.getData().getLianxiren() == null ||
                orderDetail.getData().getAdr_detail() == null ||
                orderDetail.getData().getNoticeMessage() == null ||
                orderDetail.getData().getKaigongriqi() == null ||
                orderDetail.getData().getDistance() == null) {
            ToastUtils.showShort("获取订单数据异常,请稍后再试");
            return;
        } else {
            //显示用户名
            tvHomeOrderUsername.setText(orderDetail.getData().getLianxiren());
            //设置显示星级数
            ratingBarMyOrderDetail.setCountSelected(Integer.parseInt(orderDetail.getData().getEmployer_star()));
            //设置显示工种
            tvHomeOrderDetailGongzhogn.setText(orderDetail.getData().getGzname());
            //备注
            tvHomeOrderDetailZhu.setText(orderDetail.getData().getNoticeMessage());
            //设置工作地址
            tvHomeOrderDetailAddress.setText(orderDetail.getData().getAdr_detail());
            //开工日期
            tvHomeOrderDetailStartDate.setText(orderDetail.getData().getKaigongriqi());
            //距离
            tvHomeOrderDetailDistance.setText(orderDetail.getData().getDistance());
            tvHomeOrderDetailZhu.setText(orderDetail.getData().getNoticeMessage());
            // orderType is the value this screen sent as status. Value 5 fills the dynamic-entry
            // list, and any other value hides the whole section.
            if (orderType == 5) {//无效订单
                // Old rows are removed only when the new list has entries. An empty list leaves
                // rows from an earlier bind in place.
                if (orderDetail.getData().getOrder_dynamiclist().size() != 0) {
                    llOrderInvalid.removeAllViews();
                    for (int i = 0; i < orderDetail.getData().getOrder_dynamiclist().size(); i++) {
                        TextView tv = new TextView(mContext);//创建TextView
                        // Each row reads title, colon, two spaces, value. For example, title "A"
                        // and value "B" give "A:  B".
                        tv.setText(orderDetail.getData().getOrder_dynamiclist().get(i).getTitle() + ":  " + orderDetail.getData().getOrder_dynamiclist().get(i).getValue());

                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setTextSize(15.0F);
                        //动态设置行高
                        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so each row sits 4 px from the left and 15 px
                        // below the previous row on any screen density.
                        parames.setMargins(4, 15, 0, 0);
                        //设置TextView布局属性
                        tv.setLayoutParams(parames);

                        llOrderInvalid.addView(tv);
                    }

                }

            } else {
                rlOrderListDetailInvalid.setVisibility(View.GONE);

            }

            boolean isShow = orderDetail.getData().getMobileIconShow();//是否显示图标
            // The message icon appears only when the server's mobile icon flag is true. Otherwise
            // it is removed from the layout with GONE.
            CommonUtils.setVisibility(ivOrderDetailMessage,isShow? View.VISIBLE:View.GONE);

            // The layout's own background and divider visibility are captured once, on the first
            // bind that reaches this point. A later capture could record the painted background
            // and hidden dividers left by status 6014.
            if (!bottomBarDefaultsSaved) {
                bottomBarBackground = llMyOrderBottom.getBackground();
                leftDividerVisibility = vMyOrderBottomLeft.getVisibility();
                rightDividerVisibility = vMyOrderBottomRight.getVisibility();
                bottomBarDefaultsSaved = true;
            }
            // Resets the bar to its saved defaults before the status switch, so status 6014's
            // full-bar background and hidden dividers do not carry over when a reload brings a
            // different status.
            llMyOrderBottom.setBackgroundDrawable(bottomBarBackground);
            vMyOrderBottomLeft.setVisibility(leftDividerVisibility);
            vMyOrderBottomRight.setVisibility(rightDividerVisibility);
            //根据按钮状态设置底下按钮
            switch (orderDetail.getData().getButton_statusdetail()) {

                // Status 6001 shows left "申请取消" and right "去协商价格". The center cell is hidden. Left
                // asks for confirmation before opening the cancel-reason screen, and right offers
                // to dial the employer's unmasked number.
                case 6001:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    // setCompoundDrawables draws each drawable at its own bounds, so every icon
                    // gets its minimum size as bounds first. The four slots are left, top, right,
                    // bottom: (null, d, null, null) puts the icon above the text, and (d, null,
                    // null, null) puts it to the left.
                    Drawable Orderdetaildrawableleft1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft1.setBounds(0, 0, Orderdetaildrawableleft1.getMinimumWidth(), Orderdetaildrawableleft1.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft1, null, null);

                    Drawable Orderdetaildrawablecenter1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter1.setBounds(0, 0, Orderdetaildrawablecenter1.getMinimumWidth(), Orderdetaildrawablecenter1.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter1, null, null, null);

                    Drawable Orderdetaildrawableright1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call);
                    Orderdetaildrawableright1.setBounds(0, 0, Orderdetaildrawableright1.getMinimumWidth(), Orderdetaildrawableright1.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright1, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    // -1 is MATCH_PARENT for both width and height, and the third argument is the
                    // weight. Here left gets 2 and right gets 1, while the hidden center cell
                    // takes no space.
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("去协商价格");
                    // A view keeps a single click listener, so each bind replaces the listeners
                    // set for the previous status, and only the current status's actions stay
                    // attached.
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "继续取消" is passed as AlertView's cancel text and "暂不取消" as the only
                            // other button. The library reports the cancel-text button as position
                            // -1, so -1 continues to the cancel-reason screen, and "暂不取消" at
                            // position 0 only closes the view.
                            new AlertView(null, orderDetail.getData().getApplyCancelDialogInfo(), "继续取消", new String[]{"暂不取消"},
                                    null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object object, int position) {
                                    if (position == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("qid", orderDetail.getData().getId());
                                        intent.setClass(mContext, ActCancelCause.class);
                                        startActivity(intent);
                                    }
                                }
                            }).show();
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Masks the middle of the number: the first two characters, four
                            // asterisks, then everything from index 7. For example, "12345678901"
                            // gives "12****8901". A number shorter than 7 characters makes
                            // substring throw StringIndexOutOfBoundsException.
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            // The prompt shows the masked number, but its dial button calls the
                            // full stored number.
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    // createTibsPrompt stores each new dialog in tibsDialog before
                                    // returning, so this dismiss closes the prompt that holds this
                                    // button.
                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This right button passes the number to the prompt unmasked, unlike
                            // the center button above.
                            createTibsPrompt(orderDetail.getData().getLianxidianhua(), true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    break;

                // Status 6002 shows left "申请取消中" and right "去协商价格", with the center hidden. Left
                // sends a cancel application straight away without a confirmation dialog. Right
                // dials after showing the masked number.
                case 6002:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft2 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft2.setBounds(0, 0, Orderdetaildrawableleft2.getMinimumWidth(), Orderdetaildrawableleft2.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft2, null, null);

                    Drawable Orderdetaildrawablecenter2 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter2.setBounds(0, 0, Orderdetaildrawablecenter2.getMinimumWidth(), Orderdetaildrawablecenter2.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter2, null, null, null);

                    Drawable Orderdetaildrawableright2 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call);
                    Orderdetaildrawableright2.setBounds(0, 0, Orderdetaildrawableright2.getMinimumWidth(), Orderdetaildrawableright2.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright2, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消中");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("去协商价格");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // handleMode 0 makes handleOrder send rtype apply_cancel. In that mode
                            // the "2" argument is not added to the request.
                            handleMode = 0;
                            handleOrder(orderDetail.getData().getId(), "2");

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });

                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    break;

                // Status 6003 shows left "申请取消" and right "查看协议", with the center hidden. Left
                // opens the cancel-reason screen directly. Right applies for settlement with
                // settleType 1, so its response opens the protocol screen.
                case 6003:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft3 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft3.setBounds(0, 0, Orderdetaildrawableleft3.getMinimumWidth(), Orderdetaildrawableleft3.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft3, null, null);

                    Drawable Orderdetaildrawablecenter3 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call_yellow);
                    Orderdetaildrawablecenter3.setBounds(0, 0, Orderdetaildrawablecenter3.getMinimumWidth(), Orderdetaildrawablecenter3.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter3, null, null);

                    Drawable Orderdetaildrawableright3 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_white);
                    Orderdetaildrawableright3.setBounds(0, 0, Orderdetaildrawableright3.getMinimumWidth(), Orderdetaildrawableright3.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright3, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    // Only the left and right colors are set in this case. The center text keeps
                    // its earlier color, and its cell is hidden anyway.
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("查看协议");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("qid", orderDetail.getData().getId());
                            intent.setClass(mContext, ActCancelCause.class);
                            startActivity(intent);
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });

                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With settleType 1, the WORKERAPPLYSETTLE response opens
                            // ViewProtocolActivity rather than SettlementNowActivity.
                            settleType = 1;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    break;

                // Status 6004 shows all three cells at equal weight: left "申请取消中" sends a cancel
                // application, center dials via the masked prompt, and right "查看协议" applies for
                // settlement with settleType 1.
                case 6004:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft4 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft4.setBounds(0, 0, Orderdetaildrawableleft4.getMinimumWidth(), Orderdetaildrawableleft4.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft4, null, null);

                    Drawable Orderdetaildrawablecenter4 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call_yellow);
                    Orderdetaildrawablecenter4.setBounds(0, 0, Orderdetaildrawablecenter4.getMinimumWidth(), Orderdetaildrawablecenter4.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter4, null, null);

                    Drawable Orderdetaildrawableright4 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_white);
                    Orderdetaildrawableright4.setBounds(0, 0, Orderdetaildrawableright4.getMinimumWidth(), Orderdetaildrawableright4.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright4, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    // All three cells are visible with weight 1 each, so the row is split equally
                    // between them.
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomCenter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消中");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("查看协议");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleMode = 0;
                            handleOrder(orderDetail.getData().getId(), "2");

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });

                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settleType = 1;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    break;

                // Status 6005 shows three equal cells: "承揽协议" opens the protocol, "申请取消" opens the
                // cancel-reason screen, and "申请结算" applies for settlement with settleType 0.
                case 6005:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft5 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_yellow);
                    Orderdetaildrawableleft5.setBounds(0, 0, Orderdetaildrawableleft5.getMinimumWidth(), Orderdetaildrawableleft5.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft5, null, null);

                    Drawable Orderdetaildrawablecenter5 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawablecenter5.setBounds(0, 0, Orderdetaildrawablecenter5.getMinimumWidth(), Orderdetaildrawablecenter5.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter5, null, null);

                    Drawable Orderdetaildrawableright5 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_settlement_white);
                    Orderdetaildrawableright5.setBounds(0, 0, Orderdetaildrawableright5.getMinimumWidth(), Orderdetaildrawableright5.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright5, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomCenter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("承揽协议");
                    tvMyOrderBottomCenter.setText("申请取消");
                    tvMyOrderBottomRight.setText("申请结算");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ViewProtocolActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("qid", orderDetail.getData().getId());
                            intent.setClass(mContext, ActCancelCause.class);
                            startActivity(intent);
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // settleType 0 makes the WORKERAPPLYSETTLE response open
                            // SettlementNowActivity with the whole orderInfo under
                            // "seekOrderOneInfo".
                            settleType = 0;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    break;

                // Status 6006 shows left "承揽协议" and right "待雇主结算", with the center call button
                // hidden. Right opens the settlement voucher screen with no request of its own.
                case 6006:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft6 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_yellow);
                    Orderdetaildrawableleft6.setBounds(0, 0, Orderdetaildrawableleft6.getMinimumWidth(), Orderdetaildrawableleft6.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft6, null, null);

                    Drawable Orderdetaildrawablecenter6 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call_yellow);
                    Orderdetaildrawablecenter6.setBounds(0, 0, Orderdetaildrawablecenter6.getMinimumWidth(), Orderdetaildrawablecenter6.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter6, null, null);

                    Drawable Orderdetaildrawableright6 = ContextCompat.getDrawable(mContext, R.mipmap.icon_wait_settlement_white);
                    Orderdetaildrawableright6.setBounds(0, 0, Orderdetaildrawableright6.getMinimumWidth(), Orderdetaildrawableright6.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright6, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("承揽协议");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("待雇主结算");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ViewProtocolActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);
                        }
                    });

                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });

                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);
                        }
                    });
                    break;

                // Status 6007 shows left "申请取消", which opens showCancelDialog, and right "申请结算".
                // The center cell is hidden but carries the same settlement action as the right
                // cell, both with settleType 0.
                case 6007:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft7 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft7.setBounds(0, 0, Orderdetaildrawableleft7.getMinimumWidth(), Orderdetaildrawableleft7.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft7, null, null);

                    Drawable Orderdetaildrawablecenter7 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_settlement_white);
                    Orderdetaildrawablecenter7.setBounds(0, 0, Orderdetaildrawablecenter7.getMinimumWidth(), Orderdetaildrawablecenter7.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter7, null, null);

                    Drawable Orderdetaildrawableright7 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_settlement_white);
                    Orderdetaildrawableright7.setBounds(0, 0, Orderdetaildrawableright7.getMinimumWidth(), Orderdetaildrawableright7.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright7, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消");
                    tvMyOrderBottomCenter.setText("申请结算");
                    tvMyOrderBottomRight.setText("申请结算");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The server-supplied apply-cancel text becomes the body of the
                            // confirmation dialog, whose continue button opens the cancel-reason
                            // screen.
                            showCancelDialog(orderDetail.getData().getApplyCancelDialogInfo());
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settleType = 0;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settleType = 0;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    break;

                // Status 6008 shows three equal cells: "申请取消中" sends a cancel application, "申请结算"
                // applies for settlement with settleType 0, and "一键拨号" dials via the masked
                // prompt.
                case 6008:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft8 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_cancel);
                    Orderdetaildrawableleft8.setBounds(0, 0, Orderdetaildrawableleft8.getMinimumWidth(), Orderdetaildrawableleft8.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft8, null, null);

                    Drawable Orderdetaildrawablecenter8 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_apply_settlement_red);
                    Orderdetaildrawablecenter8.setBounds(0, 0, Orderdetaildrawablecenter8.getMinimumWidth(), Orderdetaildrawablecenter8.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter8, null, null);

                    Drawable Orderdetaildrawableright8 = ContextCompat.getDrawable(mContext, R.mipmap.icon_worker_call);
                    Orderdetaildrawableright8.setBounds(0, 0, Orderdetaildrawableright8.getMinimumWidth(), Orderdetaildrawableright8.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright8, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomCenter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("申请取消中");
                    tvMyOrderBottomCenter.setText("申请结算");
                    tvMyOrderBottomRight.setText("一键拨号");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleMode = 0;
                            handleOrder(orderDetail.getData().getId(), "2");

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settleType = 0;
                            applySettlement(orderInfo.getData().getId());
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });

                        }
                    });
                    break;

                // Status 6009 shows left "提醒结算" and right "待雇主结算", with the center hidden. Left
                // sends the reminder request, whose response only shows a toast. Right opens the
                // settlement voucher screen.
                case 6009:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft9 = ContextCompat.getDrawable(mContext, R.mipmap.icon_remind_settlement_red);
                    Orderdetaildrawableleft9.setBounds(0, 0, Orderdetaildrawableleft9.getMinimumWidth(), Orderdetaildrawableleft9.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft9, null, null);

                    Drawable Orderdetaildrawablecenter9 = ContextCompat.getDrawable(mContext, R.mipmap.icon_wait_settlement_yellow);
                    Orderdetaildrawablecenter9.setBounds(0, 0, Orderdetaildrawablecenter9.getMinimumWidth(), Orderdetaildrawablecenter9.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter9, null, null);

                    Drawable Orderdetaildrawableright9 = ContextCompat.getDrawable(mContext, R.mipmap.icon_wait_settlement_white);
                    Orderdetaildrawableright9.setBounds(0, 0, Orderdetaildrawableright9.getMinimumWidth(), Orderdetaildrawableright9.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright9, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("提醒结算");
                    tvMyOrderBottomCenter.setText("待雇主结算");
                    tvMyOrderBottomRight.setText("待雇主结算");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            remindEmployer();
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });
                    break;

                // Status 6010 shows three equal cells: protocol, settlement voucher, and "一键评价",
                // which opens the evaluation screen.
                case 6010:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft10 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_yellow);
                    Orderdetaildrawableleft10.setBounds(0, 0, Orderdetaildrawableleft10.getMinimumWidth(), Orderdetaildrawableleft10.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft10, null, null);

                    Drawable Orderdetaildrawablecenter10 = ContextCompat.getDrawable(mContext, R.mipmap.icon_settlement_voucher_yellow);
                    Orderdetaildrawablecenter10.setBounds(0, 0, Orderdetaildrawablecenter10.getMinimumWidth(), Orderdetaildrawablecenter10.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter10, null, null);

                    Drawable Orderdetaildrawableright10 = ContextCompat.getDrawable(mContext, R.mipmap.icon_evaluation_white);
                    Orderdetaildrawableright10.setBounds(0, 0, Orderdetaildrawableright10.getMinimumWidth(), Orderdetaildrawableright10.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright10, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomCenter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("承揽协议");
                    tvMyOrderBottomCenter.setText("结算凭证");
                    tvMyOrderBottomRight.setText("一键评价");

                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ViewProtocolActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });

                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The evaluation screen receives the order id, the employer's head
                            // picture, sex and contact name, all taken from orderInfo.
                            Intent intent = new Intent();
                            intent.setClass(mContext, GoToEvaluateActivity.class);
                            intent.putExtra("id", orderInfo.getData().getId());
                            intent.putExtra("headpic", orderInfo.getData().getHeadpic());
                            intent.putExtra("sex", orderInfo.getData().getSex());
                            intent.putExtra("lianxiren", orderInfo.getData().getLianxiren());
                            startActivity(intent);
                        }
                    });

                    break;

                // Status 6011 matches 6010 except that the right cell, "我的评价", opens
                // SeeBothSidesEvaluateActivity.
                case 6011:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft11 = ContextCompat.getDrawable(mContext, R.mipmap.icon_agreement_yellow);
                    Orderdetaildrawableleft11.setBounds(0, 0, Orderdetaildrawableleft11.getMinimumWidth(), Orderdetaildrawableleft11.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft11, null, null);

                    Drawable Orderdetaildrawablecenter11 = ContextCompat.getDrawable(mContext, R.mipmap.icon_settlement_voucher_yellow);
                    Orderdetaildrawablecenter11.setBounds(0, 0, Orderdetaildrawablecenter11.getMinimumWidth(), Orderdetaildrawablecenter11.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(null, Orderdetaildrawablecenter11, null, null);

                    Drawable Orderdetaildrawableright11 = ContextCompat.getDrawable(mContext, R.mipmap.icon_evaluation_white);
                    Orderdetaildrawableright11.setBounds(0, 0, Orderdetaildrawableright11.getMinimumWidth(), Orderdetaildrawableright11.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright11, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomCenter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.VISIBLE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("承揽协议");
                    tvMyOrderBottomCenter.setText("结算凭证");
                    tvMyOrderBottomRight.setText("我的评价");

                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ViewProtocolActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);

                        }
                    });

                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // This screen receives the order id under "qId" with a capital I,
                            // unlike the "qid" key used for ActCancelCause. Each key has to match
                            // what its target screen reads.
                            intent.putExtra("qId", orderInfo.getData().getId());
                            intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                            startActivity(intent);
                        }
                    });

                    break;

                // Status 6012 shows left "结算凭证" and right "一键评价", with the center call button
                // hidden. The actions match the voucher and evaluation actions of 6010.
                case 6012:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft12 = ContextCompat.getDrawable(mContext, R.mipmap.icon_settlement_voucher_yellow);
                    Orderdetaildrawableleft12.setBounds(0, 0, Orderdetaildrawableleft12.getMinimumWidth(), Orderdetaildrawableleft12.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft12, null, null);

                    Drawable Orderdetaildrawablecenter12 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter12.setBounds(0, 0, Orderdetaildrawablecenter12.getMinimumWidth(), Orderdetaildrawablecenter12.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter12, null, null, null);

                    Drawable Orderdetaildrawableright12 = ContextCompat.getDrawable(mContext, R.mipmap.icon_evaluation_white);
                    Orderdetaildrawableright12.setBounds(0, 0, Orderdetaildrawableright12.getMinimumWidth(), Orderdetaildrawableright12.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright12, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("结算凭证");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("一键评价");

                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, GoToEvaluateActivity.class);
                            intent.putExtra("id", orderInfo.getData().getId());
                            intent.putExtra("headpic", orderInfo.getData().getHeadpic());
                            intent.putExtra("sex", orderInfo.getData().getSex());
                            intent.putExtra("lianxiren", orderInfo.getData().getLianxiren());
                            startActivity(intent);
                        }
                    });
                    break;

                // Status 6013 shows left "结算凭证" and right "我的评价", with the center hidden. Right
                // opens the two-sided evaluation screen, as in 6011.
                case 6013:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft13 = ContextCompat.getDrawable(mContext, R.mipmap.icon_settlement_voucher_yellow);
                    Orderdetaildrawableleft13.setBounds(0, 0, Orderdetaildrawableleft13.getMinimumWidth(), Orderdetaildrawableleft13.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(null, Orderdetaildrawableleft13, null, null);

                    Drawable Orderdetaildrawablecenter13 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter13.setBounds(0, 0, Orderdetaildrawablecenter13.getMinimumWidth(), Orderdetaildrawablecenter13.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter13, null, null, null);

                    Drawable Orderdetaildrawableright13 = ContextCompat.getDrawable(mContext, R.mipmap.icon_evaluation_white);
                    Orderdetaildrawableright13.setBounds(0, 0, Orderdetaildrawableright13.getMinimumWidth(), Orderdetaildrawableright13.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright13, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e88b1e));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("结算凭证");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("我的评价");

                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettlementVoucherActivity.class);
                            intent.putExtra("orderId", orderInfo.getData().getId());
                            startActivity(intent);
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("qId", orderInfo.getData().getId());
                            intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                // Status 6014 shows only the right cell, which tells the worker the employer has
                // asked to cancel. Tapping it opens the employer's cancel reason with an agree
                // button. The hidden left cell is wired to the other agree-or-refuse dialog.
                case 6014:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft14 = ContextCompat.getDrawable(mContext, R.mipmap.icon_gr_cancel_red);
                    Orderdetaildrawableleft14.setBounds(0, 0, Orderdetaildrawableleft14.getMinimumWidth(), Orderdetaildrawableleft14.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(Orderdetaildrawableleft14, null, null, null);

                    Drawable Orderdetaildrawablecenter14 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter14.setBounds(0, 0, Orderdetaildrawablecenter14.getMinimumWidth(), Orderdetaildrawablecenter14.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter14, null, null, null);

                    Drawable Orderdetaildrawableright14 = ContextCompat.getDrawable(mContext, R.mipmap.icon_gr_cancel_white);
                    Orderdetaildrawableright14.setBounds(0, 0, Orderdetaildrawableright14.getMinimumWidth(), Orderdetaildrawableright14.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright14, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.GONE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.VISIBLE);
                    // With left and center hidden, the right cell alone has weight, so it fills
                    // the whole row.
                    llMyOrderBottomRight.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.GONE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.VISIBLE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);
                    // This case also paints the whole bar and hides both dividers. The bar
                    // background and the dividers are restored to their layout defaults before
                    // the switch on every bind.
                    llMyOrderBottom.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);
                    vMyOrderBottomRight.setVisibility(View.GONE);
                    vMyOrderBottomLeft.setVisibility(View.GONE);


                    tvMyOrderBottomLeft.setText("处理取消申请");
                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("雇主申请了取消订单，请处理");

                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // handleMode 1 makes showHandleCancelDialog label its button "我同意". It
                            // also makes handleOrder send agree_apply_cancel with an agreetype.
                            handleMode = 1;
                            showHandleCancelDialog(orderDetail.getData().getIsApplyCancelMessageDialogInfo(), orderDetail.getData().getId());

                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // handleMode is set before the dialog opens. When the worker agrees,
                            // handleOrder then sends agree_apply_cancel with agreetype "2" instead
                            // of a cancel application.
                            handleMode = 1;
                            showCancelApplyDialog(orderDetail.getData().getCancel_reason(), orderDetail.getData().getId());
                        }
                    });
                    break;

                // Status 6015 shows only the left cell, "请联系雇主取消此订单". Its weight 2 fills the row
                // because the other cells are hidden. Tapping it sends a cancel application with
                // handleMode 0.
                case 6015:
                    llMyOrderBottom.setVisibility(View.VISIBLE);
                    Drawable Orderdetaildrawableleft15 = ContextCompat.getDrawable(mContext, R.mipmap.icon_gr_cancel_red);
                    Orderdetaildrawableleft15.setBounds(0, 0, Orderdetaildrawableleft15.getMinimumWidth(), Orderdetaildrawableleft15.getMinimumHeight());
                    tvMyOrderBottomLeft.setCompoundDrawables(Orderdetaildrawableleft15, null, null, null);

                    Drawable Orderdetaildrawablecenter15 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call);
                    Orderdetaildrawablecenter15.setBounds(0, 0, Orderdetaildrawablecenter15.getMinimumWidth(), Orderdetaildrawablecenter15.getMinimumHeight());
                    tvMyOrderBottomCenter.setCompoundDrawables(Orderdetaildrawablecenter15, null, null, null);

                    Drawable Orderdetaildrawableright15 = ContextCompat.getDrawable(mContext, R.mipmap.icon_call_white);
                    Orderdetaildrawableright15.setBounds(0, 0, Orderdetaildrawableright15.getMinimumWidth(), Orderdetaildrawableright15.getMinimumHeight());
                    tvMyOrderBottomRight.setCompoundDrawables(Orderdetaildrawableright15, null, null, null);

                    llMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    llMyOrderBottomCenter.setVisibility(View.GONE);
                    llMyOrderBottomRight.setVisibility(View.GONE);
                    llMyOrderBottomLeft.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));

                    tvMyOrderBottomLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                    tvMyOrderBottomCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_100f1b));
                    tvMyOrderBottomRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                    tvMyOrderBottomLeft.setVisibility(View.VISIBLE);
                    tvMyOrderBottomCenter.setVisibility(View.GONE);
                    tvMyOrderBottomRight.setVisibility(View.GONE);

                    llMyOrderBottomRight.setBackgroundResource(R.drawable.bg_gz_order_gr_right_new);

                    tvMyOrderBottomLeft.setText("请联系雇主取消此订单");

                    tvMyOrderBottomCenter.setText("一键拨号");
                    tvMyOrderBottomRight.setText("一键拨号");
                    tvMyOrderBottomLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleMode = 0;
                            handleOrder(orderDetail.getData().getId(), "2");
                        }
                    });
                    tvMyOrderBottomCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    llMyOrderBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String strone = orderDetail.getData().getLianxidianhua().substring(0, 2);
                            String strtwo = orderDetail.getData().getLianxidianhua().substring(7, orderDetail.getData().getLianxidianhua().length());
                            createTibsPrompt(strone + "****" + strtwo, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(orderDetail.getData().getLianxidianhua());

                                    tibsDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tibsDialog.dismiss();

                                }
                            });
                        }
                    });
                    break;
                default:
                    // An unknown status code hides the whole bar. Listeners left from an earlier
                    // bind stay on the hidden views.
                    llMyOrderBottom.setVisibility(View.GONE);
                    break;

            }
        }

        // Html.fromHtml(String) is deprecated from API 24. Newer devices use the two-argument form
        // with FROM_HTML_MODE_LEGACY, which parses the same way as the old call, so both paths
        // render the tip alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_order_detail_tibs.setText(Html.fromHtml(orderDetail.getData().getHot_tip(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_order_detail_tibs.setText(Html.fromHtml(orderDetail.getData().getHot_tip()));
        }


        // The deposit value is shown with "元" appended. For example, 200 becomes "200元".
        tvHomeOrderDetailGuarantyGold.setText(orderDetail.getData().getOrder_baozhengjin_int() + "元");
        tvHomeOrderDetailType.setText(orderDetail.getData().getContract_text());
        // Type 1 orders show the work shift, content, headcount, expected days, overtime pay and
        // note. Other types show the scene description and an optional budget price instead.
        if (orderDetail.getData().getType() == 1) {
            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);


            // TextUtils.equals accepts null, so a missing work type falls through to the full-day
            // wording. For example, work type "2" with work hour "8" gives "夜班8小时".
            if (TextUtils.equals("1", orderDetail.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("白班" + orderDetail.getData().getWork_hour() + "小时");
            } else if (TextUtils.equals("2", orderDetail.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("夜班" + orderDetail.getData().getWork_hour() + "小时");
            } else {
                tvGrHomeNeedTime.setText("全天" + orderDetail.getData().getWork_hour() + "小时");
            }
            tvHomeOrderDetailContent.setText(orderDetail.getData().getGongzuoneirong());
            // The headcount is followed by "人" and the expected duration is wrapped as "预计工期N天".
            // For example, 3 and 5 give "3人" and "预计工期5天".
            tvHomeOrderDetailDemandNum.setText(orderDetail.getData().getN() + "人");
            tvHomeOrderDetailLimit.setText("预计工期" + orderDetail.getData().getYuji() + "天");
            // TextUtils.isEmpty is true for both null and "", so the overtime line is hidden in
            // either case.
            if (TextUtils.isEmpty(orderDetail.getData().getOvertime_pay_new())) {
                tvHomeOrderDetailOvertime.setVisibility(View.GONE);
            } else {
                tvHomeOrderDetailOvertime.setText(orderDetail.getData().getOvertime_pay_new());
                tvHomeOrderDetailOvertime.setVisibility(View.VISIBLE);
            }
            tvHomeOrderDetailPrice.setText(orderDetail.getData().getPrice_desc());
            if (!TextUtils.isEmpty(orderDetail.getData().getBeizhu_new())) {
                tvHomeOrderDetailMessage.setText(orderDetail.getData().getBeizhu_new());
                tvHomeOrderDetailMessage.setVisibility(View.VISIBLE);
            } else {
                tvHomeOrderDetailMessage.setVisibility(View.GONE);
            }
            llHomeOrderDetailDescribe.setVisibility(View.GONE);
            llHomeOrderDetailContent.setVisibility(View.VISIBLE);
            llOrderDetailNeedTime.setVisibility(View.GONE);
            llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
        } else { //非类型1时不显示工作内容，显示现场描述
            // The headcount row, shift text, expected-days and overtime lines are hidden for
            // non-type-1 orders. The work content text is shown in the scene description block
            // instead.
            rl_xuqiurenshu.setVisibility(View.GONE);

            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);
            tvGrHomeNeedTime.setVisibility(View.GONE);

            llHomeOrderDetailDescribe.setVisibility(View.VISIBLE);
            tvHomeOrderDetailDescribe.setText(orderDetail.getData().getGongzuoneirong());
            llHomeOrderDetailContent.setVisibility(View.GONE);
            // Set visible here, but the picture step below hides the section again when the
            // picture list is empty.
            llHomeOrderDetailLive.setVisibility(View.VISIBLE);
            llOrderDetailNeedTime.setVisibility(View.GONE);
            tvHomeOrderDetailLimit.setVisibility(View.GONE);
            tvHomeOrderDetailOvertime.setVisibility(View.GONE);
            tvHomeOrderDetailPrice.setText(orderDetail.getData().getPrice_desc());
            // The budget row appears only when the market price description is non-empty. It then
            // shows the description together with its remark.
            if (TextUtils.isEmpty(orderDetail.getData().getMarket_price_desc())) {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
            } else {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.VISIBLE);
                tvHomeOrderDetailBudgetaryPrice.setText(orderDetail.getData().getMarket_price_desc());
                tvHomeOrderDetailBudgetaryPriceTibs.setText(orderDetail.getData().getMarket_price_remark());
            }

        }

        // An empty picture list hides the whole scene section, overriding the visibility set in
        // the type branches above.
        if (orderDetail.getData().getPicList().size() == 0) {
            llHomeOrderDetailLive.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < orderDetail.getData().getPicList().size(); i++) {
                llHomeOrderDetailLive.setVisibility(View.VISIBLE);
                ImageView imageView = null;
                // Maps picture index to thumbnail slot. Index 3 also reveals the second row.
                // Indexes above 5 leave imageView null, so from the seventh picture on no
                // thumbnail is drawn.
                switch (i) {
                    case 0:
                        ivSceneOne.setVisibility(View.VISIBLE);
                        imageView = ivSceneOne;
                        break;
                    case 1:
                        ivSceneTwo.setVisibility(View.VISIBLE);
                        imageView = ivSceneTwo;
                        break;
                    case 2:
                        ivSceneThree.setVisibility(View.VISIBLE);
                        imageView = ivSceneThree;
                        break;
                    case 3:
                        ll_home_order_detail_second.setVisibility(View.VISIBLE);
                        ivSceneFourth.setVisibility(View.VISIBLE);
                        imageView = ivSceneFourth;
                        break;
                    case 4:
                        ivSceneFive.setVisibility(View.VISIBLE);
                        imageView = ivSceneFive;
                        break;
                    case 5:
                        ivSceneSix.setVisibility(View.VISIBLE);
                        imageView = ivSceneSix;
                        break;
                    default:
                        break;
                }
                // Thumbnails use the small URL, while the preview list holds the big URLs. A null
                // imageView for indexes above 5 is dropped inside loadImage.
                loadImage(imageView, orderDetail.getData().getPicList().get(i).getPics_small());
            }
            // Big URLs are collected on the first bind with pictures. For such pictures the
            // preview list still has an entry even though no thumbnail shows it.
            if (firstLoad) {
                for (PicBean picBean : orderDetail.getData().getPicList()) {
                    picBigUrls.add(picBean.getPics_big());
                }
            }
            // firstLoad is cleared only in this non-empty branch. A first response without
            // pictures therefore leaves collection enabled for a later response that has them.
            firstLoad = false;
        }

    }


    /**
     * A null view is ignored. Otherwise Glide loads the URL into the view center-cropped, shows
     * the error image when loading fails, and ties the request to this activity's lifecycle
     * through Glide.with(this).
     */
    private void loadImage(ImageView iv, String url) {
        if (iv == null) return;
        Glide.with(this)
                .load(url).centerCrop()
                .error(R.mipmap.icon_error_image)
                .into(iv);
    }

    /**
     * 更新订单状态
     */
    private void updateOrderStatus(String status) {
        // Sends the bound order's id with the given status. The matching response in onResponsed
        // finishes this screen.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderInfo.getData().getId());
        params.put("status", status);
        execApi(ApiType.UPDATEWORKERORDERONESTATUSINFO, params.toString());
    }

    /**
     * 二次确认提示框
     */
    private void showConfirmPopup(String data, String leftText, String rightText, final String orderId) {
        // The screen is dimmed before the popup opens and brightened again by the dismiss listener
        // below. Because every close path goes through dismiss, each one restores the brightness.
        showScreenDark();
        View view = View.inflate(mContext, R.layout.pop_perfect_userinfo, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_pop_yes);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_pop_no);
        TextView tvContentInfo = (TextView) view.findViewById(R.id.tv_pop_perfect_userinfo_popinfo);
        tvConfirm.setText(rightText);
        tvCancel.setText(leftText);
        tvContentInfo.setText(data);
        if (null == confirmPopup) {
            // The first call creates the popup through PopupUtil. Later calls swap in the new
            // content view and show it centered.
            confirmPopup = PopupUtil.showPopupWindow(view, R.layout.activity_home_order_detail, mContext, this, true);
        } else {
            confirmPopup.setContentView(view);
            confirmPopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_home_order_detail, null), Gravity.CENTER, 0, 0);
        }

        confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
        // tv_pop_yes carries rightText and only closes the popup. tv_pop_no carries leftText and
        // sends the status change before closing.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPopup.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth parameter, named orderId, is sent as the status value of the update
                // request.
                updateOrderStatus(orderId);
                confirmPopup.dismiss();
            }
        });

    }

    /**
     * Always refers to the most recent prompt built by createTibsPrompt. The dial and cancel
     * listeners dismiss through this field.
     */
    private AlertDialog tibsDialog;//朋友温馨提示框

    /**
     * Fetches the detail every time the screen returns to the foreground. Changes made on the
     * cancel-reason, settlement or evaluation screens then appear in the rebuilt bottom bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderInfo(orderId);

    }

    /**
     * 红色的二级确认，确认后拨打电话
     */
    private void showRedConfirmPopup(String data, String leftText, String rightText) {
        // Follows the same pattern as showConfirmPopup but uses cancelPopup. The confirm text is
        // red (#c90b00) and dials the employer. The grey cancel text only closes the popup.
        showScreenDark();
        View view = View.inflate(mContext, R.layout.pop_perfect_userinfo, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_pop_yes);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_pop_no);
        TextView tvContentInfo = (TextView) view.findViewById(R.id.tv_pop_perfect_userinfo_popinfo);
        tvConfirm.setText(rightText);
        tvCancel.setText(leftText);
        tvConfirm.setTextColor(Color.parseColor("#c90b00"));
        tvCancel.setTextColor(Color.parseColor("#999999"));
        tvContentInfo.setText(data);
        if (null == cancelPopup) {
            cancelPopup = PopupUtil.showPopupWindow(view, R.layout.activity_home_order_detail, mContext, this, true);
        } else {
            cancelPopup.setContentView(view);
            cancelPopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_home_order_detail, null), Gravity.CENTER, 0, 0);
        }

        cancelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number from orderInfo, not from orderDetail, then closes the popup.
                callPhone(orderInfo.getData().getLianxidianhua());
                cancelPopup.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPopup.dismiss();
            }
        });

    }

    /**
     * 拨打电话
     */

    private void callPhone(String phoneNum) {
        //创建拨号的意图对象
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        //判断权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL places the call directly, so CALL_PHONE must already be granted. This
            // method does not request the permission; without it, it shows a toast and returns,
            // and the intent is never started.
            ShowToast("请通过设置选项，允许拨打电话权限，再执行本操作");
            return;
        }
        //开启系统拨号器
        startActivity(intent);
    }

    /**
     * 处理雇主取消订单
     */
    private String pendingOrderId;

    /**
     * This dialog cannot be dismissed by touching outside it or by the back key. Its two buttons
     * send different replies, depending on handleMode.
     */
    private void showHandleCancelDialog(String data, String orderId) {
        // Stored in a field so the button listeners send the id of the order this dialog was
        // opened for.
        pendingOrderId = orderId;
        handleDialog = new AlertDialog.Builder(mContext).create();
        handleDialog.setCanceledOnTouchOutside(false);
        handleDialog.setCancelable(false);
        handleDialog.show();
        Window window = handleDialog.getWindow();
        // The layout is set after show(), once the dialog has built its own content, so the custom
        // layout replaces the default alert content.
        window.setContentView(R.layout.poup_dialog_updata_version_layout);

        TextView sure = (TextView) window.findViewById(R.id.tv_earnest_no);
        //handleMode 为1时是处理雇主的取消申请
        if (handleMode == 1) {
            sure.setText("我同意");
        } else {
            sure.setText("确定");
        }


        TextView xieyi = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView updataNow = (TextView) window.findViewById(R.id.tv_earnest_yes);
        updataNow.setText("取消");
        xieyi.setText(data);

        // The button labelled "取消" sends agreetype "1" when handleMode is 1. In any other mode it
        // only closes the dialog.
        updataNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handleMode == 1) {
                    handleOrder(pendingOrderId, "1");
                }

                handleDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "2" whatever the mode. With handleMode 0, handleOrder drops the "2" and
                // sends a cancel application instead.
                handleOrder(pendingOrderId, "2");

                handleDialog.dismiss();
            }
        });

    }

    private AlertDialog handleDialog; //处理的取消订单弹框
    /**
     * Rebuilt on each showCancelApplyDialog call and dismissed by that dialog's own buttons.
     */
    public AlertDialog cancelDialog;

    /**
     * 处理取消订单
     *
     * @param qid
     * @param agreeType
     */
    private void handleOrder(String qid, String agreeType) {
        // handleMode decides the request: 0 gives rtype apply_cancel with no agreetype, any other
        // value gives agree_apply_cancel with agreetype. For example, mode 1 with "1" sends
        // agree_apply_cancel and agreetype 1. The ORDERHANDLING response reloads the detail.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        if (handleMode == 0) {
            params.put("rtype", "apply_cancel");
        } else {
            params.put("rtype", "agree_apply_cancel");
            params.put("agreetype", agreeType);
        }

        execApi(ApiType.ORDERHANDLING, params.toString());
    }

    /**
     * 创建一个温馨提示
     *
     * @param sureButtonHints 提示内容
     * @param buttonnow       是否现实取消键 true,显示  false不显示
     * @param fanzhuan        是否显示标题
     * @param sureButton      确定键的监听事件
     * @param cancleButton    取消键的监听事件
     */
    @Override
    public void createTibsPrompt(String sureButtonHints, boolean buttonnow, boolean fanzhuan, View.OnClickListener sureButton, View.OnClickListener cancleButton) {

        // A new dialog is built on every call and assigned to tibsDialog before any button can be
        // tapped. The dial button is labelled "拨打" whatever the caller does, and every caller
        // shown passes true and false, so the cancel button shows and the title is hidden.
        tibsDialog = new AlertDialog.Builder(mContext).create();
        tibsDialog.setCanceledOnTouchOutside(false);
        tibsDialog.setCancelable(false);
        tibsDialog.show();
        Window window = tibsDialog.getWindow();
        window.setContentView(R.layout.pop_dialog_friendship_hints);

        TextView qu = (TextView) window.findViewById(R.id.tv_earnest_no);   //取消
        TextView xieyi = (TextView) window.findViewById(R.id.tv_prompt_content);  //提示
        TextView yes = (TextView) window.findViewById(R.id.tv_earnest_yes);   //拨打
        TextView tibsTitle = (TextView) window.findViewById(R.id.tv_dialog_friendship_title);   //标题
        if (fanzhuan) {
            tibsTitle.setVisibility(View.VISIBLE);
        } else {
            tibsTitle.setVisibility(View.GONE);

        }
        qu.setText("取消");
        yes.setText("拨打");
        if (buttonnow) {

            qu.setVisibility(View.VISIBLE);
        } else {
            qu.setVisibility(View.GONE);
        }

        xieyi.setText(sureButtonHints);
        // Both listeners come from the caller. The ones in bindOrderInfo dismiss through
        // tibsDialog, which this method has just set.
        yes.setOnClickListener(sureButton);
        qu.setOnClickListener(cancleButton);
    }

    /**
     * Defaults to 0 until a button sets it. The value persists across clicks, so the last value
     * set decides what handleOrder and showHandleCancelDialog do.
     */
    private int handleMode; //0 申请取消，1 处理雇主的取消申请

    /**
     * 申请结算
     */
    private void applySettlement(String qid) {
        // Applies for settlement on the given order. The response is handled in onResponsed, where
        // settleType picks the next screen.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        execApi(ApiType.WORKERAPPLYSETTLE, params.toString());
    }

    /**
     * Set to 0 or 1 by each settlement button just before applySettlement. onResponsed reads it
     * when the settlement response arrives: 0 opens SettlementNowActivity and any other value
     * opens ViewProtocolActivity.
     */
    private int settleType;
    /**
     * Points to the same response as orderInfo once bindOrderInfo has run. It is set even when the
     * required-field check fails.
     */
    private GetWorkerOrderOneInfo orderDetail;

    /**
     * 甲方取消订单弹出框
     */
    public void showCancelApplyDialog(String data, String orderId) {
        // Shows the employer's cancel reason in tv_cancle_desc under a fixed explanation.
        // tv_earnest_no only closes the dialog. tv_earnest_yes replies through handleOrder with
        // "2", and the handleMode set by the caller (1 for status 6014) makes that an agreement.
        cancelDialog = new AlertDialog.Builder(mContext).create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.create_cancle_dialog);

        TextView cancelDesc = (TextView) window.findViewById(R.id.tv_cancle_desc);
        TextView sure = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView cancel = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView content = (TextView) window.findViewById(R.id.tv_prompt_content);
        content.setText("雇主向您申请取消，同意后，将结束订单");

        cancelDesc.setText(data);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOrder(orderId, "2");
                cancelDialog.dismiss();
            }
        });

    }

    private void showShareDialog(BaseActivity activity) {
        // Without a bound response there is nothing to share, so the dialog is not opened.
        if (orderInfo == null || orderInfo.getData() == null) {
            return;
        }
        GetWorkerOrderOneInfo.DataBean o = orderInfo.getData();
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setDialogTitle("把订单信息分享给好友");
        // The share target uses the server's share page URL, title and content from the current
        // order data.
        dialog.setShareInfo(o.getShare_page_url(), o.getShare_title(), o.getShare_content());
        dialog.show();
    }

    /**
     * 弹出取消订单的二次确认框
     *
     * @param data
     */
    private void showCancelDialog(String data) {
        // Reuses the update-version dialog layout with its title hidden. "暂不取消" on tv_earnest_yes
        // only closes it. "继续取消" on tv_earnest_no opens the cancel-reason screen with the bound
        // order's id under "qid", then closes.
        cancelConfirmDialog = new AlertDialog.Builder(mContext).create();
        cancelConfirmDialog.setCanceledOnTouchOutside(false);
        cancelConfirmDialog.setCancelable(false);
        cancelConfirmDialog.show();

        Window window = cancelConfirmDialog.getWindow();
        window.setContentView(R.layout.dialog_updata_version);

        TextView sure = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView xieyi = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView updataNow = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView dialogVersion = (TextView) window.findViewById(R.id.tv_dialog_updata_title);

        sure.setVisibility(View.VISIBLE);
        dialogVersion.setVisibility(View.GONE);
        updataNow.setText("暂不取消");
        sure.setText("继续取消");
        xieyi.setText(data);

        updataNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelConfirmDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("qid", orderDetail.getData().getId());
                intent.setClass(mContext, ActCancelCause.class);
                startActivity(intent);
                cancelConfirmDialog.dismiss();
            }
        });
    }

}
