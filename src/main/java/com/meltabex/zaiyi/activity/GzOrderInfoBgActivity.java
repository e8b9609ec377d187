/*
 * Shows one employer order's details and lets the user act on it: every onResume requests the
 * order by id, and onResponsed fills the text fields, image strip, action list and an optional
 * minute:second countdown from the reply. A java.util.Timer ticks once a second on its own thread
 * and posts to a main-thread Handler, which decrements the shared
 * countdownMinutes/countdownSeconds and, at zero, shows a dialog that closes the screen. Taps in
 * the action list arrive through onItemAction and are routed by numeric action code in onAction,
 * either to other screens or to API calls whose replies come back through onResponsed, keyed on
 * the ApiType. Fields such as applyCancelQid and settleQid are set before their request is sent
 * because the reply handler reads them to build the next Intent. The title bar's right button runs
 * a separate, server-configured cancel flow sent through an RxJava call.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.GzOrderGrListAdapter2;
import com.meltabex.zaiyi.adapter.OrderInfoImageAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.bean.GzOrderInfoBgBean;
import com.meltabex.zaiyi.bean.PicBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.NoScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.meltabex.zaiyi.adapter.OnGrItemClickListener;
import com.meltabex.zaiyi.adapter.OnImageClickListener;
import com.meltabex.zaiyi.util.ImagePreviewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnGrItemClickListener for the action list and OnImageClickListener for the image
 * strip; BaseActivity supplies execApi, the onResponsed callbacks, the title-bar helpers and
 * mContext.
 */
@Deprecated
public class GzOrderInfoBgActivity extends BaseActivity implements OnGrItemClickListener, OnImageClickListener {
    @BindView(R.id.tv_gz_order_info_status)
    TextView tv_gz_order_info_status;
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;
    @BindView(R.id.tv_gz_order_bg_info_order_num)
    TextView tv_gz_order_bg_info_order_num;
    @BindView(R.id.tv_gz_order_bg_info_work_type)
    TextView tv_gz_order_bg_info_work_type;
    @BindView(R.id.tv_gz_order_bg_info_desc)
    TextView tv_gz_order_bg_info_desc;
    @BindView(R.id.tv_gz_order_bg_info_kgsj)
    TextView tv_gz_order_bg_info_kgsj;
    @BindView(R.id.tv_gz_order_bg_info_yajin)
    TextView tv_gz_order_bg_info_yajin;
    @BindView(R.id.rv_gz_order_bg_info_images)
    RecyclerView rv_gz_order_bg_info_images;//图片img 的列表
    @BindView(R.id.rv_gz_order_bg_info_gr)
    NoScrollListView rv_gz_order_bg_info_gr;  //按钮列表
    @BindView(R.id.sl_gz_order_bg_info)
    ScrollView sl_gz_order_bg_info;
    @BindView(R.id.tv_gz_order_bg_info_gz_type)
    TextView tv_gz_order_bg_info_gz_type;
    @BindView(R.id.ll_rv_gz_order_bg_time_info)
    LinearLayout ll_rv_gz_order_bg_time_info;
    @BindView(R.id.ll_gz_order_bg_budgetary_price)
    LinearLayout llGzOrderBgBudgetaryPrice;
    @BindView(R.id.tv_gz_order_bg_budgetary_price)
    TextView tvGzOrderBgBudgetaryPrice;
    @BindView(R.id.ll_gz_tob_status)
    LinearLayout llGzTobStatus;


