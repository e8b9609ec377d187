/*
 * Shows one worker order, either a labor order ("点工", type 1) or a package order ("包工", type 2),
 * and lets the worker act on it according to a button status sent by the server. onResume requests
 * the detail through execApi, and onResponsed stores the reply in responseOrderInfo. bindOrderInfo
 * then copies it into orderInfo, showOrderStatus reads button_statusdetail into buttonStatus,
 * updateButtons lays out the bottom bar, and fillOrderInfo fills the body fields and the picture
 * grid. Clicks on the bottom buttons branch on the same buttonStatus (and, for package orders, on
 * the agreement status) to open dialogs, start other screens or send handling requests. The
 * completion and handling responses, and error code "60001", re-request the detail so the screen
 * redraws from the new status.
 */
package com.meltabex.zaiyi.activity.worker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.SeeBothSidesEvaluateActivity;
import com.meltabex.zaiyi.adapter.ShiGongPicAdapter;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.PicBean;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.GridSpaceDecoration;
import com.meltabex.zaiyi.view.HeadInfoView;
import com.meltabex.zaiyi.view.JobOperateDialog;
import com.meltabex.zaiyi.view.OperateDialog;
import com.umeng.socialize.UMShareAPI;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.meltabex.zaiyi.util.ImagePreviewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 包工和点工，订单详情
 */

public class ActBGAndDGOrderDetail extends BaseActivity {
    /**
     * Hidden in initView and made visible only when the first GETWORKERORDERONEINFO response
     * arrives, so the layout does not appear before any data is bound.
     */
    @BindView(R.id.content_container)
    View content_container;    //内容
    @BindView(R.id.bottom_all_lay)
    View bottom_all_lay;    //底部内容
    @BindView(R.id.head_info)
    HeadInfoView headInfo;

    @BindView(R.id.recycler_view)
    RecyclerView picListView;

    @BindView(R.id.tv_home_order_detail_gongzhogn)
    TextView tvHomeOrderDetailGongzhogn;
    @BindView(R.id.tv_home_order_detail_address)
    TextView tvHomeOrderDetailAddress;
    @BindView(R.id.tv_home_order_detail_distance)
    TextView tvHomeOrderDetailDistance;
    @BindView(R.id.tv_home_order_detail_start_date)
    TextView tvHomeOrderDetailStartDate;
    @BindView(R.id.tv_home_order_detail_message)
    TextView tvHomeOrderDetailMessage;
    @BindView(R.id.tv_home_order_detail_zhu)
    TextView tvHomeOrderDetailZhu;
    @BindView(R.id.rl_order_list_detail_invalid)
    RelativeLayout rlOrderListDetailInvalid;
    @BindView(R.id.ll_order_invalid)
    LinearLayout llOrderInvalid;
    @BindView(R.id.tv_order_detail_tibs)
    TextView tv_order_detail_tibs;
    @BindView(R.id.tv_gr_home_need_time)
    TextView tvGrHomeNeedTime;
    @BindView(R.id.tv_home_order_detail_content)
    TextView tvHomeOrderDetailContent;
    @BindView(R.id.tv_home_order_detail_demand_num)
    TextView tvHomeOrderDetailDemandNum;
    @BindView(R.id.tv_home_order_detail_limit)
    TextView tvHomeOrderDetailLimit;
    @BindView(R.id.tv_home_order_detail_overtime)
    TextView tvHomeOrderDetailOvertime;
    @BindView(R.id.tv_home_order_detail_price)
    TextView tvHomeOrderDetailPrice;
    @BindView(R.id.tv_home_order_detail_guaranty_gold)
    TextView tvHomeOrderDetailGuarantyGold;
    @BindView(R.id.tv_home_order_detail_type)
    TextView tvHomeOrderDetailType;
    @BindView(R.id.tv_home_order_detail_describe)
    TextView tvHomeOrderDetailDescribe;
    @BindView(R.id.tv_home_order_detail_budgetary_price)
    TextView tvHomeOrderDetailBudgetaryPrice;
    @BindView(R.id.tv_home_order_detail_budgetary_price_tibs)
    TextView tvHomeOrderDetailBudgetaryPriceTibs;

    @BindView(R.id.ll_home_order_detail_content)
    LinearLayout llHomeOrderDetailContent;
    @BindView(R.id.ll_home_order_detail_budgetary_price)
    LinearLayout llHomeOrderDetailBudgetaryPrice;
    @BindView(R.id.ll_home_order_detail_describe)
    LinearLayout llHomeOrderDetailDescribe;
    @BindView(R.id.ll_order_detail_need_time)
    LinearLayout llOrderDetailNeedTime;
    @BindView(R.id.iv_home_order_detail_icon_dian)
    ImageView ivHomeOrderDetailIconDian;
    @BindView(R.id.iv_home_order_detail_icon_bao)
    ImageView ivHomeOrderDetailIconBao;
    @BindView(R.id.rl_xuqiurenshu)
    RelativeLayout rl_xuqiurenshu;
    @BindView(R.id.ll_home_order_detail_guaranty_gold)
    LinearLayout llHomeOrderDetailGuarantyGold;

    /**
     * Created on the first non-empty picture list in setPicList and reused on every later reload,
     * so its decoration and layout manager are attached once.
     */
    ShiGongPicAdapter picAdapter;
    private final int emptyIndexA = -1;
    private final int emptyIndexB = -1;
    /**
     * List handed to ImagePreviewHelper by the six iv_scene_* click cases in OnViewClick, with the
     * fixed index 0 to 5 choosing the starting image.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Codes compared with button_statusdetail from the detail response; updateButtons,
     * onBottomCenterClick, onRightButtonClick and isShareable each switch on them, and a code a
     * switch does not list takes that switch's default or does nothing.
     */
    public static final int STATE_DEFAULT = 0;    //默认状态
    public static final int STATE_PENDING_START = 6003;
    public static final int STATE_REPORT = 6005;
    public static final int STATE_ACCEPTED = 6006;
    public static final int STATE_DELETE_ORDER_CANCELABLE = 6007;
    public static final int STATE_REMIND = 6009;    //已向雇主申请完成订单，等待雇主同意
    public static final int STATE_REJECTED = 6010;
    public static final int STATE_EVALUATE_FOR_SETTLE = 6012;    //一键评价
    public static final int STATE_EVALUATE_MINE = 6013;    //查看我的评价，删除订单
    public static final int STATE_CANCEL_REQUESTED = 6014;    //雇主申请取消订单，请处理
    public static final int STATE_WAIT_CANCEL_HANDLE = 6015;    //已向雇主申请取消订单，等待雇主同意
    public static final int STATE_COMPLETE_REQUESTED = 6050;
    public static final int STATE_AGREEMENT_VIEW = 6051;
    public static final int STATE_AGREEMENT_SIGNED = 6052;    //雇主申请完成订单，请处理
    public static final int STATE_WAIT_EMPLOYER_AGREE = 6053;
    public static final int STATE_COMPLETE_CONFIRM = 6054;

