/*
 * Shows one employer order in detail and lets the employer act on each worker row attached to it.
 * Every onResume calls reloadOrder, which sends a getEmployerorderOneInfo request through execApi;
 * onResponsed then fills the views, builds a new worker-list adapter and image strip, caches the
 * title-bar cancel dialog texts, and may start a countdown. Row actions come back through
 * onItemAction and onAction, which either open another screen or send a request; several response
 * branches in onResponsed reload the order afterwards. The countdown uses a Timer thread that
 * posts one message per second to countdownHandler, which updates the status text and shows an
 * expiry dialog at 00:00. The fields qid and settleOrderId are set before a request so that the
 * matching response branch can pass the same id to the next screen.
 */
package com.meltabex.zaiyi.activity.gz;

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
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.ActivityCtReason;
import com.meltabex.zaiyi.activity.ActivityProtocol;
import com.meltabex.zaiyi.activity.GzBgJieSuanActivity;
import com.meltabex.zaiyi.activity.GzToGrEvaluateActivity;
import com.meltabex.zaiyi.activity.SeeBothSidesEvaluateActivity;
import com.meltabex.zaiyi.activity.SettlementVoucherActivity;
import com.meltabex.zaiyi.adapter.GzOrderStateListAdapter;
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
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollListView;

import com.meltabex.zaiyi.adapter.OnGrItemClickListener;
import com.meltabex.zaiyi.adapter.OnImageClickListener;
import com.meltabex.zaiyi.util.ImagePreviewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单详情
 */