    /**
     * Order id from the launching Intent, sent as id on every detail request.
     */
    private String orderId;
    /**
     * It is -1 when the Intent has no status extra, and loadOrderInfo then leaves it out of the
     * request.
     */
    private int status;//订单状态，用于请求分类
    /**
     * Replaced on each detail load; onItemAction indexes into it by grPosition, so it must match
     * the list the adapter currently shows.
     */
    List<GzOrderGrListBean> grList;//下边功能列表
    /**
     * Text placed before and after the MM:SS countdown, refreshed on every detail load that shows
     * a countdown.
     */
    private String countdownBefore;
    private String countdownAfter;
    /**
     * Countdown length in seconds from the server; it is split into minutes and seconds only when
     * the timer is first started.
     */
    private int toSecond;
    /**
     * 0 until the countdown is scheduled; set to 1 right after scheduling and also by onPause.
     * Once it is 1 the countdown is never scheduled again, which matters because a TimerTask can
     * be scheduled only once.
     */
    private int paused = 0;

    /**
     * Remaining countdown, shared between onResponsed, which seeds it, and countdownHandler, which
     * decrements it on each tick; the 0 and 60 start values are overwritten before the timer runs.
     */
    private int countdownMinutes = 0, countdownSeconds = 60;
    /**
     * Created together with its task in initView; cancelled and set to null when the countdown
     * ends or the activity is destroyed.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * State for showConfirmCancelDialog: the agree flag and order id are kept in fields so the
     * confirm button's listener sends what the dialog was opened with.
     */
    private AlertDialog agreeDialog;
    private boolean agreeCancel;
    private String pendingCancelId;
    private AlertDialog cancelDialog;
    /**
     * Order id for the APPLYCANCEL request; it must be set before sending because the reply
     * handler puts it into the ActCancelCause Intent.
     */
    private String applyCancelQid;
    private String cancelBtnMessage;
    /**
     * Text for the continue-cancel dialog opened by action 1, taken from the latest detail load.
     */
    private String applyCancelDialogInfo;
    /**
     * Cached by setupCancelOperation from the server's cancel operation and read by the title-bar
     * button's dialog and by submitOrderCancel.
     */
    private String cancelBtnText, doBtnText, dialogContent;
    private String operationOrderId, operationStatus;

    /**
     * Order price from the last detail load, passed to the pay-wages screen by action 12.
     */
    private String price;
    /**
     * Order id recorded by requestSettle so the WORKERAPPLYSETTLE reply can open the agreement
     * screen for it.
     */
    private String settleQid;
    /**
     * 10 or 11, recording whether the last worker-cancel answer was agree or disagree; the reply
     * handler skips its toast for 11.
     */
    private int actionType;

