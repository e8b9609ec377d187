/*
 * Shows one job order to either the employer or the worker. It loads the order through execApi and
 * turns the role-specific response into a JobOrderDetailBean. It then fills in the order text, the
 * two party cards, the picture grid and the status-driven bottom buttons. initView reads the
 * extras and calls loadOrderDetail, and onResponsed passes detail responses through
 * toDetailFromWorker or toDetailFromEmployer into bindOrderDetail. That method stores orderDetail
 * and orderStatus, which every click handler reads. Each order action ends in onResponsed, which
 * broadcasts a refresh, closes the dialogs and reloads the order so the buttons match the new
 * server status.
 */
package com.meltabex.zaiyi.activity.gr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.ActComplain;
import com.meltabex.zaiyi.activity.GzToGrEvaluateActivity;
import com.meltabex.zaiyi.activity.worker.GoToEvaluateActivity;
import com.meltabex.zaiyi.activity.worker.SeeEvaluateActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.EmployerInfo;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.bean.GzOrderInfoBgBean;
import com.meltabex.zaiyi.bean.JobOrderDetailBean;
import com.meltabex.zaiyi.bean.PicBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.WorkerInfo;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.GridSpaceDecoration;
import com.meltabex.zaiyi.view.JobOperateDialog;
import com.meltabex.zaiyi.view.OperateDialog;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.meltabex.zaiyi.util.ImagePreviewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用订单详情
 */
public class ActJobCommonOrderDetail extends BaseActivity {
    /**
     * Server status value meaning "no status". isNoStatus, canComplainEmployer/canComplainWorker
     * and both button setters all treat it as the greyed, delete-only state.
     */
    public static final int STATUS_NONE = 0;//无状态

    /**
     * The 60xx values are only matched in setGrButtons and showGrStatusDialog, so they are the
     * worker-side button states. REFRESH and WAIT_EMPLOYER only show a waiting label, and tapping
     * them opens no dialog.
     */
    public static final int STATUS_GR_REFRESH = 6009;
    public static final int STATUS_GR_COMPLETING = 6007;
    public static final int STATUS_GR_TO_EVALUATE = 6012;//工人待评价
    public static final int STATUS_GR_DELETABLE = 6013;//工人可以删除
    public static final int STATUS_GR_HANDLING_APPLY = 6014;
    public static final int STATUS_GR_WAIT_EMPLOYER = 6015;//工人等待雇主同意

    public static final int STATUS_GR_DONE_A = 6050;
    public static final int STATUS_GR_DONE_B = 6051;
    public static final int STATUS_GR_AGREE_CANCEL = 6052;
    public static final int STATUS_GR_DONE_C = 6053;
    public static final int STATUS_GR_DONE_D = 6054;

    /**
     * The 80xx values are only matched in setGzButtons and showGzStatusDialog, so they are the
     * employer-side button states. DONE_D to DONE_G show "完成订单" and keep the second_color top
     * text, while WAIT_REPLY and DONE_C only show a waiting label.
     */
    public static final int STATUS_GZ_WAIT = 8003;
    public static final int STATUS_GZ_HANDLING = 8013;
    public static final int STATUS_GZ_WAIT_REPLY = 8014;//等待对方同意
    public static final int STATUS_GZ_APPLY = 8015;
    public static final int STATUS_GZ_DONE_A = 8010;//待评价
    public static final int STATUS_GZ_DONE_B = 8011;//可删除
    public static final int STATUS_GZ_DONE_C = 8052;//等待对方同意
    public static final int STATUS_GZ_DONE_D = 8050;
    public static final int STATUS_GZ_DONE_E = 8051;
    public static final int STATUS_GZ_DONE_F = 8053;
    public static final int STATUS_GZ_DONE_G = 8054;

    /**
     * Compared only with the status extra from the intent (not the server status) inside
     * isNoStatus.
     */
    private final int invalidStatus = -1;//无效状态

    @BindView(R.id.content_container)
    View contentParent;