public class GzOrderInfoBgActivityNew extends ActGzBaseOrderBgAndDg implements
        OnGrItemClickListener, OnImageClickListener {

    /**
     * ButterKnife injects the views below in OnActCreate, so they can only be used after that bind
     * call.
     */
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;

    @BindView(R.id.tv_gz_order_bg_info_order_num)
    TextView tv_gz_order_bg_info_order_num;

    @BindView(R.id.tv_gz_order_bg_info_work_type)
    TextView tv_gz_order_bg_info_work_type;

    @BindView(R.id.tv_gz_order_bg_info_gz_type)
    TextView tv_gz_order_bg_info_gz_type;

    @BindView(R.id.tv_gz_order_bg_info_kgsj)
    TextView tv_gz_order_bg_info_kgsj;

    @BindView(R.id.tv_gz_order_bg_info_yajin)
    TextView tv_gz_order_bg_info_yajin;

    @BindView(R.id.tv_gz_order_bg_info_desc)
    TextView tv_gz_order_bg_info_desc;

    /**
     * The adapter on this list is replaced on every successful load. Row positions reported back
     * always refer to the orderGrList of that load.
     */
    @BindView(R.id.rv_gz_order_bg_info_gr)
    NoScrollListView rv_gz_order_bg_info_gr;

    /**
     * Horizontal thumbnail strip; initView gives it its layout manager.
     */
    @BindView(R.id.rv_gz_order_bg_info_images)
    RecyclerView rv_gz_order_bg_info_images;

    @BindView(R.id.tv_gz_order_info_status)
    TextView tv_gz_order_info_status;

    /**
     * Hidden until the first successful load, then scrolled back to the top after each rebind.
     */
    @BindView(R.id.sl_gz_order_bg_info)
    ScrollView sl_gz_order_bg_info;

    /**
     * Shown only when the response carries a non-empty market_price_desc.
     */
    @BindView(R.id.ll_gz_order_bg_budgetary_price)
    LinearLayout llGzOrderBgBudgetaryPrice;
    @BindView(R.id.tv_gz_order_bg_budgetary_price)
    TextView tvGzOrderBgBudgetaryPrice;

    /**
     * Status container: hidden in initView, shown on each load, and hidden again when the order
     * has neither a countdown nor a notice.
     */
    @BindView(R.id.ll_gz_tob_status)
    LinearLayout llGzTobStatus;

    @BindView(R.id.ll_rv_gz_order_bg_time_info)
    LinearLayout ll_rv_gz_order_bg_time_info;

    /**
     * Rows from the latest response; onItemAction indexes into this list by adapter position.
     */
    List<GzOrderGrListBean> orderGrList;
    /**
     * Order id from the "orderId" extra. It is the id of every detail load and the id the delete
     * dialog in case 18 uses, while row actions use the row's own id.
     */
    private String orderId2;

    /**
     * Arguments kept for the confirm button of showConfirmDialog, which passes confirmYes as
     * isDelete and confirmStatus as the id to handleWorkerCancel.
     */
    private String confirmStatus;
    private boolean confirmYes;

    private AlertDialog confirmDialog;

    /**
     * Set by completeOrder before the WORKERAPPLYSETTLE request so its response can open
     * ActivityProtocol for the same row.
     */
    private String settleOrderId;
    /**
     * The "status" extra, -1 when absent; loadOrderInfo only sends it when it is not -1.
     */
    private int status;
    /**
     * Full-size picture URLs in the same order as the thumbnails, so a thumbnail position picks
     * its large image.
     */
    private List<String> bigPics = new ArrayList<>();
    /**
     * Id of the worker row acted on last, set in onAction or by the continue-cancel dialog. The
     * APPLYCANCEL response reads it.
     */
    private String qid;

    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * 1 from onPause until the next onResume, and 0 otherwise. This gates the scheduling of the countdown.
     */
    private int paused = 0;
    /**
     * Remaining minutes and seconds, recomputed from toSecond on each unpaused load and
     * decremented by countdownHandler once per tick.
     */
    private int countdownMinutes = 0;
    private int countdownSeconds = 60;
    private int toSecond;
    /**
     * Text placed before and after the mm:ss value in the status view.
     */
    private String countdownBefore;
    private String countdownAfter;


    /**
     * 取消操作
     */
    private String btnCancel, btnDo, dialogContent, cancelOrderId, operationStatus;
    /**
     * Copied from every detail response.
     */
    private String price, applyCancelDialogInfo, cancelBtnMessage;
    private int extraCode;

    /**
     * Kept as a field so the dialog's button listeners can dismiss it.
     */
    private AlertDialog continueCancelDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_gz_order_info_bg_layout_new;
    }

    @Override
    public void initView() {
        // Both containers stay hidden until a response arrives, so an empty form is never shown.
        llGzTobStatus.setVisibility(View.GONE);
        sl_gz_order_bg_info.setVisibility(View.GONE);
        // "status" defaults to -1 when the caller passed no such extra.
        orderId2 = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", -1);
        setTitle("订单详情");
        setLeftIamgeBack();
        // Registers the title-bar right button so its clicks reach OnViewClick.
        setViewClick(R.id.tv_title_layout_right);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_gz_order_bg_info_images.setLayoutManager(linearLayoutManager);
    }

    /**
     * Created during activity construction, so messages run on the main Looper rather than on the
     * Timer thread, which makes the TextView updates legal. Each message is one tick: at 00:00 it
     * stops the timer and shows the expiry dialog; with zero seconds left it borrows a minute;
     * otherwise it takes one second off. Values below 10 are zero-padded, so 2:00 becomes "01:59"
     * and then "01:58".
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the seconds remain in this branch, so the minutes are always printed as "0"
            // plus the value, which gives "00".
            if (countdownMinutes == 0) {
                if (countdownSeconds == 0) {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        // Clearing the reference makes onDestroy and a later startCountdownTimer
                        // skip the cancel call.
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask = null;
                    }
                    // The dialog's only button closes the screen.
                    showWorkerCompleteDialog("订单已失效");
                } else {
                    countdownSeconds--;
                    if (countdownSeconds >= 10) {
                        tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                    } else {
                        tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + "0" + countdownSeconds + countdownAfter);
                    }
                }
            } else if (countdownSeconds == 0) {
                countdownSeconds = 59;
                countdownMinutes--;
                if (countdownMinutes >= 10) {
                    tv_gz_order_info_status.setText(countdownBefore + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                } else {
                    tv_gz_order_info_status.setText(countdownBefore + "0" + countdownMinutes + ":" + countdownSeconds + countdownAfter);
                }
            } else {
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
    };

    @Override
    protected void onResume() {
        super.onResume();
        paused = 0;
        // The order is reloaded on every resume, so changes made on the screens this one opens
        // appear when the user returns.
        reloadOrder();
    }

    @Override
    protected void reloadOrder() {
        // The base class's reload runs first, then this screen's detail request.
        super.reloadOrder();
        loadOrderInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen is paused. onResume resets the flag to 0.
        paused = 1;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        // Only the title-bar right button is handled. Its dialog uses the texts
        // bindCancelOperation cached from the last load.
        if (v.getId() == R.id.tv_title_layout_right) {
            AlertView confirmDialog = new AlertView(null, dialogContent, btnCancel, new String[]{btnDo}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object tag, int which) {
                    // AlertView numbers the other-buttons array from 0, so 0 is btnDo. The cancel
                    // button reports -1 and does nothing here.
                    switch (which) {
                        case 0:
                            cancelOrderStatus();
                            break;
                    }
                }
            });
            confirmDialog.show();
        }
    }

    @Override
    public void onResponsed(Request res) {
        // The loading dialog is dismissed before any branch, including the early returns.
        disMissDialog();
        // A missing request or payload ends here with a toast, whatever the API type was.
        if (res == null || res.getData() == null) {
            ToastUtils.showShort("获取订单详情异常");
            return;
        }
        switch (res.getApi()) {
            case getEmployerorderOneInfo:
                GzOrderInfoBgBean resBean = (GzOrderInfoBgBean) res.getData();
                // An envelope without data shows the server's message and leaves the form hidden.
                if (resBean.getData() == null) {
                    ToastUtils.showShort(resBean.getMessage());
                    return;
                }
                sl_gz_order_bg_info.setVisibility(View.VISIBLE);
                llGzTobStatus.setVisibility(View.VISIBLE);
                GzOrderInfoBgBean.DataBean bean = resBean.getData();
                // Sets the title-bar right text and caches the dialog fields that OnViewClick and
                // cancelOrderStatus use.
                bindCancelOperation(bean.getOrder_cancel_operation());

                price = bean.getPrice();
                cancelBtnMessage = bean.getCancelBtnMessage();
                applyCancelDialogInfo = bean.getApplyCancelDialogInfo();
                tv_gz_order_bg_info_order_num.setText(bean.getOrdercode());
                tv_gz_order_bg_info_work_type.setText(bean.getGzname());
                tv_gz_order_bg_info_address.setText(bean.getAdr());
                if (TextUtils.isEmpty(bean.getMarket_price_desc())) {
                    llGzOrderBgBudgetaryPrice.setVisibility(View.GONE);
                } else {
                    llGzOrderBgBudgetaryPrice.setVisibility(View.VISIBLE);
                    tvGzOrderBgBudgetaryPrice.setText(bean.getMarket_price_desc());
                }
                tv_gz_order_bg_info_desc.setText(bean.getGongzuoneirong());
                // 设置订单状态信息
                if (TextUtils.equals("1", bean.getCountdown_message_show())) {
                    // The countdown is shown when the response flag is "1". A notice message is
                    // used only when that flag is not "1".
                    tv_gz_order_info_status.setVisibility(View.VISIBLE);
                    countdownAfter = bean.getCountdown_message().getMessage_after();
                    countdownBefore = bean.getCountdown_message().getMessage_before();
                    // Total seconds left; it is split into minutes and seconds below.
                    toSecond = bean.getCountdown_message().getTo_second();
                    // Loads while the screen is not paused restart the timer with a new Timer and
                    // TimerTask, because a TimerTask that was already scheduled cannot be
                    // scheduled again.
                    if (paused == 0) {
                        // Example: toSecond 125 gives 2 minutes and 5 seconds. The first tick
                        // fires at once and shows "02:04".
                        countdownMinutes = toSecond / 60;
                        countdownSeconds = toSecond % 60;
                        startCountdownTimer();
                    }
                } else if (!TextUtils.isEmpty(bean.getNotic_message())) {
                    tv_gz_order_info_status.setVisibility(View.VISIBLE);
                    tv_gz_order_info_status.setText(bean.getNotic_message());
                } else {
                    // With no countdown and no notice, the whole status container is hidden again.
                    tv_gz_order_info_status.setVisibility(View.GONE);
                    llGzTobStatus.setVisibility(View.GONE);
                }

                tv_gz_order_bg_info_yajin.setText(bean.getBaozhengjin());
                tv_gz_order_bg_info_kgsj.setText(bean.getKaigongriqi());

                tv_gz_order_bg_info_gz_type.setText(bean.getPrice());
                orderGrList = bean.getList();
                // Action type 2 and this activity as listener make row buttons call back into
                // onItemAction.
                GzOrderStateListAdapter adapter = new GzOrderStateListAdapter(this);
                adapter.setActionType(2);
                adapter.setListener(this);
                adapter.setOrders(orderGrList);
                rv_gz_order_bg_info_gr.setAdapter(adapter);

                // bigPics is cleared on every load, but the image adapter is only replaced when
                // there is at least one picture.
                List<String> images = new ArrayList<>();
                bigPics.clear();
                if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                    for (PicBean pic : bean.getPicList()) {
                        images.add(pic.getPics_small());
                        bigPics.add(pic.getPics_big());
                    }
                    OrderInfoImageAdapter imageAdapter = new OrderInfoImageAdapter();
                    imageAdapter.setListener(this);
                    imageAdapter.setImages(images);
                    rv_gz_order_bg_info_images.setAdapter(imageAdapter);
                }

                // Returns to the top, because the rebound content can change height.
                sl_gz_order_bg_info.scrollTo(0, 0);
                break;
            // The request came from handleWorkerCancel(false, …), so qid already holds that row's
            // id for the cause screen.
            case APPLYCANCEL:
                Intent intent_applyCancel = new Intent();
                intent_applyCancel.putExtra("qid", qid);
                intent_applyCancel.setClass(mContext, ActCancelCause.class);
                startActivity(intent_applyCancel);
                break;
            // A successful cancel or delete shows the server message and closes this screen.
            case updateEmployerOrderOneCancelOrDeleteInfo:
                ShowToast(res.getData().getMessage());
                finish();
                break;
            // Opens the protocol screen for the id that completeOrder stored before its request.
            case WORKERAPPLYSETTLE:
                Intent intent = new Intent();
                intent.putExtra("orderId", settleOrderId);
                intent.setClass(mContext, ActivityProtocol.class);
                startActivity(intent);
                break;
            // These three responses show the message and reload, so the row buttons reflect the
            // new state.
            case HANDLEWORKERCANCEL:
            case GZCOMPLETEORDER:
            case GZAGREECOMPLETE:
                ShowToast(res.getData().getMessage());
                loadOrderInfo();
                break;
        }
    }

    /**
     * Builds the detail request. Its response comes back to the getEmployerorderOneInfo branch of
     * onResponsed.
     */
    private void loadOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId2);
        if (status != -1) {
            params.put("status", status);
        }
        execApi(ApiType.getEmployerorderOneInfo, params.toString());
    }

    /**
     * Each countdown load gets a new Timer and TimerTask. The task fires at once and then every
     * 1000 ms.
     */
    private void startCountdownTimer() {
        // Stops a previous timer so two timers never tick at once. removeMessages(0) drops ticks
        // that the old timer already queued.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownHandler.removeMessages(0);
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // what = 0 matches the removeMessages(0) call, which is what lets queued ticks be
                // removed.
                Message message = new Message();
                message.what = 0;
                countdownHandler.sendMessage(message);
            }
        };
        // Delay 0 and period 1000 ms: the first tick arrives at once, then one each second.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    @Override
    public void onItemAction(int actionType, String tag, int position) {
        // The adapter position maps straight to the row from the latest load.
        onAction(actionType, orderGrList.get(position));
    }

    @Override
    public void onAction(int actionType, GzOrderGrListBean bean) {

        // qid is stored before the switch so that any response started from here can read the same
        // row id.
        String tobId = bean.getId();
        qid = tobId;

        String tobCode = bean.getJiaoyidanhao();
        Intent intent = new Intent();

        // actionType 由 GzOrderStateListAdapter 回调传入
        switch (actionType) {
            // These codes are handed to onOrderAction with the whole row.
            case 1:
            case 17:
                onOrderAction(actionType, bean);
                break;

            case 10:
            case 11:
            case 12:
            case 13:
                onOrderAction(actionType, bean);
                break;

            // Sends status "4" for this row through updateOrderStatus.
            case 5:
                updateOrderStatus(tobId, "4");
                break;
            case 3:
                intent.putExtra("orderId", tobId);
                intent.setClass(mContext, ActivityCtReason.class);
                startActivity(intent);
                break;
            case 4:
                intent.putExtra("orderId", tobId);
                intent.setClass(mContext, ActivityProtocol.class);
                startActivity(intent);
                break;
            case 14:
                intent.putExtra("orderId", tobId);
                intent.setClass(mContext, SettlementVoucherActivity.class);
                startActivity(intent);
                break;
            // Requests settlement for the row; the response then opens ActivityProtocol.
            case 2:
                completeOrder(tobId);
                break;
            case 7:
                // 给工人评价
                intent.putExtra("data", bean);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 15:
                // 查看双方评价
                intent.putExtra("qId", tobId);
                intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                startActivity(intent);
                break;

            // Deletes the whole order (orderId2), not the single row.
            case 18:
                showCancelOrderDialog(orderId2);
                break;
            // Sends an APPLYCANCEL request for the row; its response opens ActCancelCause with
            // qid.
            case 16:
                handleWorkerCancel(false, tobId);
                break;

            // Codes 6 and 8 open the same settlement screen: type 1 also passes the row id as
            // "qdId", while type 2 sends only the trade number.
            case 6:
                intent.putExtra("jiaoyidanhao", tobCode);
                intent.putExtra("type", 1);
                intent.putExtra("qdId", tobId);
                intent.setClass(mContext, GzBgJieSuanActivity.class);
                startActivity(intent);
                break;
            case 8:
                intent.putExtra("jiaoyidanhao", tobCode);
                intent.putExtra("type", 2);
                intent.setClass(mContext, GzBgJieSuanActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Asks before deleting. The "确定" label sits in AlertView's cancel slot, which reports -1, so
     * -1 is the branch that proceeds.
     */
    private void showCancelOrderDialog(String orderId) {
        new AlertView(null, "是否删除订单", "确定", new String[]{"取消"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object tag, int which) {
                switch (which) {
                    case -1:
                        // 删除订单
                        showCompleteOrderDialog(orderId);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Sends status "29" for the given id straight through the Retrofit service. The loading
     * animation shows on subscribe and hides in doFinally whatever the outcome. The result is
     * delivered on the main thread, where success shows a toast and goes back.
     */
    private void showCompleteOrderDialog(String orderId) {

        RequestParams params = new RequestParams();
        params.put("id", orderId);
        params.put("status", "29");
        ApiManager.apiService(WebApiService.class).updateEmployerOrderOneCancelOrDeleteInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe2)
                .doFinally(this::hideLoadingOnFinally2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object resBean) {
                        handleResult((ResponseResult) resBean);
                    }

                    public void handleResult(ResponseResult result) {
                        ShowToast("操作成功！");
                        onBackPressed();
                    }


                });
    }

    /**
     * The signature fits RxJava's doOnSubscribe consumer, which receives the Disposable and may
     * throw.
     */
    private void showLoadingOnSubscribe2(Disposable upstream) throws Exception {
        showAnimation();
    }

    /**
     * The signature fits RxJava's doFinally Action, which runs after success, error or disposal.
     */
    final void hideLoadingOnFinally2() throws Exception {
        dismissAnimation();
    }

    /**
     * Generic row status change sent through execApi with the given status code.
     */
    private void updateOrderStatus(String tobId, String status) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", tobId);
        params.put("status", status);
        execApi(ApiType.updateEmployerOrderOneStatusInfo, params.toString());
    }

    @Override
    public void onItemClick(int position) {
        // The position from the thumbnail adapter indexes bigPics, which has the same order.
        ImagePreviewHelper.show(this, position, bigPics);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so no more ticks are posted after the screen is gone.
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

    //订单失效
    private void showWorkerCompleteDialog(String content) {
        // A non-cancelable dialog, so the only way out is the close button, which also finishes
        // the activity.
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        // show() has to run first: AlertDialog installs its own content when first shown, and that
        // would replace a layout set earlier.
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView tv_cancle = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_sure = (TextView) window.findViewById(R.id.tv_earnest_yes);

        tv_sure.setText("关闭");
        // The second button in the shared layout is hidden, which leaves a single close action.
        tv_cancle.setVisibility(View.GONE);
        tv_content.setText(content);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the shared two-button layout. The view with id tv_earnest_no is labelled "确认" and runs
     * handleWorkerCancel with the stored arguments, while tv_earnest_yes, labelled "取消", only
     * dismisses.
     */
    private void showConfirmDialog(String content, boolean isDelete, String status) {
        confirmYes = isDelete;
        confirmStatus = status;
        confirmDialog = new AlertDialog.Builder(mContext).create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_earnest_no);
        tv_cancel.setText("确认");
        TextView tv_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_sure = (TextView) window.findViewById(R.id.tv_earnest_yes);
        tv_sure.setText("取消");

        tv_content.setText(content);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleWorkerCancel(confirmYes, confirmStatus);
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * With isDelete set, status "43" goes to the cancel-or-delete API, whose response closes the
     * screen. Otherwise an APPLYCANCEL request is sent, whose response opens ActCancelCause.
     */
    private void handleWorkerCancel(boolean isDelete, String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        if (isDelete) {
            params.put("status", "43");
            execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, params.toString());
        } else {
            execApi(ApiType.APPLYCANCEL, params.toString());
        }
    }

    /**
     * The id is sent as "qid" and kept in settleOrderId for the response branch.
     */
    private void completeOrder(String tobId) {
        settleOrderId = tobId;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", tobId);
        execApi(ApiType.WORKERAPPLYSETTLE, params.toString());
    }

    @Override
    public void onResponsedError(Request req) {
        // The base class handles the error first; the reload below is in addition to that.
        super.onResponsedError(req);
        if (req == null || req.getData() == null) {
            return;
        }
        // For these four codes the order is reloaded so the screen shows the server's current
        // state. Any other error code leaves the screen unchanged.
        if (TextUtils.equals(req.getData().getCode(), "60001") || TextUtils.equals(req.getData().getCode(), "1002") || TextUtils.equals(req.getData().getCode(), "1003") || TextUtils.equals(req.getData().getCode(), "1001")) {
            loadOrderInfo();
        }

    }

    /**
     * Two-button warning dialog. "继续取消" stores the row id in the qid field before the APPLYCANCEL
     * request, so the response opens the cause screen for that row; "返回" only dismisses.
     */
    private void showContinueCancelDialog(String content, String qid) {
        continueCancelDialog = new AlertDialog.Builder(mContext).create();
        continueCancelDialog.setCanceledOnTouchOutside(false);
        continueCancelDialog.setCancelable(false);
        continueCancelDialog.show();

        Window window = continueCancelDialog.getWindow();
        window.setContentView(R.layout.dialog_updata_version);
        TextView tv_continue = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_return = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_updata_title);

        tv_continue.setVisibility(View.VISIBLE);
        tv_return.setText("返回");
        tv_continue.setText("继续取消");
        tv_title.setText("特别提示");
        tv_content.setText(content);

        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueCancelDialog.dismiss();
            }
        });

        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GzOrderInfoBgActivityNew.this.qid = qid;
                handleWorkerCancel(false, qid);
                continueCancelDialog.dismiss();
            }
        });

    }

    /**
     * An empty operation title hides the title-bar button. A non-empty one sets the label and
     * caches the dialog texts, order id and status for the click handler.
     */
    private void bindCancelOperation(GzOrderInfoBgBean.DataBean.OrderCancelOperation operation) {
        if (TextUtils.isEmpty(operation.getOperation_title())) {
            setRightText("");
            setRightTextGone(View.GONE);
        } else {
            setRightText(operation.getOperation_title());
            btnCancel = operation.getDialog().getBtn_cancel();
            btnDo = operation.getDialog().getBtn_do();
            dialogContent = operation.getDialog().getContent();
            cancelOrderId = operation.getOrder_id();
            operationStatus = operation.getOperation_status();
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrderStatus() {
        // The token is read from PreferenceUtil, and the map goes to ApiManager.getJsonParams
        // instead of RequestParams. On success the server message is shown and the screen closes.
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("id", cancelOrderId);
        params.put("status", operationStatus);
        ApiManager.apiService(WebApiService.class).updateOrderCancelStatus(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoadingOnFinally)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object resBean) {
                        handleResult((ResponseResult) resBean);
                    }

                    public void handleResult(ResponseResult result) {
                        GzOrderInfoBgActivityNew.this.ShowToast(result.getMessage());
                        finish();
                    }

                });
    }

    /**
     * Same loading pair as the delete flow, used here by cancelOrderStatus.
     */
    private void showLoadingOnSubscribe(Disposable upstream) throws Exception {
        showAnimation();
    }

    final void hideLoadingOnFinally() throws Exception {
        dismissAnimation();
    }

}