    /**
     * Assigned only in showOrderStatus from the latest response; before that it is 0, which equals
     * STATE_DEFAULT.
     */
    int buttonStatus;
    /**
     * Taken from the "orderId" extra; when that extra is empty the field stays null and null is
     * what requestOrderDetail and the handling requests send as the id.
     */
    private String orderId;
    /**
     * After bindOrderInfo both fields refer to the same response object; orderInfo is replaced
     * only by a non-null response, while responseOrderInfo takes whatever the response carried.
     */
    private GetWorkerOrderOneInfo orderInfo;
    private GetWorkerOrderOneInfo responseOrderInfo;

    public AlertDialog cancelRequestDialog;
    private AlertDialog cancelDialog;
    /**
     * Stored by showAgreeCancelDialog so its button listeners send the id given to the most
     * recently shown dialog.
     */
    private String pendingQid;
    private String pendingText;
    private AlertDialog tipsDialog;
    /**
     * Read by sendCancelHandling (0 sends "apply_cancel", any other value sends
     * "agree_apply_cancel" with an agree type) and by showAgreeCancelDialog, where 1 changes the
     * button labels and what the cancel button sends.
     */
    private int cancelRole;
    private int extraFlag;
    /**
     * Defaults to 1 and is replaced by the "type" extra only when an orderId extra is present; it
     * is sent as "status" in requestOrderDetail, and the value 5 makes fillOrderInfo show the
     * order's dynamic list.
     */
    private int orderType = 1;

    /**
     * operateDialog is rebuilt on each showOperateDialog call, while bottomOperateDialog is built
     * once and reused; dismissDialogs closes whichever of the two exist.
     */
    private JobOperateDialog operateDialog;
    private JobOperateDialog bottomOperateDialog;

    /**
     * Chooses the screen opened after a WORKERAPPLYSETTLE response: 0 opens SettlementNowActivity,
     * any other value opens ViewProtocolActivity.
     */
    private int settleFlag;

    @Override
    public int getLayout() {
        return R.layout.act_bg_and_dg_order_detail;
    }

    @Override
    public void initView() {
        // The "type" extra is read only inside the orderId check, so an intent without an orderId
        // keeps orderType at 1.
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            orderId = intent.getStringExtra("orderId");
            orderType = intent.getIntExtra("type", 1);
        }
        setTitle("订单详情");
        // The check box is disabled here so the worker cannot toggle it on this screen.
        checkBox.setEnabled(false);
        setLeftIamgeBack();
        // Both areas stay hidden until onResponsed receives the detail, which happens after
        // onResume calls requestOrderDetail.
        content_container.setVisibility(View.GONE);
        bottom_all_lay.setVisibility(View.GONE);

        // Each id registered here is sent to OnViewClick; a registered id with no case in that
        // switch is ignored there.
        setViewClick(R.id.iv_title_layout_right);
        setViewClick(R.id.tv_my_order_see_agreement);
        setRightImage(R.mipmap.icon_insurance_share);
        setViewClick(R.id.iv_scene_one);
        setViewClick(R.id.ll_home_order_detail_address);
        setViewClick(R.id.iv_scene_two);
        setViewClick(R.id.iv_scene_three);
        setViewClick(R.id.iv_scene_fourth);
        setViewClick(R.id.iv_scene_five);
        setViewClick(R.id.iv_scene_six);
        setViewClick(R.id.tv_my_order_see_agreement);
        setViewClick(R.id.tv_order_detail_tibs);