    @BindView(R.id.left_btn)
    TextView leftBtnTv;
    @BindView(R.id.right_btn)
    View rightLay;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.order_num)
    TextView orderNumTv;
    @BindView(R.id.order_time)
    TextView orderTimeTv;
    @BindView(R.id.work_address)
    TextView workAddressTv;
    @BindView(R.id.work_time)
    TextView workTimeTv;
    @BindView(R.id.plan_complete_work_time)
    TextView planTimeTv;
    @BindView(R.id.salary_of_day)
    TextView salaryDayTv;
    @BindView(R.id.overtime_pay)
    TextView overtimePayTv;
    @BindView(R.id.work_content)
    TextView workContentTv;
    @BindView(R.id.recycler_view)
    RecyclerView picRecyclerView;

    @BindView(R.id.gr_info_lay)
    RelativeLayout grInfoLay;
    @BindView(R.id.gz_info_lay)
    RelativeLayout gzInfoLay;
    @BindView(R.id.user_name)
    TextView grUserNameTv;
    @BindView(R.id.gr_xy_value)
    TextView grXYValue;
    @BindView(R.id.work_type)
    TextView workTypeTv;
    @BindView(R.id.sex)
    TextView sexTv;
    @BindView(R.id.user_age)
    TextView userAgeTv;
    @BindView(R.id.phone)
    TextView phoneTv;
    @BindView(R.id.free_time)
    TextView freeTimeTv;
    @BindView(R.id.now_address)
    TextView nowAddressTv;
    @BindView(R.id.id_address)
    TextView idAddressTv;
    @BindView(R.id.gr_start)
    XLHRatingBar grStart;
    @BindView(R.id.gr_look_evaluate)
    View grLookEvaluate;
    @BindView(R.id.iv_line2)
    View grBottomLine;
    @BindView(R.id.gz_user_name)
    TextView gzUserNameTv;
    @BindView(R.id.gz_phone)
    TextView gzPhoneTv;
    @BindView(R.id.gz_xy_value)
    TextView gzXYValue;
    @BindView(R.id.gz_id_address)
    TextView gzIdAddressTv;
    @BindView(R.id.gz_start)
    XLHRatingBar gzStart;
    @BindView(R.id.gz_look_evaluate)
    View gzLookEvaluate;
    @BindView(R.id.iv_line3)
    View gzBottomLine;

    @BindView(R.id.lose_lay)
    View lose_lay;
    @BindView(R.id.lose_time)
    TextView loseTimeTv;
    @BindView(R.id.lose_reason)
    TextView loseReasonTv;
    @BindView(R.id.bottom_lay)
    View bottom_lay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.order_state)
    TextView orderTopStateTv;

    @BindView(R.id.right_titleId)
    TextView rightTitleTv;


    @BindView(R.id.work_age)
    TextView work_age;

    /**
     * orderId comes from the intent and is used to request the detail and as the worker "qid" in
     * handleCancelAgree. status is also from the intent and is sent back to the server as the
     * "status" parameter.
     */
    private String orderId;
    /**
     * Chooses the employer or worker API, layout and button set. It is read from the "isEmployer"
     * extra and defaults to false.
     */
    private boolean isEmployer;
    private int status;
    /**
     * The three dialogs are created lazily on first use and then reused. Their listeners read
     * orderDetail at click time, so they act on the latest loaded order.
     */
    private JobOperateDialog cancelDialog;
    private JobOperateDialog handleDialog;
    private JobOperateDialog agreeDialog;
    /**
     * Raw worker response from the last GETWORKERORDERONEINFO call, kept alongside the converted
     * orderDetail.
     */
    GetWorkerOrderOneInfo workerOrderInfo;
    private JobOrderDetailBean orderDetail;
    /**
     * Server-side button status taken from the converted bean in bindOrderStatus. It stays at its
     * default of 0 (STATUS_NONE) until the first detail arrives, which is why the first
     * updateBottomLayout call in initView takes the no-status branch.
     */
    private int orderStatus;

    /**
     * 通用任务订单详情
     *
     * @param context
     * @param orderId     订单ID
     * @param orderStatus 订单状态
     */
    public static void start(Context context, String orderId, int orderStatus) {
        // Puts only orderId and status into the intent. Because no "isEmployer" extra is set here,
        // an activity opened through start() reads isEmployer as false and shows the worker view.
        Intent i = new Intent(context, ActJobCommonOrderDetail.class);
        i.putExtra("orderId", orderId);
        i.putExtra("status", orderStatus);
        CommonUtils.startActivityGuarded(context, i, new int[]{5, 6});
    }

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("订单详情");
        setViewClick(R.id.iv_title_layout_right);
        setViewClick(R.id.tv_title_layout_right);

        // The extras must be read before updateBottomLayout and loadOrderDetail, since both branch
        // on isEmployer and the request sends orderId and status.
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            status = intent.getIntExtra("status", STATUS_NONE);
            isEmployer = intent.getBooleanExtra("isEmployer", false);
            log("orderId=" + orderId + "  type = " + status + "  isEmployer=" + isEmployer);
        }
        //默认看不到
        CommonUtils.setVisibility(contentParent, View.GONE);
        // Makes the bottom button bar and its divider follow the content container's visibility,
        // so no buttons show before an order has been bound. bindOrderDetail repeats this once
        // data arrives.
        if (contentParent != null) {
            CommonUtils.setVisibility(bottom_lay, contentParent.getVisibility());
            CommonUtils.setVisibility(line, contentParent.getVisibility());
        }

        //设置右上角文字
        if (!isEmployer) {
            // The worker sees "联系雇主" as the title-right text until bindOrderStatus replaces it
            // with "投诉" or clears it based on the loaded status.
            CommonUtils.setTextIfNotNull(rightTitleTv, "联系雇主");
        }

        // Runs with orderStatus still 0, so the lose (cancel time and reason) layout starts
        // visible. bindOrderStatus calls this again with the real status.
        updateBottomLayout();

        loadOrderDetail();
    }

    /**
     * Arranges the two party cards and their divider lines for the viewer's role, and shows the
     * cancellation block only in the no-status case.
     */
    private void updateBottomLayout() {
        if (!isEmployer) {
            // For a worker, the employer card is placed above by putting gr_info_lay BELOW
            // gz_info_lay.
            RelativeLayout.LayoutParams grParams = (RelativeLayout.LayoutParams) grInfoLay.getLayoutParams();
            grParams.addRule(RelativeLayout.BELOW, R.id.gz_info_lay);
            if (isNoStatus()) {
                CommonUtils.setVisibility(grBottomLine, View.VISIBLE);
            } else {
                CommonUtils.setVisibility(grBottomLine, View.INVISIBLE);
            }
            CommonUtils.setVisibility(grLookEvaluate, View.GONE);

            // The BELOW rule is removed from gz_info_lay so the two cards do not each sit below
            // the other, which would be a circular RelativeLayout dependency.
            // RelativeLayout.removeRule needs API 17 or higher.
            RelativeLayout.LayoutParams gzParams = (RelativeLayout.LayoutParams) gzInfoLay.getLayoutParams();
            if (gzParams != null) {
                gzParams.removeRule(RelativeLayout.BELOW);
            }
            // The worker can open the employer's evaluations from the employer card but not their
            // own from the worker card.
            CommonUtils.setVisibility(gzBottomLine, View.VISIBLE);
            CommonUtils.setVisibility(gzLookEvaluate, View.VISIBLE);
        } else {
            if (isNoStatus()) {//无状态时显示底部线条
                CommonUtils.setVisibility(gzBottomLine, View.VISIBLE);
            } else {
                CommonUtils.setVisibility(gzBottomLine, View.INVISIBLE);
            }
        }

        // The lose layout holds the cancel time and reason that bindOrderDetail fills in, so it
        // only shows for an order without a status.
        if (isNoStatus()) {
            CommonUtils.setVisibility(lose_lay, View.VISIBLE);
        } else {
            CommonUtils.setVisibility(lose_lay, View.GONE);
        }
    }

    /**
     * Handles the title-bar right views registered in initView with setViewClick.
     */
    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        switch (view.getId()) {
            case R.id.tv_title_layout_right:
                // For both roles the right text opens the complaint page, but only while the
                // matching canComplain check allows it and a detail has been loaded.
                if (isEmployer) {
                    if (canComplainEmployer()) {
                        if (orderDetail != null) {
                            ActComplain.start(getActivity(), orderDetail.getOrderid(), orderDetail.getUserid());
                        }
                    }
                } else {
                    if (canComplainWorker()) {
                        if (orderDetail != null) {
                            ActComplain.start(getActivity(), orderDetail.getOrderid(), orderDetail.getUserid());
                        }
                    }
                }
                break;
            // The right icon only opens a complaint for the employer. A worker tapping it does
            // nothing here.
            case R.id.iv_title_layout_right:
                if (isEmployer && canComplainEmployer() && orderDetail != null) {
                    ActComplain.start(getActivity(), orderDetail.getOrderid(), orderDetail.getUserid());
                }
                break;
        }
    }

    /**
     * True when the server reported no status or the caller passed -1 as the intent status. For
     * example, orderStatus 6012 with intent status 0 gives false.
     */
    private boolean isNoStatus() {
        return orderStatus == STATUS_NONE || status == invalidStatus;
    }

    /**
     * Bottom bar and "look evaluate" links, bound by ButterKnife. Every action needs a loaded
     * orderDetail.
     */
    @OnClick({R.id.left_btn, R.id.right_btn, R.id.gr_look_evaluate, R.id.gz_look_evaluate})
    public void Onclick(View v) {
        super.onClick(v);
        // Drops rapid repeat taps so a dialog or request is not started twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (orderDetail == null) {
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.left_btn:
                // The left button's meaning follows orderStatus. No-status and deletable orders
                // ask to delete, to-evaluate orders open the evaluation form, and every other
                // status goes to the role-specific dialog picker.
                switch (orderStatus) {
                    case STATUS_NONE:
                        showDeleteDialog();
                        break;
                    case STATUS_GZ_DONE_A:
                    case STATUS_GR_TO_EVALUATE:
                        goEvaluate(false);
                        break;
                    case STATUS_GZ_DONE_B:
                    case STATUS_GR_DELETABLE:
                        showDeleteDialog();
                        break;
                    default:
                        if (isEmployer) {
                            showGzStatusDialog();
                        } else {//工人
                            showGrStatusDialog();
                        }
                        break;
                }
                break;
            case R.id.right_btn:
                // In the deletable state the right title reads "我的评价", so the right button shows
                // evaluations. In all other states it dials the other party.
                if (orderStatus == STATUS_GZ_DONE_B || orderStatus == STATUS_GR_DELETABLE) {//查看评价
                    goEvaluate(true);
                } else {//拨打电话
                    // The dialled number is the party's username. For the employer info, both
                    // converters replace that username with the order's contact phone before
                    // binding.
                    String phoneStr;
                    if (isEmployer) {
                        WorkerInfo worker_info = orderDetail.getWorker_info();
                        if (worker_info == null) {
                            return;
                        }
                        phoneStr = worker_info.getUsername();
                    } else {
                        EmployerInfo employer_info = orderDetail.getEmployer_info();
                        if (employer_info == null) {
                            return;
                        }
                        phoneStr = employer_info.getUsername();
                    }
                    callPhone(phoneStr);
                }
                break;
            // Both card links open the other party's evaluations: the employer looks at the worker
            // and the worker looks at the employer. Both infos are required because either role
            // may follow.
            case R.id.gr_look_evaluate:
            case R.id.gz_look_evaluate:
                if (orderDetail == null) {
                    return;
                }
                if (orderDetail.getEmployer_info() == null) {
                    return;
                }
                if (orderDetail.getWorker_info() == null) {
                    return;
                }
                intent.setClass(mContext, SeeEvaluateActivity.class);
                if (isEmployer) {
                    intent.putExtra("roleid", "27");//看工人
                    intent.putExtra("userId", orderDetail.getWorker_info().getUser_id());
                } else {
                    intent.putExtra("roleid", "26");//看雇主
                    intent.putExtra("userId", orderDetail.getEmployer_info().getUser_id());
                }
                CommonUtils.startActivityGuarded(getActivity(), intent, new int[]{5, 6});
                break;
        }
    }

    private void showShareDialog() {
        if (orderDetail == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setDialogTitle("把订单信息分享给好友");
        dialog.setShareInfo(orderDetail.getShare_page_url(), orderDetail.getShare_title(), orderDetail.getShare_content());
        if (canComplainWorker()) {
            dialog.setComplainInfo(orderDetail.getId(), orderDetail.getUserid());//投诉
        }
        dialog.show();
    }

    /**
     * 跳往评价页面
     *
     * @param seeEvaluate 是否查看评价
     */
    private void goEvaluate(boolean seeEvaluate) {
        // With seeEvaluate false it opens the evaluation form for the viewer's role. With true it
        // opens the viewer's own evaluations, which is the reverse of the card links in Onclick:
        // the employer gets roleid 26 with the employer id and the worker gets 27 with the worker
        // id.
        if (orderDetail == null) {
            return;
        }
        Intent intent = new Intent();
        if (!seeEvaluate) {

            // The employer form gets a GzOrderGrListBean rebuilt from name, headpic, id state and
            // work types. Only toDetailFromEmployer fills those fields, so this branch depends on
            // the employer converter having run.
            if (isEmployer) {
                GzOrderGrListBean data = new GzOrderGrListBean();
                data.setName(orderDetail.getUserName());
                data.setHeadpic(orderDetail.getHeadpic());
                data.setShenfenzheng_status(orderDetail.getIdState());
                data.setMyworktypearr(orderDetail.getMyworktypearr());
                data.setId(orderDetail.getOrderid());
                intent.putExtra("data", data);//传递到评价页面进行显示信息
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
            } else {
                // The worker form gets the order id, headpic, sex and contact name as separate
                // extras.
                intent.setClass(mContext, GoToEvaluateActivity.class);
                intent.putExtra("id", orderDetail.getOrderid());
                intent.putExtra("headpic", orderDetail.getHeadpic());
                intent.putExtra("sex", orderDetail.getSex());
                intent.putExtra("lianxiren", orderDetail.getLianxiren());
            }
            CommonUtils.startActivityGuarded(getActivity(), intent, new int[]{5, 6});
            return;
        }
        if (orderDetail.getEmployer_info() == null) {
            return;
        }
        if (orderDetail.getWorker_info() == null) {
            return;
        }
        intent.setClass(mContext, SeeEvaluateActivity.class);
        if (isEmployer) {
            intent.putExtra("roleid", "26");//看雇主
            intent.putExtra("userId", orderDetail.getEmployer_info().getUser_id());
        } else {
            intent.putExtra("roleid", "27");//看工人
            intent.putExtra("userId", orderDetail.getWorker_info().getUser_id());
        }
        CommonUtils.startActivityGuarded(getActivity(), intent, new int[]{5, 6});
    }

    /**
     * Starts a direct call with ACTION_CALL, which needs the CALL_PHONE permission. Without that
     * permission it only shows a toast pointing to settings and does not ask for the permission at
     * runtime.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ShowToast("请通过设置选项，允许拨打电话权限，再执行本操作");
            return;
        }
        startActivity(intent);
    }

    /**
     * Picks the worker dialog for the current status: the completing and DONE states get
     * complete/cancel, HANDLING_APPLY gets the cancel-request handler, and AGREE_CANCEL gets the
     * agree-complete dialog. Waiting states fall through to no action.
     */
    private void showGrStatusDialog() {
        switch (orderStatus) {
            case STATUS_GR_COMPLETING:
            case STATUS_GR_DONE_A:
            case STATUS_GR_DONE_B:
            case STATUS_GR_DONE_C:
            case STATUS_GR_DONE_D:
                showCancelDialog();
                break;
            case STATUS_GR_HANDLING_APPLY:
                showHandleDialog();
                break;
            case STATUS_GR_AGREE_CANCEL:
                showAgreeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Employer counterpart of showGrStatusDialog. WAIT_REPLY and DONE_C fall to default, so a
     * waiting button does nothing when tapped.
     */
    private void showGzStatusDialog() {
        //雇主的
        switch (orderStatus) {
            case STATUS_GZ_WAIT:
            case STATUS_GZ_DONE_D:
            case STATUS_GZ_DONE_E:
            case STATUS_GZ_DONE_F:
            case STATUS_GZ_DONE_G:
                showCancelDialog();
                break;
            case STATUS_GZ_APPLY:
                showAgreeDialog();
                break;
            case STATUS_GZ_HANDLING:
                showHandleDialog();
                break;
            default:
                break;
        }
    }

    /**
     * In AlertView the cancel slot holds "确定" and reports position -1, so only that button
     * deletes. The "取消" entry in the destructive array closes the alert.
     */
    private void showDeleteDialog() {
        new AlertView(null, "是否删除订单", "确定", new String[]{"取消"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object v, int which) {
                if (which == -1) {
                    deleteOrder();
                }
            }
        }).show();
    }

    /**
     * Deletes through a role-specific endpoint using the order id, without going through execApi.
     * On success it broadcasts a refresh and leaves the page, because the order no longer exists.
     */
    private void deleteOrder() {
        /*
         * id订单id
         * status 雇主：29，工人：16
         */
        RequestParams params = new RequestParams();
        params.put("id", orderDetail.getId());
        params.put("status", isEmployer ? "29" : "16");
        if (isEmployer) {
            // The request runs on the io scheduler and delivers on the main thread. The loading
            // animation starts on subscribe and stops in doFinally, so it ends after both success
            // and error.
            ApiManager.apiService(WebApiService.class).updateEmployerOrderOneCancelOrDeleteInfo(params.toString())
                    .subscribeOn(Schedulers.io()).
                    doOnSubscribe(this::showLoadingTask)
                    .doFinally(this::hideLoadingTask).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {

                @Override
                public void onSuccess(Object o) {
                    handleSuccess((ResponseResult) o);
                }

                public void handleSuccess(ResponseResult result) {
                    ShowToast("操作成功！");
                    sendRefreshBroadcast();
                    onBackPressed();
                }

            });
        } else {
            ApiManager.apiService(WebApiService.class).updateWorkerOrderOneStatusInfo(params.toString()).subscribeOn(Schedulers.io()).
                    doOnSubscribe(this::showLoading)
                    .doFinally(this::hideLoading).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
                @Override
                public void onSuccess(Object o) {
                    handleSuccess((ResponseResult) o);
                }

                public void handleSuccess(ResponseResult result) {
                    ShowToast("操作成功！");
                    sendRefreshBroadcast();
                    onBackPressed();
                }
            });
        }
    }

    /**
     * These four methods only show or hide the base-class animation. The Disposable parameter and
     * the throws clause match RxJava's doOnSubscribe Consumer and doFinally Action shapes, so they
     * can be passed as method references.
     */
    private void showLoadingTask(Disposable d) throws Exception {
        showAnimation();
    }

    final void hideLoadingTask() throws Exception {
        dismissAnimation();
    }

    private void showLoading(Disposable d) throws Exception {
        showAnimation();
    }

    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    /**
     * 发广播，刷新数据
     */
    private void sendRefreshBroadcast() {
        // Sends the "BC_UPDATE_PUBLIC_PAGE" action so other pages listening for it reload their
        // order lists after a change made here.
        sendBroadcast(new Intent("BC_UPDATE_PUBLIC_PAGE"));
    }

    /**
     * Left ("取消") opens the cancel-reason page for this order, and right ("确定") asks the server to
     * complete it. Both paths close every dialog afterwards.
     */
    private void showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new JobOperateDialog(getActivity());
            cancelDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(int id) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    switch (id) {
                        case R.id.left://取消
                            LogUtils.print("取消点击了");
                            //跳转到取消原因页面
                            ActCancelCause.start(mContext, orderDetail.getOrderid());
                            break;
                        case R.id.right://确定
                            LogUtils.print("确定点击了");
                            completeOrder();//完成订单
                            break;

                    }
                    dismissDialogs();
                }
            });
        }
        cancelDialog.show();
    }

    /**
     * 完成订单
     */
    private void completeOrder() {
        // The result arrives in onResponsed as GRCOMPLETEORDER or GZCOMPLETEORDER, which triggers
        // the refresh and reload.
        RequestParams params = new RequestParams();
        params.put("id", orderDetail.getOrderid());
        if (isEmployer) {
            execApi(ApiType.GZCOMPLETEORDER, params.toString());
        } else {
            execApi(ApiType.GRCOMPLETEORDER, params.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the UMeng share SDK first so share callbacks still work, then runs
        // the page's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5 from a child page reloads the order. Code 7 shows the complaint-success
        // notice.
        switch (resultCode) {
            case 5:
                loadOrderDetail();
                break;
            case 7:
                new OperateDialog(getActivity())//投诉成功弹窗
                        .setTitleTexts("投诉成功，我们将第一时间\n受理您的投诉信息！", null, null)
                        .setLeftRightText(null, "知道了").setTitleOneColor(15).setLeftRightColors(-1, Gravity.CENTER)
                        .setLeftRightRes(-1, R.color.main_color)
                        .setTitleResources(R.color.color_444A4D, -1, -1)
                        .setRightOnlyMode(true)
                        .show();
                break;
        }
    }

    /**
     * The dialog data is reset with showOrderStatus every time it opens because the status and
     * detail may have changed since it was created.
     */
    private void showHandleDialog() {
        if (handleDialog == null) {
            handleDialog = new JobOperateDialog(getActivity());
            handleDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(int id) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // The left case has no break, so both buttons reach handleCancelAgree. The id
                    // comparison then passes true for the right ("同意") button and false for the
                    // left ("拒绝") button.
                    switch (id) {
                        case R.id.left:
                            LogUtils.print("拒绝点击了");
                        case R.id.right:
                            LogUtils.print("同意点击了");
                            handleCancelAgree(id == R.id.right);
                            break;
                    }
                }
            });
        }
        handleDialog.showOrderStatus(isEmployer, orderStatus, orderDetail);//重新设置数据
        handleDialog.show();
    }

    /**
     * Same reuse pattern as showHandleDialog, but the buttons answer a completion request through
     * agreeComplete.
     */
    private void showAgreeDialog() {
        if (agreeDialog == null) {
            agreeDialog = new JobOperateDialog(getActivity());
            agreeDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(int id) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // The left case falls through to the right case on purpose, so a single call
                    // handles both answers with agree = (id == right).
                    switch (id) {
                        case R.id.left:
                            LogUtils.print("拒绝点击了");
                        case R.id.right:
                            LogUtils.print("同意点击了");
                            agreeComplete(id == R.id.right);//同意完成
                            break;
                    }
                }
            });
        }
        agreeDialog.showOrderStatus(isEmployer, orderStatus, orderDetail);
        agreeDialog.show();
    }

    /**
     * Sends type "2" to accept and "3" to refuse, using the role's endpoint. onResponsed then
     * reloads the order.
     */
    private void agreeComplete(boolean agree) {
        RequestParams params = new RequestParams();
        params.put("id", orderDetail.getOrderid());
        params.put("type", agree ? "2" : "3");
        if (isEmployer) {
            execApi(ApiType.GZAGREECOMPLETE, params.toString());
        } else {
            execApi(ApiType.GRAGREECOMPLETE, params.toString());
        }
    }


    /**
     * The two roles use different endpoints and parameter shapes. The employer sends the order id
     * with isAgreeCancel "1" or "0". The worker sends the intent orderId as qid, rtype
     * "agree_apply_cancel" and agreetype "2" or "1". Both responses go through the shared refresh
     * branch in onResponsed.
     */
    private void handleCancelAgree(boolean agree) {
        RequestParams params = new RequestParams();
        if (isEmployer) {
            params.put("id", orderDetail.getOrderid());
            if (agree) {
                params.put("isAgreeCancel", "1");//雇主同意
            } else {
                params.put("isAgreeCancel", "0");//雇主拒绝
            }
            execApi(ApiType.HANDLEWORKERCANCEL, params.toString());
            return;
        }
        params.put("qid", orderId);
        params.put("rtype", "agree_apply_cancel");
        if (agree) {
            params.put("agreetype", "2");//同意
        } else {
            params.put("agreetype", "1");//拒绝
        }
        execApi(ApiType.ORDERHANDLING, params.toString());
    }


    /**
     * Requests the detail with the intent's id and status. The response is handled in onResponsed
     * under the API type chosen by role.
     */
    private void loadOrderDetail() {
        showAnimation();
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        params.put("id", orderId);
        params.put("status", status);
        if (isEmployer) {
            execApi(ApiType.getEmployerorderOneInfo, params.toString());
        } else {
            //工人看到的订单
            execApi(ApiType.GETWORKERORDERONEINFO, params.toString());
        }
    }

    /**
     * Dispatches every execApi result by its ApiType. The two detail types are converted to the
     * common bean and bound, while the order-action types share a single refresh path.
     */
    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case GETWORKERORDERONEINFO:
                //将数据转成通用bean
                workerOrderInfo = (GetWorkerOrderOneInfo) request.getData();
                bindOrderDetail(toDetailFromWorker(workerOrderInfo));
                break;
            case getEmployerorderOneInfo:
                GzOrderInfoBgBean data = (GzOrderInfoBgBean) request.getData();
                JobOrderDetailBean bean = toDetailFromEmployer(data);
                bindOrderDetail(bean);
                break;
            case REMINDWORKERORDERONEONFO:
                ShowToast("已提醒雇主，请耐心等待.");
                break;
            case UPDATEWORKERORDERONESTATUSINFO:
                sendRefreshBroadcast();
                finish();
                break;
            //这几个直接刷新界面
            case ORDERHANDLING://工人接口
            case HANDLEWORKERCANCEL://雇主接口
            case GRCOMPLETEORDER:
            case GZCOMPLETEORDER:
            case GZAGREECOMPLETE:
            case GRAGREECOMPLETE:
                // After any order action, the other pages are told to refresh, the open dialog is
                // closed, the server message is shown, and the detail is reloaded so the buttons
                // follow the new status.
                sendRefreshBroadcast();
                dismissDialogs();
                ShowToast(request.getData().getMessage());
                loadOrderDetail();
                break;
        }
    }

    /**
     * 绑定订单详情
     */
    private void bindOrderDetail(JobOrderDetailBean b) {
        // Content, bottom bar and divider are hidden when the conversion yields null and shown
        // otherwise. A null bean leaves the previous orderDetail unchanged.
        CommonUtils.setVisibility(contentParent, b == null ? View.GONE : View.VISIBLE);
        if (contentParent != null) {
            CommonUtils.setVisibility(bottom_lay, contentParent.getVisibility());
            CommonUtils.setVisibility(line, contentParent.getVisibility());
        }
        if (b == null) {
            return;
        }
        // orderDetail must be set before bindWorkerInfo, which reads the work type name from it,
        // and before any click handler can run.
        orderDetail = b;
        bindOrderStatus(b);

        CommonUtils.setTextIfNotNull(orderNumTv, b.getOrdercode());
        CommonUtils.setTextIfNotNull(orderTimeTv, b.getCreatetime());
        CommonUtils.setTextIfNotNull(workAddressTv, b.getAdr());
        CommonUtils.setTextIfNotNull(workTimeTv, b.getKaigongriqi());
        // Normalises the estimated duration: blank becomes "", "3" becomes "3 天", and "3天" stays
        // as it is.
        String yujiTime = b.getYuji();
        if (CommonUtils.isBlank(yujiTime)) {
            yujiTime = "";
        } else if (!yujiTime.contains("天")) {
            yujiTime = yujiTime + " 天";
        }
        CommonUtils.setTextIfNotNull(planTimeTv, yujiTime);
        CommonUtils.setTextIfNotNull(salaryDayTv, b.getPrice() + "元");
        CommonUtils.setTextIfNotNull(workContentTv, b.getGongzuoneirong());

        bindWorkerInfo(b.getWorker_info());

        bindEmployerInfo(b.getEmployer_info());

        bindPictures(b);


        // canceltime is a timestamp in seconds, shown as date and minutes. loseTimeTv and
        // loseReasonTv are only visible when updateBottomLayout showed the lose layout.
        long canceltime = b.getCanceltime();
        String canceltimeStr = CommonUtils.formatTimestampSeconds(canceltime, "yyyy-MM-dd   HH:mm");
        CommonUtils.setTextIfNotNull(loseTimeTv, canceltimeStr);
        CommonUtils.setTextIfNotNull(loseReasonTv, b.getCancel_reason());
    }

    /**
     * Keeps the order of steps: the status is stored first, updateBottomLayout then reads it
     * through isNoStatus, and the top text is set before the buttons because some button states
     * hide it again.
     */
    private void bindOrderStatus(JobOrderDetailBean b) {
        if (b == null) {
            return;
        }
        orderStatus = b.getStatus();
        //先根据状态值，确定是否隐藏底部控件
        updateBottomLayout();

        log(isEmployer ? "雇主端订单状态：" + orderStatus : "工人端订单状态：" + orderStatus);

        setTopState(b.getNotic_onestr());
        if (isEmployer) {
            setGzButtons(b);
        } else {
            setGrButtons(b);
        }

        // The complaint entry only appears when the role's canComplain check passes. Otherwise the
        // right text is cleared and hidden.
        if (isEmployer) {
            if (canComplainEmployer()) {
                setRightText("投诉");
            } else {
                setRightText("");
                setRightTextGone(View.GONE);
            }
        } else {
            if (canComplainWorker()) {
                setRightText("投诉");
            } else {
                setRightText("");
                setRightTextGone(View.GONE);
            }
        }
    }

    /**
     * Employers can complain in every status except no-status, to-evaluate (8010) and deletable
     * (8011). OnViewClick uses the same check.
     */
    private boolean canComplainEmployer() {
        switch (orderStatus) {
            case STATUS_NONE:
            case STATUS_GZ_DONE_A://待评价
            case STATUS_GZ_DONE_B://可删除
                return false;
            default:
                return true;
        }

    }

    /**
     * Worker equivalent of canComplainEmployer: all statuses except no-status, to-evaluate (6012)
     * and deletable (6013).
     */
    private boolean canComplainWorker() {
        switch (orderStatus) {
            case STATUS_NONE:
            case STATUS_GR_TO_EVALUATE://待评价
            case STATUS_GR_DELETABLE://可删除
                return false;
            default:
                return true;
        }
    }

    /**
     * 设置工人订单底部按钮
     */
    private void setGrButtons(JobOrderDetailBean b) {
        // Sets the left button label and style for the worker status, then picks the top text
        // colour. Only DONE_A to DONE_D keep isNormal true and get second_color, STATUS_NONE gets
        // dark grey, and every other status gets main_color. For example, 6050 gives "完成订单" with
        // second_color, while 6014 gives "处理申请" with main_color.
        boolean isGray = false;
        boolean isNormal = true;
        int status = b.getStatus();
        switch (status) {
            case STATUS_GR_COMPLETING:
                setLeftButton("完成订单");
                // The top text is hidden here after setTopState has already shown it, which is why
                // bindOrderStatus calls setTopState first.
                CommonUtils.setVisibility(orderTopStateTv, View.GONE);
                isNormal = false;
                break;
            case STATUS_GR_REFRESH:
                setLeftButton("等待雇主同意");
                isNormal = false;
                break;
            case STATUS_GR_DELETABLE:
                // In the deletable state the button bar keeps the right button, which now opens
                // the worker's own evaluations through Onclick, and the title-right text becomes
                // "我的评价" with its icon hidden.
                setLeftButtonStyle("删除订单", false, R.color.color_333333, R.color.colorWhite);
                isNormal = false;
                CommonUtils.setTextIfNotNull(rightTitleTv, "我的评价");
                CommonUtils.setVisibility(rightIcon, View.GONE);
                break;
            case STATUS_GR_TO_EVALUATE://工人待评价
                setLeftButtonStyle("去评价", true, R.color.colorWhite, R.color.main_color);
                isNormal = false;
                break;
            case STATUS_GR_DONE_A:
            case STATUS_GR_DONE_B:
            case STATUS_GR_DONE_C:
            case STATUS_GR_DONE_D:
                setLeftButton("完成订单");
                break;
            case STATUS_GR_HANDLING_APPLY:
                setLeftButton("处理申请");
                isNormal = false;
                break;
            case STATUS_GR_WAIT_EMPLOYER://工人等待雇主同意
                setLeftButton("等待雇主同意");
                isNormal = false;
                break;
            case STATUS_GR_AGREE_CANCEL:
                setLeftButton("处理申请");//处理申请弹窗
                isNormal = false;
                break;
            case STATUS_NONE:

                // onlyOneBtn true hides the right (phone) button, leaving a single greyed delete
                // button.
                setLeftButtonStyle("删除订单", true, R.color.colorWhite, R.color.bbb);
                isGray = true;
                isNormal = false;
                break;
            default:
                isNormal = false;
                break;
        }
        if (isGray) {
            setTopStateColor(R.color.color_666666);//深灰色
        } else if (isNormal) {
            setTopStateColor(R.color.second_color);
        } else {
            setTopStateColor(R.color.main_color);
        }
    }

    /**
     * 设置雇主订单底部按钮
     */
    private void setGzButtons(JobOrderDetailBean b) {
        // Employer mirror of setGrButtons, using the same colour rule: DONE_D to DONE_G get
        // second_color, STATUS_NONE gets grey, and every other status gets main_color.
        boolean isGray = false;
        boolean isNormal = true;
        int status = b.getStatus();
        switch (status) {
            case STATUS_GZ_WAIT:
                setLeftButton("完成订单");
                CommonUtils.setVisibility(orderTopStateTv, View.GONE);//这里不显示上面的文字
                isNormal = false;
                break;
            case STATUS_GZ_DONE_A://待评价
                setLeftButtonStyle("去评价", true, R.color.colorWhite, R.color.main_color);
                isNormal = false;
                break;
            case STATUS_GZ_DONE_B://雇主可删除
                // Keeps the right button so Onclick can route it to goEvaluate(true), matching the
                // "我的评价" title text set below.
                setLeftButtonStyle("删除订单", false, R.color.color_333333, R.color.colorWhite);
                CommonUtils.setTextIfNotNull(rightTitleTv, "我的评价");
                CommonUtils.setVisibility(rightIcon, View.GONE);
                isNormal = false;
                break;
            case STATUS_GZ_HANDLING://按钮文字为“处理申请”
                setLeftButton("处理申请");
                isNormal = false;
                break;
            case STATUS_GZ_WAIT_REPLY:
                setLeftButton("等待对方同意");
                isNormal = false;
                break;
            case STATUS_GZ_DONE_C:
                setLeftButton("等待对方同意");
                isNormal = false;
                break;
            case STATUS_GZ_DONE_D:
            case STATUS_GZ_DONE_E:
            case STATUS_GZ_DONE_F:
            case STATUS_GZ_DONE_G:
                setLeftButton("完成订单");
                break;
            case STATUS_GZ_APPLY://按钮文字为“处理申请”
                setLeftButton("处理申请");//弹窗
                isNormal = false;
                break;
            case STATUS_NONE:
                setLeftButtonStyle("删除订单", true, R.color.colorWhite, R.color.bbb);
                isGray = true;
                isNormal = false;
                break;
            default:
                isNormal = false;
                break;
        }

        if (isGray) {
            setTopStateColor(R.color.color_666666);//深灰色
        } else if (isNormal) {
            setTopStateColor(R.color.second_color);
        } else {
            setTopStateColor(R.color.main_color);
        }
    }

    /**
     * 设置顶部状态文字
     */
    private void setTopState(String str) {
        // A blank string hides the status line. Otherwise the text is shown and made visible
        // again, since an earlier bind may have hidden it.
        log("顶部显示文字；" + str);
        if (CommonUtils.isBlank(str)) {
            CommonUtils.setVisibility(orderTopStateTv, View.GONE);
            return;
        }
        CommonUtils.setTextIfNotNull(orderTopStateTv, str);
        CommonUtils.setVisibility(orderTopStateTv, View.VISIBLE);
    }

    /**
     * 设置顶部状态文字颜色
     */
    private void setTopStateColor(int colorResId) {
        CommonUtils.setTextColorRes(getActivity(), orderTopStateTv, colorResId);
    }

    /**
     * Passing -1 for both colours leaves whatever text and background colours the left button
     * already has.
     */
    private void setLeftButton(String str) {
        setLeftButtonStyle(str, false, -1, -1);
    }

    private void setLeftButtonWithRight(String str, boolean onlyOneBtn) {
        setLeftButtonStyle(str, onlyOneBtn, -1, -1);
    }


    /**
     * -1 is the sentinel for "keep the current colour"; any other value is applied as a colour
     * resource id. onlyOneBtn decides whether the right button area shows at all.
     */
    private void setLeftButtonStyle(String str, boolean onlyOneBtn, int leftTextColor, int leftBgColor) {
        CommonUtils.setTextIfNotNull(leftBtnTv, str);
        if (onlyOneBtn) {
            CommonUtils.setVisibility(rightLay, View.GONE);
        } else {
            CommonUtils.setVisibility(rightLay, View.VISIBLE);
        }
        if (leftTextColor != -1) {
            CommonUtils.setTextColorRes(getActivity(), leftBtnTv, leftTextColor);
        }
        if (leftBgColor != -1) {
            CommonUtils.setBackgroundColorRes(getActivity(), leftBtnTv, leftBgColor);
        }
    }

    /**
     * 绑定工人信息
     */
    private void bindWorkerInfo(WorkerInfo bean) {
        // Fills the worker card and returns early when the info is missing, so the card keeps its
        // previous text.
        if (bean == null) {
            return;
        }
        CommonUtils.setTextIfNotNull(grXYValue, CommonUtils.formatMoney(bean.getWorkCredit()));
        CommonUtils.setTextIfNotNull(grUserNameTv, bean.getName());
        CommonUtils.setTextIfNotNull(workTypeTv, orderDetail.getGzname());
        CommonUtils.setTextIfNotNull(sexTv, bean.getSex());
        // An age such as "35" becomes "35岁", and a blank age shows nothing.
        CommonUtils.setTextIfNotNull(userAgeTv, CommonUtils.isBlank(bean.getAge()) ? "" : (bean.getAge() + "岁"));
        CommonUtils.setTextIfNotNull(phoneTv, bean.getUsername());
        CommonUtils.setTextIfNotNull(work_age, bean.getGongling() + "年");

        // The free-time range is empty only when both dates are blank. Otherwise it is
        // "start至end".
        String jobDate = (CommonUtils.isBlank(bean.getJob_sdate()) && CommonUtils.isBlank(bean.getJob_edate()))
                ? ""
                : bean.getJob_sdate() + "至" + bean.getJob_edate();

        CommonUtils.setTextIfNotNull(freeTimeTv, jobDate);
        String province_name = bean.getNow_province_name();
        // The province is dropped when the city name already contains it. For example, province
        // "北京市" with city "北京市" and area "朝阳区" gives "北京市朝阳区" instead of repeating the province.
        String province = (CommonUtils.isNotEmpty(bean.getNow_city_name()) && bean.getNow_city_name().contains(province_name)) ? "" : province_name;
        CommonUtils.setTextIfNotNull(nowAddressTv, province + bean.getNow_city_name() + bean.getNow_area_name());
        String sourceProvinceName = bean.getSource_province_name();
        String sourceAddr = (CommonUtils.isNotEmpty(bean.getSource_city_name()) && bean.getSource_city_name().contains(sourceProvinceName)) ? "" : sourceProvinceName;
        CommonUtils.setTextIfNotNull(idAddressTv, sourceAddr + bean.getSource_city_name());
        // The star count arrives as a string and is parsed with parseIntSafe before being set on
        // the rating bar.
        grStart.setCountSelected(CommonUtils.parseIntSafe(bean.getWorker_star()));
    }

    /**
     * 绑定雇主信息
     */
    private void bindEmployerInfo(EmployerInfo bean) {
        // Fills the employer card. The phone shown here is the contact phone that the converters
        // copied into the username.
        if (bean == null) {
            return;
        }

        CommonUtils.setTextIfNotNull(gzUserNameTv, bean.getName());
        CommonUtils.setTextIfNotNull(gzPhoneTv, bean.getUsername());
        CommonUtils.setTextIfNotNull(gzXYValue, CommonUtils.formatMoney(bean.getEmCredit()));

        String gPro = bean.getSource_province_name();
        // Uses the same province de-duplication as the worker's home address.
        String gProvince = (CommonUtils.isNotEmpty(bean.getSource_city_name()) && bean.getSource_city_name().contains(gPro)) ? "" : gPro;
        CommonUtils.setTextIfNotNull(gzIdAddressTv, gProvince + bean.getSource_city_name());
        gzStart.setCountSelected(CommonUtils.parseIntSafe(bean.getEmployer_star()));
    }


    /**
     * 隐藏所有弹窗
     */
    private void dismissDialogs() {
        // Closes whichever of the three reusable dialogs have been created. Ones never opened are
        // still null and are skipped.
        if (handleDialog != null) {
            handleDialog.dismiss();
        }
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        if (agreeDialog != null) {
            agreeDialog.dismiss();
        }
    }

    /**
     * Maps the worker response into the common bean. The button status comes from
     * button_statusdetail, id and orderid both take the same order id, and the start date is
     * formatted from a seconds timestamp.
     */
    private JobOrderDetailBean toDetailFromWorker(GetWorkerOrderOneInfo bean) {
        GetWorkerOrderOneInfo.DataBean dataBean = bean.getData();

        JobOrderDetailBean b = new JobOrderDetailBean();
        b.setId(dataBean.getId());
        b.setStatus(dataBean.getButton_statusdetail());
        b.setOrderid(dataBean.getId());

        b.setOrdercode(dataBean.getOrdercode());

        b.setCreatetime(dataBean.getCreatetime());
        b.setAdr(dataBean.getAdr_detail());
        b.setKaigongriqi(CommonUtils.formatTimestampSeconds(dataBean.getGrkaigongriqi(), "yyyy-MM-dd"));
        b.setYuji(dataBean.getYuji());
        b.setPrice(dataBean.getPrice());
        b.setGongzuoneirong(dataBean.getGongzuoneirong());
        b.setPics_list(dataBean.getPicList());

        b.setWorker_info(dataBean.getWorker_info());

        //雇主电话取联系电话
        if (dataBean.getEmployer_info() != null) {
            // Changes the response's employer info in place so its username holds the order's
            // contact phone. The phone button and gzPhoneTv both read that username.
            dataBean.getEmployer_info().setUsername(dataBean.getLianxidianhua());
        }
        b.setEmployer_info(dataBean.getEmployer_info());

        b.setCancel_reason(dataBean.getCancel_reason());
        b.setNotic_onestr(dataBean.getNotic_onestr());
        b.setHeadpic(dataBean.getHeadpic());
        b.setSex(dataBean.getSex());
        b.setLianxiren(dataBean.getLianxiren());
        b.setCanceltime(dataBean.getCanceltime());
        b.setGzname(dataBean.getGzname());

        b.setShare_content(dataBean.getShare_content());
        b.setShare_logo_url(dataBean.getShare_logo_url());
        b.setShare_page_url(dataBean.getShare_page_url());
        b.setShare_title(dataBean.getShare_title());

        b.setWorkCredit(dataBean.getWorkCredit());
        b.setEmCredit(dataBean.getEmCredit());
        return b;
    }

    /**
     * Maps the employer response into the common bean. The order-level fields come from the data
     * object, while status, orderid, cancel data, notice text and the worker's name, headpic, id
     * state and work types come only from the first entry of its list.
     */
    private JobOrderDetailBean toDetailFromEmployer(GzOrderInfoBgBean bean) {

        GzOrderInfoBgBean.DataBean dataBean = bean.getData();
        JobOrderDetailBean b = new JobOrderDetailBean();
        b.setId(dataBean.getId());


        //*****************************************************************以下为 GzOrderGrListBean 的数据*****************************************************************

        if (CommonUtils.isNotEmpty(dataBean.getList())) {
            GzOrderGrListBean gzOrderGrListBean = dataBean.getList().get(0);
            if (gzOrderGrListBean != null) {
                b.setStatus(gzOrderGrListBean.getButton_status());
                b.setOrderid(gzOrderGrListBean.getId());
                b.setCancel_reason(gzOrderGrListBean.getCancel_reason());
                b.setCanceltime(gzOrderGrListBean.getCanceltime());
                b.setNotic_onestr(gzOrderGrListBean.getNotic_onestr());
                b.setHeadpic(gzOrderGrListBean.getHeadpic());
                b.setUserName(gzOrderGrListBean.getName());
                b.setIdState(gzOrderGrListBean.getShenfenzheng_status());
                b.setMyworktypearr(gzOrderGrListBean.getMyworktypearr());
            }
        }
        //*****************************************************************以上为 GzOrderGrListBean 的数据*****************************************************************

        //以下数据转成通用bean

        b.setOrdercode(dataBean.getOrdercode());
        b.setCreatetime(dataBean.getCreatetime());
        b.setAdr(dataBean.getAdr());
        b.setKaigongriqi(dataBean.getKaigongriqi());
        b.setYuji(dataBean.getYuji());
        b.setPrice(dataBean.getPrice());
        b.setGongzuoneirong(dataBean.getGongzuoneirong());

        b.setPics_list(dataBean.getPicList());

        b.setWorker_info(dataBean.getWorker_info());

        //雇主电话取联系电话
        if (dataBean.getEmployer_info() != null) {
            // Same in-place contact-phone swap as in toDetailFromWorker, so the phone shown and
            // dialled is the order's contact number.
            dataBean.getEmployer_info().setUsername(dataBean.getLianxidianhua());
        }
        b.setEmployer_info(dataBean.getEmployer_info());
        b.setLianxiren(dataBean.getLianxiren());


        b.setGzname(dataBean.getGzname());

        // The sex field takes the viewer's own side: the employer's sex when isEmployer is true,
        // otherwise the worker's.
        if (isEmployer) {
            if (dataBean.getEmployer_info() != null) {
                b.setSex(dataBean.getEmployer_info().getSex());
            }
        } else {
            if (dataBean.getWorker_info() != null) {
                b.setSex(dataBean.getWorker_info().getSex());
            }
        }

        b.setWorkCredit(dataBean.getWorkCredit());
        b.setEmCredit(dataBean.getEmCredit());
        return b;
    }

    /**
     * Created once on the first non-empty bind and reused on every reload.
     */
    JobPicAdapter picAdapter;

    /**
     * The picture section is hidden when the order has no pictures. On the first non-empty bind it
     * sets up a fixed three-column grid and the adapter, and on later binds it only swaps the
     * adapter data.
     */
    private void bindPictures(JobOrderDetailBean b) {
        if (b == null) {
            return;
        }
        List<String> smallPics = getSmallPics(b.getPics_list());
        CommonUtils.setVisibility(findViewById(R.id.picture_parent), CommonUtils.isEmpty(smallPics) ? View.GONE : View.VISIBLE);
        if (CommonUtils.isNotEmpty(smallPics)) {
            // Setup runs only once, so reloads do not stack another 10dp spacing decoration onto
            // the RecyclerView.
            if (picAdapter == null) {
                // Vertical scrolling is turned off so the grid does not scroll on its own.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                //设置间隔
                GridSpaceDecoration decoration = new GridSpaceDecoration.Builder(getActivity())
                        .setVerticalSpace(R.dimen.dp10)
                        .setHorizontalSpace(R.dimen.dp10)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false).build();
                picRecyclerView.addItemDecoration(decoration);
                picRecyclerView.setLayoutManager(manager);
                picRecyclerView.setFocusable(false);

                picAdapter = new JobPicAdapter();
                // The click position indexes the small-picture list. The big list is built from
                // the same pics_list in the same order, so the preview opens on the matching
                // image.
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //显示大图
                        List<String> bigPics = getBigPics(orderDetail.getPics_list());
                        ImagePreviewHelper.show(getActivity(), position, bigPics);
                    }
                });
                picRecyclerView.setAdapter(picAdapter);
            }
            // The adapter's data list is replaced in place and then refreshed in full.
            picAdapter.getData().clear();
            picAdapter.getData().addAll(smallPics);
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns one small-picture URL per PicBean, in order, or null when the list is null or empty.
     * bindPictures treats that null as "no pictures".
     */
    private List<String> getSmallPics(List<PicBean> picBeans) {
        if (CommonUtils.isEmpty(picBeans)) {
            return null;
        }
        List<String> pics = new ArrayList<>();
        for (PicBean p : picBeans) {
            pics.add(p.getPics_small());
        }
        return pics;
    }

    /**
     * Same mapping as getSmallPics but for the big URLs used by the full-screen preview.
     */
    private List<String> getBigPics(List<PicBean> picBeans) {
        if (CommonUtils.isEmpty(picBeans)) {
            return null;
        }
        List<String> pics = new ArrayList<>();
        for (PicBean p : picBeans) {
            pics.add(p.getPics_big());
        }
        return pics;
    }

    @Override
    public int getLayout() {
        return R.layout.act_gr_order_detail;
    }

    /**
     * Grid adapter whose items are plain image URL strings.
     */
    public class JobPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public JobPicAdapter() {
            super(R.layout.item_job_pic);
        }

        /**
         * Loads each URL into the item image, passing index_item_back for both resource arguments
         * of loadImageWithRes.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv = helper.getView(R.id.iv_image_item);
            ImageLoader.loadImageWithRes(mContext, item, iv, R.mipmap.index_item_back, R.mipmap.index_item_back);
        }
    }
}