    /**
     * Created on the main thread, so this Handler delivers on the main looper, which lets ticks
     * from the Timer thread update the TextView. It ignores msg.what and counts down one second
     * per message, formatting MM:SS with a leading zero on any part below 10.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // In the last minute each tick either ends the countdown or steps the seconds down.
            if (countdownMinutes == 0) {
                // At 00:00 the timer is stopped so no more ticks arrive, then a non-cancelable
                // dialog closes the screen.
                if (countdownSeconds == 0) {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask = null;
                    }
                    showCloseDialog("订单已失效");
                } else {
                    // Example: 0 min 10 s becomes 0:9 and is shown as 00:09 through the padded
                    // branch.
                    countdownSeconds--;
                    if (countdownSeconds >= 10) {
                        tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                    } else {
                        tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + "0" + countdownSeconds + countdownAfter);
                    }
                }
            } else {
                // Minute rollover: 2:00 becomes 1:59 and is shown as 01:59; seconds are 59 here,
                // so they never need padding.
                if (countdownSeconds == 0) {
                    countdownSeconds = 59;
                    countdownMinutes--;
                    if (countdownMinutes >= 10) {
                        tv_gz_order_info_status.setText(countdownBefore + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                    } else {
                        tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                    }
                } else {
                    // Ordinary tick: 12:05 becomes 12:04, with the minute padded only when it is
                    // below 10.
                    countdownSeconds--;
                    if (countdownSeconds >= 10) {
                        if (countdownMinutes >= 10) {
                            tv_gz_order_info_status.setText(countdownBefore + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                        } else {
                            tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                        }
                    } else {
                        if (countdownMinutes >= 10) {
                            tv_gz_order_info_status.setText(countdownBefore + countdownMinutes + ":" + "0" + countdownSeconds + countdownAfter);
                        } else {
                            tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + "0" + countdownSeconds + countdownAfter);
                        }
                    }
                }
            }
        }
    };

    @Override
    public int getLayout() {

        return R.layout.activity_gz_order_info_bg_layout;
    }

    /**
     * Hides the detail content until a reply arrives, reads orderId and status from the Intent and
     * sets up a horizontal image strip. The Timer and its task are built here but not scheduled;
     * onResponsed starts them when the server asks for a countdown.
     */
    @Override
    public void initView() {
        llGzTobStatus.setVisibility(View.GONE);
        sl_gz_order_bg_info.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", -1);
        setTitle("订单详情");
        setLeftIamgeBack();
        // Registers the title-bar right text for OnViewClick, which opens the server-configured
        // cancel dialog.
        setViewClick(R.id.tv_title_layout_right);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_gz_order_bg_info_images.setLayoutManager(linearLayoutManager);
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0x00;
                // Runs on the Timer's thread, so it only posts to countdownHandler instead of
                // touching views.
                countdownHandler.sendMessage(message);
            }
        };
    }

    /**
     * Reloads the order each time the screen returns, so changes made on other screens show up;
     * these reloads do not restart the countdown because paused is already 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //请求网络
        loadOrderInfo();
    }


    @Override
    protected void onPause() {
        super.onPause();
        paused = 1;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    /**
     * Opens the confirm dialog with the texts cached by setupCancelOperation; index 0 is the
     * single entry of the others array, the doBtnText button, which sends submitOrderCancel.
     */
    @Override
    public void OnViewClick(View v) {
        if (v.getId() == R.id.tv_title_layout_right) {
            new AlertView(null, dialogContent, cancelBtnText, new String[]{doBtnText}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object dialog, int which) {
                    if (which == 0) {
                        submitOrderCancel();
                    }
                }
            }).show();
        }
    }

    /**
     * Single callback for every execApi reply, dispatched on the ApiType. The null check covers
     * every API, though its toast speaks of order details.
     */
    @Override
    public void onResponsed(Request request) {
        disMissDialog();
        if (request == null || request.getData() == null) {
            ToastUtils.showShort("获取订单详情异常");
            return;
        }
        switch (request.getApi()) {
            case getEmployerorderOneInfo:  //订单详情
                GzOrderInfoBgBean bean = (GzOrderInfoBgBean) request.getData();
                // With no data the content stays hidden as initView left it, and only the server
                // message is shown.
                if (bean.getData() == null) {
                    ToastUtils.showShort(bean.getMessage());
                    return;
                }
                sl_gz_order_bg_info.setVisibility(View.VISIBLE);
                GzOrderInfoBgBean.DataBean dataBean = bean.getData();

                GzOrderInfoBgBean.DataBean.OrderCancelOperation orderCancelOperation = dataBean.getOrder_cancel_operation();
                // Updates the title-bar cancel button from this reply before the other fields are
                // filled.
                setupCancelOperation(orderCancelOperation);

                price = dataBean.getPrice();
                cancelBtnMessage = dataBean.getCancelBtnMessage();
                applyCancelDialogInfo = dataBean.getApplyCancelDialogInfo();
                tv_gz_order_bg_info_order_num.setText(dataBean.getOrdercode());
                tv_gz_order_bg_info_work_type.setText(dataBean.getGzname());
                tv_gz_order_bg_info_address.setText(dataBean.getAdr());
                // The budget row is shown only when the market price text is non-empty.
                if (TextUtils.isEmpty(dataBean.getMarket_price_desc())) {
                    llGzOrderBgBudgetaryPrice.setVisibility(View.GONE);
                } else {
                    llGzOrderBgBudgetaryPrice.setVisibility(View.VISIBLE);
                    tvGzOrderBgBudgetaryPrice.setText(dataBean.getMarket_price_desc());
                }
                tv_gz_order_bg_info_desc.setText(dataBean.getGongzuoneirong());
                // Priority: a countdown when the flag is "1", otherwise a notice message,
                // otherwise the status area is hidden.
                if (TextUtils.equals("1", dataBean.getCountdown_message_show())) {//倒计时
                    tv_gz_order_info_status.setVisibility(View.VISIBLE);
                    countdownAfter = dataBean.getCountdown_message().getMessage_after();
                    countdownBefore = dataBean.getCountdown_message().getMessage_before();
                    toSecond = dataBean.getCountdown_message().getTo_second();
                    // Only the first countdown load starts the timer. Example: to_second 125 gives
                    // 2 min 5 s; the task runs at delay 0, so the first tick already shows 02:04.
                    if (paused == 0) {
                        countdownMinutes = toSecond / 60;
                        countdownSeconds = toSecond % 60;
                        countdownTimer.schedule(countdownTask, 0, 1000);
                        paused = 1;
                    }
                } else if (!TextUtils.isEmpty(dataBean.getNotic_message())) {
                    tv_gz_order_info_status.setVisibility(View.VISIBLE);
                    tv_gz_order_info_status.setText(dataBean.getNotic_message());
                } else {
                    tv_gz_order_info_status.setVisibility(View.GONE);
                    llGzTobStatus.setVisibility(View.GONE);
                }
                tv_gz_order_bg_info_yajin.setText(dataBean.getBaozhengjin());
                tv_gz_order_bg_info_kgsj.setText(dataBean.getKaigongriqi());
                tv_gz_order_bg_info_gz_type.setText(dataBean.getPrice());
                grList = dataBean.getList();
                // A new adapter is built on each load; row taps come back through onItemAction
                // with the tapped row's index.
                GzOrderGrListAdapter2 adapter = new GzOrderGrListAdapter2(this);
                adapter.setSelectedIndex(2);
                adapter.setListener(this);
                adapter.setOrders(grList);
                rv_gz_order_bg_info_gr.setAdapter(adapter);
                List<String> imagesSmall = new ArrayList<>();
                // bigPicUrls is refilled in the same order as imagesSmall, so an image's position
                // in the strip is its index into bigPicUrls for the preview.
                bigPicUrls.clear();
                // When there are no pictures the image adapter is not replaced.
                if (dataBean.getPicList() != null && dataBean.getPicList().size() > 0) {
                    for (PicBean picBean : dataBean.getPicList()) {
                        imagesSmall.add(picBean.getPics_small());//小图列表
                        bigPicUrls.add(picBean.getPics_big());//大图列表
                    }
                    OrderInfoImageAdapter imageAdapter = new OrderInfoImageAdapter();
                    imageAdapter.setListener(this);
                    imageAdapter.setImages(imagesSmall);
                    rv_gz_order_bg_info_images.setAdapter(imageAdapter);
                }
                // Brings a refreshed page back to the top.
                sl_gz_order_bg_info.scrollTo(0, 0);
                break;
            // Reply to a cancel application: opens the cause screen for the order id recorded in
            // applyCancelQid.
            case APPLYCANCEL:
                Intent intent = new Intent();
                intent.putExtra("qid", applyCancelQid);
                intent.setClass(mContext, ActCancelCause.class);
                startActivity(intent);
                break;
            // Reply to submitCancel with agree true: shows the server message and closes the
            // screen.
            case updateEmployerOrderOneCancelOrDeleteInfo:
                ShowToast(request.getData().getMessage());
                finish();
                break;
            case HANDLEWORKERCANCEL: //工人取消订单  同意/不同意 的操作
                // A disagree answer (11) reloads silently; an agree answer shows the message
                // first.
                if (actionType != 11) {
                    ShowToast(request.getData().getMessage());
                }
                loadOrderInfo();
                break;
            case WORKERAPPLYSETTLE: //结算
                Intent intent1 = new Intent();//申请结算
                // settleQid was set by requestSettle before the request went out.
                intent1.putExtra("orderId", settleQid);
                intent1.setClass(mContext, ActivityProtocol.class);
                startActivity(intent1);
                break;
            // Other replies, including updateEmployerOrderOneStatusInfo from action 5, change
            // nothing here.
            default:
                break;
        }
    }

    /**
     * Requests the detail for orderId with the session token; the reply lands in the
     * getEmployerorderOneInfo branch of onResponsed.
     */
    private void loadOrderInfo() {
        RequestParams params = new RequestParams();
        params.putString("token", getToken());
        params.putString("id", orderId);
        if (status != -1)
            params.putInt("status", status);
        execApi(ApiType.getEmployerorderOneInfo, params.toString());
    }

    /**
     * Row callback from the action list: position carries the action code and grPosition the row,
     * whose bean is handed to onAction; text is not used.
     */
    @Override
    public void onItemAction(int position, String text, int grPosition) {
        GzOrderGrListBean bean = grList.get(grPosition);
        onAction(position, bean);
    }

    /**
     * Routes an action code from a list row. Codes 1, 2, 5, 10, 11 and 16 send requests (1 only
     * after a dialog); the others open screens with the row's id or trade number. Codes 7 and 13
     * both open the evaluation screen with the whole bean; 6 and 8 both open GzBgJieSuanActivity,
     * with type 1 plus qdId or type 2 without it.
     */
    @Override
    public void onAction(int action, GzOrderGrListBean data) {
        String id = data.getId();
        String orderCode = data.getJiaoyidanhao();

        Intent intent = new Intent();
        switch (action) {
            case 1://取消订单
                // The dialog's continue button sends the cancel application; nothing is sent
                // before then.
                showContinueCancelDialog(applyCancelDialogInfo, id);
                break;
            case 2://申请结算
                requestSettle(id);
                break;
            case 3://取消原因
                intent.putExtra("orderId", id);
                intent.setClass(mContext, ActivityCtReason.class);
                startActivity(intent);
                break;
            case 4://协商结算
                intent.putExtra("orderId", id);
                intent.setClass(mContext, ActivityProtocol.class);
                startActivity(intent);
                break;
            case 5:
                // The reply to this status update is not handled by onResponsed, so the screen is
                // not reloaded afterwards.
                updateOrderStatus(id, "4");
                break;
            case 6://结款
                intent.putExtra("jiaoyidanhao", orderCode);
                intent.putExtra("type", 1);
                intent.putExtra("qdId", id);
                intent.setClass(mContext, GzBgJieSuanActivity.class);
                startActivity(intent);
                break;
            case 7: //评价
                intent.putExtra("data", data);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 8:
                intent.putExtra("jiaoyidanhao", orderCode);
                intent.putExtra("type", 2);
                intent.setClass(mContext, GzBgJieSuanActivity.class);
                startActivity(intent);
                break;
            case 10: //同意取消
                // actionType is set before the request so the reply handler knows which answer was
                // sent.
                actionType = 10;
                submitAgreeCancel(true, id);
                break;
            case 11://不同意取消
                actionType = 11;
                submitAgreeCancel(false, id);
                break;
            case 12: //发工资
                intent.setClass(mContext, AppSettlementAcitivty.class);
                intent.putExtra("jiaoyidanhao", orderCode);
                // price comes from the last detail load, not from the row.
                intent.putExtra("price", price);
                startActivity(intent);
                break;
            case 13: //评价工人
                intent.putExtra("data", data);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 14: //查看结算凭证
                intent.putExtra("orderId", id);
                intent.setClass(mContext, SettlementVoucherActivity.class);
                startActivity(intent);
                break;
            case 15: //查看互评
                intent.putExtra("qId", id);
                intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                startActivity(intent);
                break;
            case 16: //申请取消订单
                // This sends APPLYCANCEL without going through the dialog, so applyCancelQid is
                // recorded here first.
                applyCancelQid = id;
                submitCancel(false, id);
                break;
            default:
                break;
        }
    }

    /**
     * Answers a worker's cancel request for the order: isAgreeCancel "1" agrees, "0" refuses; the
     * reply reloads the order.
     */
    private void submitAgreeCancel(boolean agree, String id) {
        RequestParams params = new RequestParams();
        params.putString("token", getToken());
        params.putString("id", id);
        if (agree) {
            params.putString("isAgreeCancel", "1");
        } else {
            params.putString("isAgreeCancel", "0");
        }
        execApi(ApiType.HANDLEWORKERCANCEL, params.toString());

    }

    /**
     * Sets the order with the given id to the given status code.
     */
    private void updateOrderStatus(String id, String status) {
        RequestParams params = new RequestParams();
        params.putString("token", getToken());
        params.putString("id", id);
        params.putString("status", status);
        execApi(ApiType.updateEmployerOrderOneStatusInfo, params.toString());
    }

    /**
     * Large image URLs, index-aligned with the small images in the strip; cleared and refilled on
     * each detail load.
     */
    List<String> bigPicUrls = new ArrayList<>();

    /**
     * Image strip tap: opens the preview at the same position in the large-image list.
     */
    @Override
    public void onItemClick(int position) {
        ImagePreviewHelper.show(this, position, bigPicUrls);
    }

    /**
     * Cancels the countdown timer so its thread stops posting ticks once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
        countdownMinutes = -1;
        countdownSeconds = -1;
    }

    /**
     * Non-cancelable notice with a single close button that finishes the activity; shown when the
     * countdown reaches zero.
     */
    private void showCloseDialog(String content) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        // Set after show(), since AlertDialog installs its own content when shown and would
        // replace content set earlier.
        window.setContentView(R.layout.poup_dialog_updata_version_layout);

        TextView tvNo = (TextView) window.findViewById(R.id.tv_earnest_no);//取 消
        TextView tvContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tvYes = (TextView) window.findViewById(R.id.tv_earnest_yes);//确定

        tvYes.setText("关闭");
        // The second button is hidden, so the only way out is closing the screen.
        tvNo.setVisibility(View.GONE);
        tvContent.setText(content);

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

    }

    /**
     * Uses the same layout as showCloseDialog with both buttons: tv_earnest_no is labelled confirm
     * and sends submitCancel with the stored flag and id, while tv_earnest_yes is labelled cancel
     * and only dismisses.
     */
    private void showConfirmCancelDialog(String content, boolean agree, String id) {
        agreeCancel = agree;
        pendingCancelId = id;
        agreeDialog = new AlertDialog.Builder(mContext).create();
        agreeDialog.setCanceledOnTouchOutside(false);
        agreeDialog.setCancelable(false);
        agreeDialog.show();

        Window window = agreeDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);

        TextView tvNo = (TextView) window.findViewById(R.id.tv_earnest_no);
        tvNo.setText("确认");
        TextView tvContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tvYes = (TextView) window.findViewById(R.id.tv_earnest_yes);

        tvYes.setText("取消");
        tvContent.setText(content);

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeDialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCancel(agreeCancel, pendingCancelId);
                agreeDialog.dismiss();
            }
        });

    }

    /**
     * agree true sets status "43" through updateEmployerOrderOneCancelOrDeleteInfo, whose reply
     * closes the screen; false sends APPLYCANCEL, whose reply opens the cause screen with
     * applyCancelQid, so callers set that field first.
     */
    private void submitCancel(boolean agree, String id) {
        RequestParams params = new RequestParams();
        params.putString("token", getToken());
        params.putString("id", id);
        if (agree) {
            params.putString("status", "43");
            execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, params.toString());
        } else {
            execApi(ApiType.APPLYCANCEL, params.toString());
        }
    }

    /**
     * Stores id before sending so the reply can pass it to ActivityProtocol.
     */
    private void requestSettle(String id) {
        settleQid = id;
        RequestParams params = new RequestParams();
        params.putString("token", getToken());
        params.putString("qid", id);
        execApi(ApiType.WORKERAPPLYSETTLE, params.toString());
    }

    /**
     * After the base handling, these four server codes trigger a reload of the order; any other
     * code does nothing more here. It reads request.getData() without a check, so it expects a
     * non-null reply body.
     */
    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        if (TextUtils.equals(request.getData().getCode(), "60001")) {
            loadOrderInfo();
        }
        if (TextUtils.equals(request.getData().getCode(), "1002")) {
            loadOrderInfo();
        }
        if (TextUtils.equals(request.getData().getCode(), "1003")) {
            loadOrderInfo();
        }
        if (TextUtils.equals(request.getData().getCode(), "1001")) {
            loadOrderInfo();
        }
    }

    //弹出dialog
    private void showContinueCancelDialog(String content, final String id) {
        // Warning dialog shown before a cancel application, using the layout that has a title:
        // back only dismisses, while continue records applyCancelQid and sends APPLYCANCEL.
        cancelDialog = new AlertDialog.Builder(mContext).create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();

        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.dialog_updata_version);

        TextView tvNo = (TextView) window.findViewById(R.id.tv_earnest_no);//取 消
        TextView tvContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tvYes = (TextView) window.findViewById(R.id.tv_earnest_yes);//确定
        TextView tvIssue = (TextView) window.findViewById(R.id.tv_dialog_updata_title);
        tvNo.setVisibility(View.VISIBLE);
        tvYes.setText("返回");
        tvNo.setText("继续取消");
        tvIssue.setText("特别提示");
        tvContent.setText(content);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCancelQid = id;
                submitCancel(false, id);
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * Applies the server's cancel operation to the title bar: an empty title hides the right text;
     * otherwise the title becomes the button text, and the dialog texts, order id and status are
     * cached for OnViewClick and submitOrderCancel. The empty case leaves earlier cached values in
     * place. It expects a non-null operation object.
     */
    private void setupCancelOperation(GzOrderInfoBgBean.DataBean.OrderCancelOperation orderCancelOperation) {
        if (TextUtils.isEmpty(orderCancelOperation.getOperation_title())) {
            setRightText("");
            setRightTextGone(View.GONE);
        } else {
            setRightText(orderCancelOperation.getOperation_title());
            cancelBtnText = orderCancelOperation.getDialog().getBtn_cancel();
            doBtnText = orderCancelOperation.getDialog().getBtn_do();
            dialogContent = orderCancelOperation.getDialog().getContent();
            operationOrderId = orderCancelOperation.getOrder_id();
            operationStatus = orderCancelOperation.getOperation_status();
        }
    }

    /**
     * Sends the cached order id and status as JSON through the Retrofit service, with the token
     * read from preferences. The request runs on the io scheduler, the loading animation starts at
     * subscription and stops in doFinally, and the success callback runs on the main thread, where
     * it shows the message and closes the screen.
     */
    private void submitOrderCancel() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("id", operationOrderId);
        params.put("status", operationStatus);
        ApiManager.apiService(WebApiService.class).updateOrderCancelStatus(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingAnimation)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((ResponseResult) o);
                    }

                    void handleResult(ResponseResult result) {
                        ShowToast(result.getMessage());
                        finish();
                    }
                });

    }

    /**
     * Its signature matches RxJava's Consumer of Disposable, so it can be passed to doOnSubscribe
     * as a method reference; the disposable is not used.
     */
    void showLoadingAnimation(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Matches RxJava's Action so it can be passed to doFinally, which runs it after success, error
     * or disposal.
     */
    final void hideLoading() throws Exception {
        dismissAnimation();
    }

}