        // The three bottom bar buttons: left always opens the agreement, center and right act
        // according to buttonStatus.
        setViewClick(R.id.left_btn);
        setViewClick(R.id.center_btn);
        setViewClick(R.id.right_btn);
    }

    private void placeholder() {

    }

    /**
     * 显示雇主申请取消订单的弹框
     */
    public void showCancelRequestDialog(String content, final String qid) {
        // The dialog cannot be closed by back or an outside touch, so the worker must press one of
        // its two buttons.
        cancelRequestDialog = new AlertDialog.Builder(mContext).create();
        cancelRequestDialog.setCanceledOnTouchOutside(false);
        cancelRequestDialog.setCancelable(false);
        // show() must come before setContentView: AlertDialog installs its own layout when first
        // shown, which would replace a layout set earlier, and the findViewById lookups below need
        // the custom layout in place.
        cancelRequestDialog.show();
        Window window = cancelRequestDialog.getWindow();
        window.setContentView(R.layout.create_cancle_dialog);

        TextView tv_cancle_desc = (TextView) window.findViewById(R.id.tv_cancle_desc);  //中间的提示
        TextView tv_earnest_no = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        tv_prompt_content.setText("雇主向您申请取消，同意后，将结束订单");
        tv_cancle_desc.setText(content);
        tv_earnest_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRequestDialog.dismiss();
            }
        });

        // Only the agree button sends a request (agree type "2"); what rtype it carries depends on
        // cancelRole in sendCancelHandling, and refusing just closes the dialog.
        tv_earnest_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancelHandling(qid, "2");
                cancelRequestDialog.dismiss();
            }
        });

    }

    /**
     * 创建 对话框提示
     */
    @Override
    public void createTibsPrompt(String content, boolean isCancel, boolean yin, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        // Same non-cancelable show-then-setContentView pattern as showCancelRequestDialog, using
        // the friendship hints layout.
        tipsDialog = new AlertDialog.Builder(mContext).create();
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        Window window = tipsDialog.getWindow();
        window.setContentView(R.layout.pop_dialog_friendship_hints);
        // The view with id tv_earnest_no is held as tv_earnest_yes and the other way round; the
        // first gets "取消" and the negative listener and is hidden when isCancel is false, the
        // second gets "拨打" and the positive listener.
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_earnest_no = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_dialog_friendship_title = (TextView) window.findViewById(R.id.tv_dialog_friendship_title);
        // yin only toggles the title row; the message text is always shown.
        if (yin) {
            tv_dialog_friendship_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_friendship_title.setVisibility(View.GONE);
        }
        tv_earnest_yes.setText("取消");
        tv_earnest_no.setText("拨打");
        if (isCancel) {
            tv_earnest_yes.setVisibility(View.VISIBLE);
        } else {
            tv_earnest_yes.setVisibility(View.GONE);
        }
        tv_prompt_content.setText(content);
        tv_earnest_no.setOnClickListener(positiveClickListener);
        tv_earnest_yes.setOnClickListener(negativeClickListener);
    }

    /**
     * When CommonUtils.hasElementsBoolean accepts the flags (onRightButtonClick passes true),
     * agreeing sends the complete-order request; with no flags (onBottomCenterClick) agreeing
     * opens ActCancelCause for the order. The left button only logs, and every click closes both
     * operate dialogs.
     */
    private void showOperateDialog(final boolean... flags) {
        operateDialog = new JobOperateDialog(getActivity());
        operateDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int clickId) {
                if (clickId == R.id.left) {
                    LogUtils.debug("拒绝点击了");
                } else if (clickId == R.id.right) {
                    LogUtils.debug("同意点击了");
                    if (CommonUtils.hasElementsBoolean(flags)) {
                        requestCompleteOrder();
                    } else {
                        // orderInfo is dereferenced without a check here, so this dialog assumes a
                        // detail response has already been bound.
                        ActCancelCause.start(getActivity(), orderInfo.getData().getId());
                    }
                }
                dismissDialogs();
            }
        });
        // The dialog content is picked by JobOperateDialog from the current buttonStatus and
        // order, so it matches the bottom bar drawn for the same status.
        operateDialog.showDialogInfo(buttonStatus, orderInfo, flags);
        operateDialog.show();
    }

    private void requestCompleteOrder() {
        // Without bound order data nothing is sent; a successful GRCOMPLETEORDER response reloads
        // the detail in onResponsed.
        if (orderInfo == null || orderInfo.getData() == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", orderInfo.getData().getId());
        execApi(ApiType.GRCOMPLETEORDER, params.toString());
    }

    private void dismissDialogs() {
        // Either dialog may not exist yet, because each one is created only when first needed.
        if (bottomOperateDialog != null) {
            bottomOperateDialog.dismiss();
        }
        if (operateDialog != null) {
            operateDialog.dismiss();
        }
    }

    /**
     * Sets the top state text from notic_onestr and hides the view when that text is blank.
     * updateButtons calls this first, and updateBottomBar later sets the same view's visibility
     * again from showTop, so that later call decides what is finally shown.
     */
    private void showTopState(String info) {
        log("顶部显示文字；" + info);
        if (CommonUtils.isBlank(info)) {
            CommonUtils.setVisibility(orderTopStateTv, View.GONE);
            return;
        }
        CommonUtils.setTextIfNotNull(orderTopStateTv, info);
        CommonUtils.setVisibility(orderTopStateTv, View.VISIBLE);
    }

    private void showBottomOperateDialog() {
        // Built and given its listener only once; later calls reuse the instance and refresh its
        // content from the current buttonStatus and order.
        if (bottomOperateDialog == null) {
            bottomOperateDialog = new JobOperateDialog(getActivity());
            bottomOperateDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(int clickId) {
                    // Repeated taps that AppUtils.isFastClick rejects are dropped, so one tap
                    // sends at most one agreement request.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // In this branch clickId is the left id, so the agreement request is sent with
                    // false (reject); the right branch sends true (agree).
                    if (clickId == R.id.left) {
                        LogUtils.debug("拒绝点击了");
                        LogUtils.debug("同意点击了");
                        sendCancelAgreement(clickId == R.id.right);
                    } else if (clickId == R.id.right) {
                        LogUtils.debug("同意点击了");
                        sendCancelAgreement(clickId == R.id.right);
                    }
                    dismissDialogs();
                }
            });
        }
        bottomOperateDialog.showDialogInfo(buttonStatus, orderInfo);
        bottomOperateDialog.show();
    }

    /**
     * Answers the employer's cancel request for this order: agreetype "2" agrees and "1" refuses,
     * the same codes sendCancelHandling documents. The ORDERHANDLING response reloads the detail.
     */
    private void sendCancelAgreement(boolean isAgree) {
        RequestParams params = new RequestParams();
        params.put("qid", orderId);
        params.put("rtype", "agree_apply_cancel");
        params.put("agreetype", isAgree ? "2" : "1");
        execApi(ApiType.ORDERHANDLING, params.toString());
    }

    @Override
    public void OnViewClick(View v) {
        Intent intent = new Intent();
        // The fast-click check runs before the switch, so a rejected tap leaves the intent created
        // above unused.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_title_layout_right:
                shareOrder();
                break;
            // Uses responseOrderInfo, so the map opens only correctly after a detail response has
            // been received.
            case R.id.ll_home_order_detail_address://查看地图
                intent.setClass(this, GrMapActivity.class);
                intent.putExtra("lng", responseOrderInfo.getData().getLng());
                intent.putExtra("lat", responseOrderInfo.getData().getLat());
                intent.putExtra("workAdress", responseOrderInfo.getData().getAdr_detail());
                startActivity(intent);
                break;
            // Indices 0 to 5 are fixed per view; ImagePreviewHelper receives the whole list and
            // the index of the tapped image.
            case R.id.iv_scene_one:
                ImagePreviewHelper.show(this, 0, picUrls);
                break;
            case R.id.iv_scene_two:
                ImagePreviewHelper.show(this, 1, picUrls);
                break;
            case R.id.iv_scene_three:
                ImagePreviewHelper.show(this, 2, picUrls);
                break;
            case R.id.iv_scene_fourth:
                ImagePreviewHelper.show(this, 3, picUrls);
                break;
            case R.id.iv_scene_five:
                ImagePreviewHelper.show(this, 4, picUrls);
                break;
            case R.id.iv_scene_six:
                ImagePreviewHelper.show(this, 5, picUrls);
                break;
            // Opens the hot tip page in the shared web view screen using the URL from the last
            // response.
            case R.id.tv_order_detail_tibs:
                intent.setClass(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", responseOrderInfo.getData().getHot_tip_url());
                startActivity(intent);
                break;
            // The left bottom button opens the agreement whatever the current status;
            // updateBottomBar decides when it is visible.
            case R.id.left_btn://查看协议
                intent.setClass(mContext, ViewProtocolActivity.class);
                intent.putExtra("orderId", responseOrderInfo.getData().getId());
                startActivity(intent);
                break;
            case R.id.center_btn:
                onBottomCenterClick();
                break;
            case R.id.right_btn:
                onRightButtonClick();
                break;
        }
    }

    /**
     * Asks the server to remind the employer; the REMINDWORKERORDERONEONFO response only shows a
     * toast.
     */
    private void requestRemindOrder() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.REMINDWORKERORDERONEONFO, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        // Responses arriving after the activity has stopped running are ignored, so no views are
        // touched at that point.
        if (isNotRunning()) {
            return;
        }
        switch (request.getApi()) {
            case GETWORKERORDERONEINFO:
                // If the bound containers are missing the response is dropped before any field is
                // filled.
                if (content_container == null || bottom_all_lay == null) {
                    return;
                }
                CommonUtils.setVisibility(content_container, View.VISIBLE);
                CommonUtils.setVisibility(bottom_all_lay, View.VISIBLE);
                // The response data replaces the new object created on the line above, so
                // responseOrderInfo ends up as the server's object (possibly null, which
                // bindOrderInfo ignores).
                responseOrderInfo = new GetWorkerOrderOneInfo();
                responseOrderInfo = (GetWorkerOrderOneInfo) request.getData();
                bindOrderInfo(responseOrderInfo);
                break;
            case REMINDWORKERORDERONEONFO:    //已提醒雇主，请耐心等待
                ShowToast("已提醒雇主，请耐心等待");
                break;
            // All three handling calls change the order's status on the server, so the detail is
            // requested again to redraw the buttons for the new status.
            case GRCOMPLETEORDER:
            case GRAGREECOMPLETE:
            case ORDERHANDLING:
                requestOrderDetail(orderId);
                break;
            // settleFlag decides the next screen: 0 passes the whole response to
            // SettlementNowActivity, any other value opens the agreement by order id.
            case WORKERAPPLYSETTLE:
                if (settleFlag == 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SettlementNowActivity.class);
                    intent.putExtra("seekOrderOneInfo", responseOrderInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ViewProtocolActivity.class);
                    intent.putExtra("orderId", responseOrderInfo.getData().getId());
                    startActivity(intent);
                }
                break;
            // Only updateOrderStatus uses this API (the delete confirmation), so after it succeeds
            // the screen closes.
            case UPDATEWORKERORDERONESTATUSINFO:
                finish();
                break;
        }
    }


    /**
     * Location is optional: lat and lng are added only when the application instance has a
     * location. It runs from onResume, after handling responses and when onResponsedError sees
     * code "60001".
     */
    private void requestOrderDetail(String id) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", id);
        params.put("status", orderType);
        if (MyApplication.instance != null
                && MyApplication.instance.getLocation() != null) {
            params.put("lat", MyApplication.instance.getLocation()
                    .getLatitude());
            params.put("lng", MyApplication.instance.getLocation()
                    .getLongitude());
        }
        execApi(ApiType.GETWORKERORDERONEINFO, params.toString());
    }

    private void bindOrderInfo(GetWorkerOrderOneInfo info) {
        // A null response leaves the previous orderInfo and screen unchanged.
        if (info == null) {
            return;
        }
        // orderInfo must be set before fillOrderInfo runs, because setPicList reads the picture
        // list from this field rather than from its argument.
        this.orderInfo = info;
        showOrderStatus(orderInfo);
        fillOrderInfo(orderInfo);
    }

    /**
     * Bottom bar views: left agreement button, center text button, the divider between them, and
     * the right button with its title and icon.
     */
    @BindView(R.id.bottom_lay)
    View bottom_lay;
    @BindView(R.id.left_btn)
    View leftLay;
    @BindView(R.id.center_btn)
    TextView centerBtnTv;
    @BindView(R.id.center_line)
    View centerLine;
    @BindView(R.id.right_titleId)
    TextView rightTitleTv;
    @BindView(R.id.right_icon)
    ImageView rightIconIv;
    @BindView(R.id.right_btn)
    View rightLay;

    @BindView(R.id.ll_my_order_bottom)
    LinearLayout llMyOrderBottom;
    @BindView(R.id.ll_my_order_bottom_left)
    LinearLayout llMyOrderBottomLeft;
    @BindView(R.id.v_my_order_bottom_left)
    View vMyOrderBottomLeft;
    @BindView(R.id.tv_my_order_bottom_left)
    TextView tvMyOrderBottomLeft;
    @BindView(R.id.ll_my_order_bottom_center)
    LinearLayout llMyOrderBottomCenter;
    @BindView(R.id.tv_my_order_bottom_center)
    TextView tvMyOrderBottomCenter;
    @BindView(R.id.ll_my_order_bottom_right)
    LinearLayout llMyOrderBottomRight;

    @BindView(R.id.v_my_order_bottom_right)
    View vMyOrderBottomRight;
    @BindView(R.id.tv_my_order_bottom_right)
    TextView tvMyOrderBottomRight;
    /**
     * Text comes from showTopState; visibility and color are set last by updateBottomBar.
     */
    @BindView(R.id.order_state)
    TextView orderTopStateTv;
    @BindView(R.id.checkbox)
    CheckBox checkBox;


    /**
     * 同意或拒绝雇主的完成订单申请
     */
    private void requestGrAgreeComplete(String id, boolean is) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("type", is ? "2" : "3");
        execApi(ApiType.GRAGREECOMPLETE, params.toString());
    }

    /**
     * 显示处理雇主完成订单申请的对话框
     */
    private void showCompleteSettleDialog() {
        // A new dialog is built on each call; both buttons send the answer, and any other click id
        // sends nothing.
        OperateDialog operateDialog = new OperateDialog(getActivity());
        operateDialog.setLeftRightText("拒绝", "同意");
        operateDialog.setTitleTexts("雇主申请完成订单", null, "同意完成订单后将返还双方的履约保障");
        operateDialog.setTitleThreeColor(12);
        operateDialog.setTitleResources(R.color.color_333333, R.color.color_666666, R.color.color_666666);
        operateDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int clickId) {
                if (clickId == R.id.left || clickId == R.id.right) {
                    requestGrAgreeComplete(orderId, clickId == R.id.right);
                }
            }
        });
        operateDialog.show();
    }

    /**
     * 底部中间按钮
     */
    private void onBottomCenterClick() {
        switch (buttonStatus) {
            case STATE_REPORT:
            case STATE_DELETE_ORDER_CANCELABLE:
            case STATE_COMPLETE_REQUESTED:
            case STATE_AGREEMENT_VIEW:
            case STATE_WAIT_EMPLOYER_AGREE:
            case STATE_COMPLETE_CONFIRM:
                showOperateDialog();
                break;
            case STATE_EVALUATE_MINE://删除订单
                confirmDeleteOrder();
                break;
        }
    }

    private boolean isPackageOrder() {
        // Type 2 means a package order, as the log in showOrderStatus states (1 labor, 2 package);
        // missing data counts as not a package order.
        return orderInfo != null && orderInfo.getData() != null && orderInfo.getData().getType() == 2;
    }

    /**
     * 点击了右按钮
     */
    private void onRightButtonClick() {
        Intent intent = new Intent();
        switch (buttonStatus) {
            // In the default state the right button reads "删除订单", so it asks to delete.
            case STATE_DEFAULT:
                confirmDeleteOrder();
                break;
            case STATE_PENDING_START:
                intent.setClass(mContext, ViewProtocolActivity.class);
                intent.putExtra("orderId", responseOrderInfo.getData().getId());
                startActivity(intent);
                break;
            case STATE_REPORT:
            case STATE_DELETE_ORDER_CANCELABLE:
            case STATE_COMPLETE_REQUESTED:
            case STATE_AGREEMENT_VIEW:
            case STATE_WAIT_EMPLOYER_AGREE:
            case STATE_COMPLETE_CONFIRM:
                if (isPackageOrder()) {
                    int status = getDealStatus();
                    switch (status) {
                        case 1:
                        case 2:
                            ShowToast("等待雇主签署协议");
                            break;
                        case 3:
                            intent.setClass(mContext, ViewProtocolActivity.class);
                            intent.putExtra("orderId", responseOrderInfo.getData().getId());
                            startActivity(intent);
                            break;
                        case 5:
                            showOperateDialog(true);
                            break;
                    }
                } else {
                    showOperateDialog(true);
                }
                break;
            // Both statuses open the evaluation screen with the employer's photo, sex and contact
            // name from the last response.
            case STATE_REJECTED:
            case STATE_EVALUATE_FOR_SETTLE:
                intent.setClass(mContext, GoToEvaluateActivity.class);
                intent.putExtra("id", responseOrderInfo.getData().getId());
                intent.putExtra("headpic", responseOrderInfo.getData().getHeadpic());
                intent.putExtra("sex", responseOrderInfo.getData().getSex());
                intent.putExtra("lianxiren", responseOrderInfo.getData().getLianxiren());
                startActivity(intent);
                break;
            case STATE_EVALUATE_MINE://查看我的评价
                intent.putExtra("qId", responseOrderInfo.getData().getId());
                intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                startActivity(intent);
                break;
            case STATE_CANCEL_REQUESTED: //雇主申请取消订单，请处理
                // Opens the reusable bottom dialog, whose buttons send the agree or refuse answer
                // through sendCancelAgreement.
                showBottomOperateDialog();
                break;
            case STATE_AGREEMENT_SIGNED: //雇主申请完成订单，请处理
                showCompleteSettleDialog();
                break;
        }
    }

    /**
     * 处理底部和右侧按钮，以及左侧按钮
     */
    private void updateButtons(int status) {
        // The top state text is written first; the state setter below then calls updateBottomBar,
        // which sets its final visibility and color.
        showTopState(orderInfo.getData().getNotic_onestr());
        // These ten statuses use the same layout for both order types; every other code is handled
        // by the package or labor setter.
        switch (status) {
            case STATE_REMIND:
            case STATE_WAIT_CANCEL_HANDLE:
            case STATE_CANCEL_REQUESTED:
            case STATE_EVALUATE_FOR_SETTLE:
            case STATE_EVALUATE_MINE:
            case STATE_COMPLETE_REQUESTED:
            case STATE_AGREEMENT_VIEW:
            case STATE_AGREEMENT_SIGNED:
            case STATE_WAIT_EMPLOYER_AGREE:
            case STATE_COMPLETE_CONFIRM:
                setCommonState(status);
                break;
            default:
                if (isPackageOrder()) {
                    setPackageState(status);
                } else {
                    setLaborState(status);
                }
                break;
        }
    }

    /**
     * Each case sets the right title and the values that updateBottomBar uses afterwards. Example:
     * 6050 on a package order with deal status 3 shows "查看协议" on the right, "取消订单" in the center,
     * the top state in second_color, no left button and the agreement icon. With deal status 5, or
     * on a labor order, the right reads "完成订单" and the left button appears only for a package
     * order.
     */
    private void setCommonState(int status) {
        log("显示共同状态：" + status);
        String centerText = "";
        boolean showTop = false;
        boolean showLeft = false;
        boolean isRed = false;
        int rightIcon = -1;
        switch (status) {
            case STATE_CANCEL_REQUESTED:
                // With yin true the center button and divider are hidden here; since centerText
                // stays empty, updateBottomBar keeps them hidden.
                showRightTitle("雇主申请取消订单，请处理", true);
                break;
            case STATE_WAIT_CANCEL_HANDLE:
                showRightTitle("已向雇主申请取消订单，等待雇主同意", true);
                break;
            case STATE_REMIND:
                showRightTitle("已向雇主申请完成订单，等待雇主同意", true);
                break;
            case STATE_AGREEMENT_SIGNED:
                showRightTitle("雇主申请完成订单，请处理", true);
                break;
            case STATE_EVALUATE_MINE://查看我的评价，删除订单
                showLeft = isPackageOrder();
                showTopTitle("我的评价");
                centerText = "删除订单";
                rightIcon = R.mipmap.icon_evaluation_white;
                break;
            case STATE_EVALUATE_FOR_SETTLE:
                showLeft = isPackageOrder();
                showRightTitle("一键评价", true);
                centerText = "";
                rightIcon = R.mipmap.icon_evaluation_white;
                break;
            case STATE_COMPLETE_REQUESTED:
            case STATE_AGREEMENT_VIEW:
            case STATE_COMPLETE_CONFIRM:
            case STATE_WAIT_EMPLOYER_AGREE:
                // getDealStatus returns 0 when data is missing, but isPackageOrder already needs
                // data, so this branch always reads a real deal status.
                if (isPackageOrder() && getDealStatus() != 5) {
                    showTopTitle("查看协议");
                    centerText = "取消订单";
                    showTop = true;
                    showLeft = false;
                    isRed = true;
                    rightIcon = R.mipmap.ic_xie_yi_white;
                } else {
                    showLeft = isPackageOrder();
                    showTopTitle("完成订单");
                    centerText = "取消订单";
                    showTop = true;
                    isRed = true;
                }
                break;
        }
        // The center text uses main_color on package orders and gray on labor orders, whatever the
        // status.
        CommonUtils.setTextColorRes(getActivity(), centerBtnTv, isPackageOrder() ? R.color.main_color : R.color.color_666666);
        updateBottomBar(centerText, showTop, showLeft, false, isRed, rightIcon);
    }

    /**
     * 包工类型订单，协议状态
     */
    private int getDealStatus() {
        // Returns 0 when there is no order or no data, which matches none of the deal status
        // values the switches check (1, 2, 3, 5).
        if (orderInfo == null) {
            return 0;
        }
        if (orderInfo.getData() == null) {
            return 0;
        }
        return orderInfo.getData().getDeal_status();
    }

    /**
     * 设置包工类型的订单状态及按钮
     */
    private void setPackageState(int status) {
        int centerColor = R.color.main_color;
        String centerText = "";
        boolean showTop = false;
        boolean showLeft = false;
        boolean gray = false;
        int rightIcon = -1;
        switch (status) {
            case STATE_DEFAULT:
                // Default state: the right button becomes "删除订单" in white on a gray background,
                // and the top state is shown in gray.
                showRightTitleAndColors("删除订单", true, R.color.colorWhite, R.color.bbb);
                centerText = "";
                showTop = true;
                gray = true;
                break;
            case STATE_ACCEPTED:
                showRightTitle("已向雇主申请完成订单，等待雇主同意", true);
                break;
            case STATE_DELETE_ORDER_CANCELABLE:
                // Deal status 5 offers completion with the left agreement button; any other value
                // offers viewing the agreement, with a gray center button and the agreement icon.
                if (getDealStatus() == 5) {
                    showTopTitle("完成订单");
                    centerText = "取消订单";
                    showTop = false;
                    showLeft = true;
                } else {
                    showTopTitle("查看协议");
                    centerColor = R.color.color_666666;
                    centerText = "取消订单";
                    showTop = false;
                    showLeft = false;
                    rightIcon = R.mipmap.ic_xie_yi_white;
                }
                break;
        }
        CommonUtils.setTextColorRes(getActivity(), centerBtnTv, centerColor);
        updateBottomBar(centerText, showTop, showLeft, gray, false, rightIcon);
    }

    /**
     * 设置点工类型的订单状态及按钮
     */
    private void setLaborState(int status) {
        String centerText = "";
        boolean showTop = false;
        boolean gray = false;
        int rightIcon = -1;
        switch (status) {
            case STATE_DEFAULT:
                showRightTitleAndColors("删除订单", true, R.color.colorWhite, R.color.bbb);
                centerText = "";
                showTop = true;
                gray = true;
                break;
            case STATE_DELETE_ORDER_CANCELABLE:
                showTopTitle("完成订单");
                centerText = "取消订单";
                break;
            case STATE_EVALUATE_MINE:
                showTopTitle("我的评价");
                centerText = "删除订单";
                rightIcon = R.mipmap.icon_evaluation_white;
                break;
            default:
                break;
        }
        updateBottomBar(centerText, showTop, false, gray, false, rightIcon);
    }

    /**
     * 更新底部栏的布局
     *
     * @param centerText 中间按钮文字
     * @param showTop    顶部状态是否显示
     * @param showLeft   底部左侧按钮是否显示
     * @param gray       顶部状态文字是否为灰色
     * @param isRed      顶部状态文字是否使用 second_color
     * @param rightIcon  右侧按钮图标，-1 时不显示
     */
    private void updateBottomBar(String centerText, boolean showTop, boolean showLeft, boolean gray, boolean isRed, int rightIcon) {
        // Example: showLeft true with centerText "取消订单" gives the right button weight 4 and shows
        // the divider; if either is missing the weight is 6 and the divider is hidden.
        boolean showCenter = CommonUtils.isNotEmpty(centerText);
        CommonUtils.setVisibility(orderTopStateTv, showTop ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(rightIconIv, rightIcon == -1 ? View.GONE : View.VISIBLE);
        // The image is set only when an icon is given, because -1 is used to mean "no icon" and is
        // not a resource id.
        if (rightIcon != -1) {
            rightIconIv.setImageResource(rightIcon);
        }

        // The cast requires rightLay's parent to be a LinearLayout, since weight exists only on
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightLay.getLayoutParams();
        CommonUtils.setVisibility(leftLay, showLeft ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(centerBtnTv, showCenter ? View.VISIBLE : View.GONE);
        setCenterButtonText(centerText);
        if (showLeft && showCenter) {
            if (params.weight != 4) {
                params.weight = 4;
            }
            CommonUtils.setVisibility(centerLine, View.VISIBLE);
        } else {
            if (params.weight != 6) {
                params.weight = 6;
            }
            CommonUtils.setVisibility(centerLine, View.GONE);
        }
        // Color precedence: gray wins over isRed, and main_color is used when neither is set.
        if (gray) {
            setTopStateColor(R.color.color_666666);
        } else if (isRed) {
            setTopStateColor(R.color.second_color);
        } else {
            setTopStateColor(R.color.main_color);
        }
    }

    private void setTopStateColor(int color) {
        CommonUtils.setTextColorRes(getActivity(), orderTopStateTv, color);
    }

    private void setCenterButtonText(String text) {
        // Blank text hides the center button, so it is visible only when it has a label.
        CommonUtils.setTextIfNotNull(centerBtnTv, text);
        CommonUtils.setVisibility(centerBtnTv, CommonUtils.isBlank(text) ? View.GONE : View.VISIBLE);

    }

    /**
     * 显示右侧按钮文字
     *
     * @param title 文字
     */
    private void showTopTitle(String title) {
        // Despite its name this sets the right button's title; yin false makes the center button
        // and divider visible, and updateBottomBar adjusts them afterwards.
        showRightTitleAndColors(title, false, -1, -1);
    }

    private void showRightTitle(String title, boolean yin) {
        showRightTitleAndColors(title, yin, -1, -1);
    }

    /**
     * yin true hides the center button and divider. A -1 color or background leaves the current
     * value, so values set by an earlier call remain until another call passes a real color.
     */
    private void showRightTitleAndColors(String title, boolean yin, int textColor, int color) {
        CommonUtils.setVisibility(rightTitleTv, View.VISIBLE);
        CommonUtils.setTextIfNotNull(rightTitleTv, title);
        CommonUtils.setVisibility(centerBtnTv, yin ? View.GONE : View.VISIBLE);
        CommonUtils.setVisibility(centerLine, yin ? View.GONE : View.VISIBLE);
        if (textColor != -1) {
            CommonUtils.setTextColorRes(getActivity(), rightTitleTv, textColor);
        }
        if (color != -1) {
            CommonUtils.setBackgroundColorRes(getActivity(), rightLay, color);
        }
    }

    private void confirmDeleteOrder() {
        // "确定" is passed in the cancel-button slot of AlertView, and a click on that slot reports
        // position -1, so only the confirm button sends the status update; the response then
        // closes the screen.
        new AlertView(null, "是否删除订单", "确定", new String[]{"取消"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object object, int position) {
                if (position == -1) { //删除订单
                    updateOrderStatus("16");
                }
            }
        }).show();
    }

    private void showOrderStatus(GetWorkerOrderOneInfo info) {
        if (info == null || info.getData() == null) {
            return;
        }
        // buttonStatus must be set before updateButtons and the click handlers run, since they all
        // switch on this field.
        buttonStatus = info.getData().getButton_statusdetail();
        log("订单类型（类型(1:点工,2:包工)）=" + info.getData().getType());
        log("button_statusdetail=" + buttonStatus);
        log("协议状态=" + info.getData().getDeal_status());
        updateButtons(buttonStatus);
        isShareable();
    }

    private void fillOrderInfo(GetWorkerOrderOneInfo info) {

        if (headInfo != null) {
            // The head view builds its own data from the whole response.
            headInfo.setData(headInfo.toHeadData(info));
        }
        tvHomeOrderDetailGongzhogn.setText(info.getData().getGzname());
        tvHomeOrderDetailZhu.setText(info.getData().getNoticeMessage());
        tvHomeOrderDetailAddress.setText(info.getData().getAdr_detail());
        tvHomeOrderDetailStartDate.setText(info.getData().getKaigongriqi());
        tvHomeOrderDetailDistance.setText(info.getData().getDistance());
        tvHomeOrderDetailZhu.setText(info.getData().getNoticeMessage());
        // For orderType 5 the dynamic list is rebuilt from scratch, and removeAllViews keeps
        // reloads from adding duplicate rows. An empty list leaves the container as it was.
        if (orderType == 5) {
            if (info.getData().getOrder_dynamiclist().size() == 0) {
            } else {
                llOrderInvalid.removeAllViews();
                for (int i = 0; i < info.getData().getOrder_dynamiclist().size(); i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(info.getData().getOrder_dynamiclist().get(i).getTitle() + ":  " + info.getData().getOrder_dynamiclist().get(i).getValue());
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(15);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels and setTextSize with a single argument takes sp, so
                    // rows get a 15 px top margin and 15 sp text.
                    linearParams.setMargins(4, 15, 0, 0);
                    textView.setLayoutParams(linearParams);
                    llOrderInvalid.addView(textView);
                }
            }
        } else {
            rlOrderListDetailInvalid.setVisibility(View.GONE);
        }
        // From API 24 the flag-taking fromHtml is used with legacy mode; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_order_detail_tibs.setText(Html.fromHtml(info.getData().getHot_tip(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_order_detail_tibs.setText(Html.fromHtml(info.getData().getHot_tip()));
        }
        // The integer deposit is followed by the yuan sign, e.g. 200 shows as "200元".
        tvHomeOrderDetailGuarantyGold.setText(info.getData().getOrder_baozhengjin_int() + "元");
        tvHomeOrderDetailType.setText(info.getData().getContract_text());
        // Type 1 is a labor order: it shows shift, head count, duration, overtime and remarks, and
        // hides the package description and budget rows.
        if (info.getData().getType() == 1) {
            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);
            // work_type "1" is the day shift and "2" the night shift; any other value, null
            // included, shows as a full day. For example "2" with work_hour 8 gives "夜班8小时".
            if (TextUtils.equals("1", info.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("白班" + info.getData().getWork_hour() + "小时");
            } else if (TextUtils.equals("2", info.getData().getWork_type())) {
                tvGrHomeNeedTime.setText("夜班" + info.getData().getWork_hour() + "小时");
            } else {
                tvGrHomeNeedTime.setText("全天" + info.getData().getWork_hour() + "小时");
            }
            tvHomeOrderDetailContent.setText(info.getData().getGongzuoneirong());
            tvHomeOrderDetailDemandNum.setText(info.getData().getN() + "人");

            tvHomeOrderDetailLimit.setText("预计工期" + info.getData().getYuji() + "天");
            // The overtime line is hidden when the server sends no overtime text.
            if (TextUtils.isEmpty(info.getData().getOvertime_pay_new())) {
                tvHomeOrderDetailOvertime.setVisibility(View.GONE);
            } else {
                tvHomeOrderDetailOvertime.setText(info.getData().getOvertime_pay_new());
                tvHomeOrderDetailOvertime.setVisibility(View.VISIBLE);
            }
            tvHomeOrderDetailPrice.setText(info.getData().getPrice_desc());
            if (!TextUtils.isEmpty(info.getData().getBeizhu_new())) {
                tvHomeOrderDetailMessage.setText(info.getData().getBeizhu_new());
                tvHomeOrderDetailMessage.setVisibility(View.VISIBLE);
            } else {
                tvHomeOrderDetailMessage.setVisibility(View.GONE);
            }
            llHomeOrderDetailDescribe.setVisibility(View.GONE);
            llHomeOrderDetailContent.setVisibility(View.VISIBLE);
            llOrderDetailNeedTime.setVisibility(View.GONE);
            llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
        } else { //包工
            // For a package order the labor-only rows are hidden; the budget row is shown only
            // when market_price_desc has text.
            rl_xuqiurenshu.setVisibility(View.GONE);
            ivHomeOrderDetailIconBao.setVisibility(View.GONE);
            ivHomeOrderDetailIconDian.setVisibility(View.GONE);
            tvGrHomeNeedTime.setVisibility(View.GONE);
            llHomeOrderDetailDescribe.setVisibility(View.VISIBLE);
            tvHomeOrderDetailDescribe.setText(info.getData().getGongzuoneirong());
            llHomeOrderDetailContent.setVisibility(View.GONE);
            llOrderDetailNeedTime.setVisibility(View.GONE);
            tvHomeOrderDetailLimit.setVisibility(View.GONE);
            tvHomeOrderDetailOvertime.setVisibility(View.GONE);
            tvHomeOrderDetailPrice.setText(info.getData().getPrice_desc());
            if (TextUtils.isEmpty(info.getData().getMarket_price_desc())) {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.GONE);
            } else {
                llHomeOrderDetailBudgetaryPrice.setVisibility(View.VISIBLE);
                tvHomeOrderDetailBudgetaryPrice.setText(info.getData().getMarket_price_desc());
                tvHomeOrderDetailBudgetaryPriceTibs.setText(info.getData().getMarket_price_remark());
            }
        }
        setPicList(info.getData().getPicList());
    }

    private void setPicList(List<PicBean> picBeans) {
        // Visibility follows orderInfo's picture list, which bindOrderInfo set to the same
        // response, so a null or empty list hides the grid before returning.
        CommonUtils.setVisibility(picListView, CommonUtils.isEmpty(orderInfo.getData().getPicList()) ? View.GONE : View.VISIBLE);
        if (picBeans == null) {
            return;
        }
        List<String> data = new ArrayList<>();
        // Only the large image URL of each picture is shown in the grid and passed to the preview.
        for (PicBean picBean : picBeans) {
            data.add(picBean.getPics_big());
        }
        if (CommonUtils.isNotEmpty(data)) {
            // Decoration, layout manager and adapter are attached only on the first non-empty
            // list, so reloads do not stack extra decorations.
            if (picAdapter == null) {
                picAdapter = new ShiGongPicAdapter();
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter ad, View view, int position) {
                        ImagePreviewHelper.show(getActivity(), position, ad.getData());
                    }
                });
                GridSpaceDecoration decoration = new GridSpaceDecoration.Builder(getActivity())
                        .setHorizontalSpace(R.dimen.dp10).setVerticalSpace(R.dimen.dp15).setColorResource
                                (R.color
                                        .transparent).setShowLastLine(false).build();
                picListView.addItemDecoration(decoration);
                // Three columns with vertical scrolling turned off, so the grid shows all its rows
                // and the enclosing page handles scrolling.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                picListView.setLayoutManager(gridLayoutManager);
                picListView.setAdapter(picAdapter);
            }
            // The adapter's list is cleared and refilled in place, then notifyDataSetChanged
            // redraws the grid with the new data.
            picAdapter.getData().clear();
            picAdapter.getData().addAll(data);
            picAdapter.notifyDataSetChanged();
            // The list is made unfocusable so it does not take focus after its data changes.
            picListView.setFocusable(false);
        }
    }

    /**
     * Loads a center-cropped image with Glide and shows an error image when loading fails; a null
     * view is skipped.
     */
    private void loadImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(this).load(url).centerCrop().error(R.mipmap.icon_error_image).into(view);
    }

    private void updateOrderStatus(String status) {
        // Uses the id from the last response rather than orderId; the
        // UPDATEWORKERORDERONESTATUSINFO response closes the screen.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", responseOrderInfo.getData().getId());
        params.put("status", status);
        execApi(ApiType.UPDATEWORKERORDERONESTATUSINFO, params.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded each time the screen returns to the front, so changes made on
        // screens opened from here are shown.
        requestOrderDetail(orderId);
    }

    /**
     * 显示同意取消或处理取消的提示框
     *
     * @param text 文字显示
     */
    private void showAgreeCancelDialog(String text, String qid) {
        // The id is kept in pendingQid for the button listeners created below.
        this.pendingQid = qid;
        cancelDialog = new AlertDialog.Builder(mContext).create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView tv_earnest_no = (TextView) window.findViewById(R.id.tv_earnest_no);
        // With cancelRole 1 the labels are "我同意" and "取消", and "取消" sends a refusal; with any
        // other role the labels are "确定" and "取消", and "取消" only closes the dialog.
        if (cancelRole == 1) {
            tv_earnest_no.setText("我同意");
        } else {
            tv_earnest_no.setText("确定");
        }
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_yes);
        tv_earnest_yes.setText("取消");
        tv_prompt_content.setText(text);
        tv_earnest_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelRole == 1) {
                    sendCancelHandling(pendingQid, "1");
                }
                cancelDialog.dismiss();
            }
        });
        tv_earnest_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This button always sends agree type "2", whatever the role.
                sendCancelHandling(pendingQid, "2");
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * @param qid       订单Id
     * @param agreeType 1：拒绝取消，2：同意取消，
     */
    private void sendCancelHandling(String qid, String agreeType) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        // With cancelRole 0 the request applies to cancel and agreeType is not sent; with any
        // other role it answers a cancel request with agreeType. Either way the ORDERHANDLING
        // response reloads the detail.
        if (cancelRole == 0) {
            // 申请取消
            params.put("rtype", "apply_cancel");
        } else {
            // 处理取消
            params.put("rtype", "agree_apply_cancel");
            params.put("agreetype", agreeType);
        }
        execApi(ApiType.ORDERHANDLING, params.toString());
    }

    /**
     * 工人申请结算
     */
    private void requestApplySettle(String qid) {
        // Sends the settlement request; onResponsed then opens a screen chosen by settleFlag.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        execApi(ApiType.WORKERAPPLYSETTLE, params.toString());
    }

    @Override
    public void onResponsedError(Request request) {
        // Base handling runs first. A request without data or code shows a network toast, code
        // "60001" reloads the detail, and any other code gets only the base handling.
        super.onResponsedError(request);
        if (request == null || request.getData() == null || request.getData().getCode() == null) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }

        if (TextUtils.equals(request.getData().getCode(), "60001")) {
            requestOrderDetail(orderId);
        }
    }

    private boolean isShareable() {
        // Default, rejected and the two evaluation states count as not shareable; shareOrder then
        // leaves out the complaint details.
        switch (buttonStatus) {
            case STATE_DEFAULT:
            case STATE_REJECTED:
            case STATE_EVALUATE_MINE:
            case STATE_EVALUATE_FOR_SETTLE:
                return false;
        }
        return true;
    }

    /**
     * 分享订单
     */
    private void shareOrder() {
        // Nothing happens before a detail response is received, since the share URL, title and
        // content all come from it.
        if (responseOrderInfo == null || responseOrderInfo.getData() == null) {
            return;
        }
        GetWorkerOrderOneInfo.DataBean info = responseOrderInfo.getData();
        ShareDialog share = new ShareDialog(getActivity());
        share.setDialogTitle("把订单信息分享给好友");
        share.setShareInfo(info.getShare_page_url(), info.getShare_title(), info.getShare_content());
        // Complaint details (order id and user id) are added to the share dialog only when
        // isShareable allows it.
        if (isShareable()) {
            share.setComplainInfo(info.getId(), info.getUserid());
        }
        share.show();
    }

    private AlertDialog cancelConfirmDialog;

    private void showCancelConfirmDialog(String text) {
        // Same non-cancelable pattern as the other dialogs: "暂不取消" only closes it, while "继续取消"
        // opens ActCancelCause with the order id under "qid" and then closes it.
        cancelConfirmDialog = new AlertDialog.Builder(mContext).create();
        cancelConfirmDialog.setCanceledOnTouchOutside(false);
        cancelConfirmDialog.setCancelable(false);
        cancelConfirmDialog.show();
        Window window = cancelConfirmDialog.getWindow();
        window.setContentView(R.layout.dialog_updata_version);
        TextView tv_earnest_no = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_dialog_updata_title = (TextView) window.findViewById(R.id
                .tv_dialog_updata_title);
        tv_earnest_no.setVisibility(View.VISIBLE);
        tv_dialog_updata_title.setVisibility(View.GONE);
        tv_earnest_yes.setText("暂不取消");
        tv_earnest_no.setText("继续取消");
        tv_prompt_content.setText(text);
        tv_earnest_yes.setOnClickListener(new
                                                    View.OnClickListener() {

                                                        @Override
                                                        public void onClick(View v) {
                                                            cancelConfirmDialog.dismiss();
                                                        }
                                                    });
        tv_earnest_no.setOnClickListener(new
                                                   View.OnClickListener() {

                                                       @Override
                                                       public void onClick(View v) {
                                                           Intent intent = new Intent();
                                                           intent.putExtra("qid", orderInfo.getData().getId());
                                                           intent.setClass(mContext, ActCancelCause.class);
                                                           startActivity(intent);
                                                           cancelConfirmDialog.dismiss();
                                                       }
                                                   });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to UMShareAPI first so share flows started from ShareDialog can
        // finish their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A returning screen that sets result code 7 gets a dialog with only a right-hand "知道了"
        // button, saying the complaint was received.
        if (resultCode == 7) {
            OperateDialog operateDialog = new OperateDialog(getActivity());
            operateDialog.setTitleTexts("投诉成功，我们将第一时间\n受理您的投诉信息！", null, null)
                    .setLeftRightText(null, "知道了")
                    .setTitleOneColor(15)
                    .setLeftRightColors(-1, 17)
                    .setLeftRightRes(-1, R.color.main_color)
                    .setTitleResources(R.color.color_444A4D, -1, -1)
                    .setRightOnlyMode(true)
                    .show();
        }
    }
}
