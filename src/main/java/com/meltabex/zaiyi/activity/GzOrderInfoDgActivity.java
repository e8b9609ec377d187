/*
 * Shows one employer order with its pictures and worker list, and lets the user act on a worker
 * entry or cancel the whole order. Every onResume calls loadOrderInfo, whose
 * getEmployerorderOneInfo reply is handled in onResponsed. That handler fills the views, stores
 * the cancel-operation texts and ids, and rebuilds the image and worker adapters. Worker-row
 * actions come through onItemAction into onAction, which either opens another screen or sends a
 * request through execApi. Most of those replies in onResponsed end in another loadOrderInfo, and
 * one closes the screen. The title-bar cancel instead goes through the RxJava call in
 * submitCancel. Fields such as cancelQid, cancelActionCode and bigPicUrls carry values between a
 * request and its reply.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.meltabex.zaiyi.adapter.OnGrItemClickListener;
import com.meltabex.zaiyi.adapter.OnImageClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class GzOrderInfoDgActivity extends BaseActivity implements OnGrItemClickListener, OnImageClickListener {


    /**
     * ButterKnife fills these annotated view fields in OnActCreate. Any of them used before that
     * binding would still be null.
     */
    @BindView(R.id.tv_gz_order_dg_info_order_num)
    TextView tv_gz_order_dg_info_order_num;
    @BindView(R.id.tv_gz_order_dg_info_work_type)
    TextView tv_gz_order_dg_info_work_type;
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;
    @BindView(R.id.tv_gz_order_info_desc)
    TextView tv_gz_order_info_desc;
    @BindView(R.id.tv_gz_order_info_yjgq)
    TextView tv_gz_order_info_yjgq;
    @BindView(R.id.tv_gz_order_info_yzrs)
    TextView tv_gz_order_info_yzrs;
    @BindView(R.id.tv_gz_order_info_xqrs)
    TextView tv_gz_order_info_xqrs;
    @BindView(R.id.tv_gz_order_info_kgrq)
    TextView tv_gz_order_info_kgrq;
    @BindView(R.id.rl_gz_order_dg_gr_lsit)
    NoScrollListView rl_gz_order_dg_gr_lsit;

    @BindView(R.id.tv_gz_order_info_sgnr)
    TextView tv_gz_order_info_sgnr;
    @BindView(R.id.tv_gz_order_info_price)
    TextView tv_gz_order_info_price;
    @BindView(R.id.sl_gz_order_dg_info)
    ScrollView sl_gz_order_dg_info;
    @BindView(R.id.rv_gz_order_bg_info_images)
    RecyclerView rvGzOrderBgInfoImages;
    @BindView(R.id.tv_gr_order_need_time)
    TextView tv_gr_order_need_time;
    @BindView(R.id.ll_gzly)
    LinearLayout llGzly;
    @BindView(R.id.ll_gz_order_info_over_time_price)
    LinearLayout ll_gz_order_info_over_time_price;
    @BindView(R.id.tv_gz_order_info_over_time_price)
    TextView tv_gz_order_info_over_time_price;
    @BindView(R.id.tv_gz_order_info_cancel_num)
    TextView tvGzOrderInfoCancelNum;
    @BindView(R.id.tv_gz_order_info_guaranty_gold)
    TextView tvGzOrderInfoGuarantyGold;
    /**
     * Order id read from the launching intent; it is sent as "id" in every detail load.
     */
    private String orderId;
    /**
     * Takes -1 when the intent has no "status" extra, and loadOrderInfo then omits the status
     * parameter.
     */
    private int status;
    /**
     * Worker entries from the latest load. onItemAction indexes it by adapter position, so it must
     * match the list currently shown.
     */
    List<GzOrderGrListBean> grList;
    private AlertDialog confirmDialog;
    /**
     * pendingFlag and pendingReason hold the flag and id given to showConfirmDialog until its
     * confirm button passes them to applyCancel.
     */
    private boolean pendingFlag;
    private String pendingReason;
    private AlertDialog cancelDialog;
    /**
     * Written just before an APPLYCANCEL request, because the reply handler reads it to tell
     * ActCancelCause which entry is being cancelled.
     */
    private String cancelQid;
    /**
     * Server text from the last load, shown as the body of showCancelDialog.
     */
    private String applyCancelDialogInfo;
    private String employerId;
    private String orderCode;
    @BindView(R.id.ll_gz_tob_status)
    LinearLayout llGzTobStatus;
    @BindView(R.id.tv_gr_order_info_status)
    TextView tv_gr_order_info_status;

    // 底层弹窗，普通文案点击弹窗
    private String cancelDialogContent;
    /**
     * cancelButtonText, doButtonText and cancelDialogContent are filled by setCancelOperation and
     * used by the title-bar dialog in OnViewClick.
     */
    private String cancelButtonText;
    private String doButtonText;

    // 零工撤销订单
    private int pendingActionType;
    /**
     * Records whether the latest worker-cancel request was an agreement (10) or a refusal (11).
     * The HANDLEWORKERCANCEL reply reads it to skip the toast after a refusal.
     */
    private int cancelActionCode;
    /**
     * operationStatus and cancelOrderId come from the server's cancel operation and are the exact
     * "status" and "id" values that submitCancel posts.
     */
    private String operationStatus;
    private String cancelOrderId;//订单编号

    /**
     * Large-picture URLs kept in the same order as the thumbnails given to the image adapter. A
     * thumbnail's position therefore picks its full-size URL.
     */
    private List<String> bigPicUrls = new ArrayList<>();

    @Override
    public void initView() {

        orderId = getIntent().getStringExtra("orderId");
        // -1 is the "not supplied" marker checked in loadOrderInfo.
        status = getIntent().getIntExtra("status", -1);

        setTitle("订单详情");
        // The content stays hidden until the first detail reply fills the views and shows it
        // again.
        sl_gz_order_dg_info.setVisibility(View.GONE);
        setLeftIamgeBack();
        // Routes taps on the title bar's right text to OnViewClick, which opens the cancel dialog.
        setViewClick(R.id.tv_title_layout_right);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Lays the picture thumbnails out as one horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGzOrderBgInfoImages.setLayoutManager(manager);
        rl_gz_order_dg_gr_lsit.setFocusable(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from any screen opened below shows the order's
        // latest state.
        loadOrderInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gz_order_dg_info_layout;

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_layout_right:
                // The dialog has one extra button, doButtonText, which arrives as index 0 and
                // triggers submitCancel. The title is null, so only the content text is shown.
                new AlertView(null, cancelDialogContent, cancelButtonText,
                        new String[]{doButtonText}, null, this, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object dialog, int which) {

                                switch (which) {
                                    case 0:
                                        submitCancel();
                                        break;
                                    case 1:
                                        break;
                                }

                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // The loading dialog is dismissed before dispatching, for every reply type.
        disMissDialog();
        switch (request.getApi()) {
            case getEmployerorderOneInfo:

                GzOrderInfoBgBean gzOrderInfoBgBean = (GzOrderInfoBgBean) request.getData();
                GzOrderInfoBgBean.DataBean dataBean = gzOrderInfoBgBean.getData();
                //此处为确定零工取消订单状态及弹窗所做的刷新
                setCancelOperation(dataBean.getOrder_cancel_operation());
                applyCancelDialogInfo = dataBean.getApplyCancelDialogInfo();
                tv_gz_order_dg_info_order_num.setText(dataBean.getOrdercode());
                tv_gz_order_dg_info_work_type.setText(dataBean.getGzname());
                tv_gz_order_bg_info_address.setText(dataBean.getAdr());

                tvGzOrderInfoGuarantyGold.setText(dataBean.getBaozhengjin());

                // When the countdown flag is "1", the status views are left as they are. Otherwise
                // the notice is shown if present; if it is empty, both the notice and its row are
                // hidden.
                if (!TextUtils.equals("1", dataBean.getCountdown_message_show())) {

                    if (!TextUtils.isEmpty(dataBean.getNotic_message())) {
                        tv_gr_order_info_status.setVisibility(View.VISIBLE);
                        tv_gr_order_info_status.setText(dataBean.getNotic_message());
                    } else {
                        tv_gr_order_info_status.setVisibility(View.GONE);
                        llGzTobStatus.setVisibility(View.GONE);
                    }

                }

                // Only the value "1" gives a day shift; any other work type is shown as night. For
                // example, work_hour "8" with type "1" gives "白班8小时".
                if (dataBean.getWork_type().equals("1")) {

                    tv_gr_order_need_time.setText("白班" + dataBean.getWork_hour() + "小时");
                } else {
                    tv_gr_order_need_time.setText("夜班" + dataBean.getWork_hour() + "小时");
                }
                tv_gz_order_info_sgnr.setText(dataBean.getGongzuoneirong());
                tv_gz_order_info_xqrs.setText(dataBean.getN());
                tv_gz_order_info_yzrs.setText(dataBean.getN3());
                tv_gz_order_info_kgrq.setText(dataBean.getKaigongriqi());
                tv_gz_order_info_yjgq.setText(dataBean.getYuji());
                tvGzOrderInfoCancelNum.setText(dataBean.getActual_num());
                tv_gz_order_info_price.setText(dataBean.getPrice());
                // The overtime row is shown only for a non-empty value other than "0". For
                // example, "50" shows it and "0" does not.
                if (!TextUtils.isEmpty(dataBean.getOvertime_pay()) && !dataBean.getOvertime_pay().equals("0")) {
                    ll_gz_order_info_over_time_price.setVisibility(View.VISIBLE);
                    tv_gz_order_info_over_time_price.setText(dataBean.getOvertime_pay());
                }
                if (!TextUtils.isEmpty(dataBean.getBeizhu())) {
                    tv_gz_order_info_desc.setText(dataBean.getBeizhu());
                } else {
                    // An empty remark hides the whole remark row, not just its text.
                    llGzly.setVisibility(View.GONE);
                }

                List<String> images = new ArrayList<>();
                // Cleared on each load so the big-picture list restarts in step with the new
                // thumbnail list.
                bigPicUrls.clear();
                // A new image adapter is attached only when the reply has at least one picture.
                if (dataBean.getPicList() != null && dataBean.getPicList().size() > 0) {
                    for (PicBean bean : dataBean.getPicList()) {
                        images.add(bean.getPics_small());
                        bigPicUrls.add(bean.getPics_big());
                    }
                    OrderInfoImageAdapter imageAdapter = new OrderInfoImageAdapter();
                    imageAdapter.setListener(this);
                    imageAdapter.setImages(images);
                    rvGzOrderBgInfoImages.setAdapter(imageAdapter);
                }

                grList = dataBean.getList();
                // A fresh adapter is built on every load from the new grList, so positions
                // reported by its listener always index that list.
                GzOrderGrListAdapter2 adapter = new GzOrderGrListAdapter2(this);
                adapter.setSelectedIndex(1);
                adapter.setListener(this);
                adapter.setOrders(grList);
                rl_gz_order_dg_gr_lsit.setAdapter(adapter);

                // Reveals the content hidden in initView, now that the views hold data.
                sl_gz_order_dg_info.setVisibility(View.VISIBLE);


                break;
            case updateEmployerOrderOneStatusInfo:
                // A successful status change (sent by updateOrderStatus) shows a toast and reloads
                // so the worker row reflects it.
                ShowToast("招用成功");
                loadOrderInfo();
                break;
            case APPLYCANCEL:
                // Opens the cancel-reason screen for the entry whose id was stored in cancelQid
                // before the APPLYCANCEL request.
                Intent intent = new Intent();
                intent.putExtra("qid", cancelQid);
                intent.setClass(mContext, ActCancelCause.class);
                startActivity(intent);
                break;
            case HANDLEWORKERCANCEL:
                // Both agreeing and refusing reload the order, but only an agreement shows the
                // server message.
                if (cancelActionCode != 11) {
                    ShowToast(request.getData().getMessage());
                }
                loadOrderInfo();
                break;
            case updateEmployerOrderOneCancelOrDeleteInfo:
                // After the cancel/delete request (status "43" from applyCancel), the message is
                // shown and the screen closes.
                ShowToast(request.getData().getMessage());
                finish();
                break;
        }
    }

    //底层弹窗跳转零工取消订单代码
    private void setCancelOperation(GzOrderInfoBgBean.DataBean.OrderCancelOperation operation) {
        // An empty operation title hides the right text, and the dialog fields keep whatever
        // values they held before. A non-empty title copies the dialog texts, order id and status
        // for OnViewClick and submitCancel.
        if (TextUtils.isEmpty(operation.getOperation_title())) {
            setRightText("");
            setRightTextGone(View.GONE);
        } else {
            setRightText(operation.getOperation_title());
            cancelButtonText = operation.getDialog().getBtn_cancel();
            doButtonText = operation.getDialog().getBtn_do();
            cancelDialogContent = operation.getDialog().getContent();
            cancelOrderId = operation.getOrder_id();
            operationStatus = operation.getOperation_status();
        }
    }

    private void loadOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        // The status parameter is sent only when the intent supplied one.
        if (status != -1) {
            params.put("status", status);
        }
        execApi(ApiType.getEmployerorderOneInfo, params.toString());
    }

    @Override
    public void onItemAction(int clickType, String employerId, int position) {


        // Position indexes the grList from the most recent load, and the clickType is passed on as
        // onAction's action code.
        onAction(clickType, grList.get(position));
    }

    @Override
    public void onAction(int pos, GzOrderGrListBean data) {
        String gr_id = data.getId();
        String order_code = data.getJiaoyidanhao();
        Intent intent = new Intent();
        // Each code maps to one action. Codes with no case, such as 2 or 9, do nothing.
        switch (pos) {
            case 1:
                //主动撤销
                showCancelDialog(applyCancelDialogInfo,gr_id);
                break;
            case 3:
                intent.putExtra("orderId", gr_id);
                intent.setClass(mContext, ActivityCtReason.class);
                startActivity(intent);
                break;
            case 4:

                intent.putExtra("orderId", gr_id);
                intent.setClass(mContext, ActivityProtocol.class);
                startActivity(intent);
                break;
            case 5:
                // Sends status "4" for this worker entry; the reply toasts "招用成功" and reloads.
                updateOrderStatus(gr_id, "4");
                break;
            case 6:
                //零工结算

                intent.putExtra("jiaoyidanhao", order_code);
                // Type 1 together with qdId selects the settlement flow for this entry. Case 8
                // sends type 2 without qdId to view details instead.
                intent.putExtra("type", 1);
                intent.putExtra("qdId", gr_id);
                intent.setClass(mContext, ActivityGzJieSuan.class);
                startActivity(intent);
                break;
            case 7:
                //去评价
                intent.putExtra("data", data);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 8:
                //点击详情

                intent.putExtra("jiaoyidanhao", order_code);
                intent.putExtra("type", 2);
                intent.setClass(mContext, ActivityGzJieSuan.class);
                startActivity(intent);
                break;
            case 10:
                //同意取消
                cancelActionCode = 10;
                // Agreement sends isAgreeCancel "1". Case 11 sends "0" and records code 11 so its
                // reply shows no toast.
                handleWorkerCancel(true, gr_id);
                break;
            case 11:
                //拒绝
                cancelActionCode = 11;
                handleWorkerCancel(false, gr_id);
                break;
            case 12:
                //去结算

                intent.putExtra("jiaoyidanhao", order_code);
                intent.putExtra("type", 1);
                intent.putExtra("qdId", gr_id);
                intent.setClass(mContext, AppSettlementAcitivty.class);
                startActivity(intent);

                break;
            case 13:
                //去评价
                intent.putExtra("data", data);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 14:
                //付款凭证
                intent.putExtra("orderId", gr_id);
                intent.setClass(mContext, SettlementVoucherActivity.class);
                startActivity(intent);
                break;
            case 15:
                //查看双方评价

                intent.putExtra("qId", gr_id);
                intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                startActivity(intent);
                break;
            case 16:
                //直接取消订单
                cancelQid = gr_id;
                applyCancel(false, gr_id);
                break;
        }
    }


    //改变雇佣订单状态
    private void updateOrderStatus(final String qid, String status) {

        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", qid);
        params.put("status", status);
        execApi(ApiType.updateEmployerOrderOneStatusInfo, params.toString());
    }


    private void showConfirmDialog(String content, boolean flag, String qid) {
        // Kept in fields because the confirm listener runs later and reads them from there.
        pendingFlag = flag;
        pendingReason = qid;
        confirmDialog = new AlertDialog.Builder(mContext).create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        // In this layout the view with id tv_earnest_no is labelled "确定" and runs the action,
        // while tv_earnest_yes becomes "取消" and only dismisses.
        TextView sure = (TextView) window.findViewById(R.id.tv_earnest_no);
        sure.setText("确定");
        TextView dialogContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView cancel = (TextView) window.findViewById(R.id.tv_earnest_yes);
        cancel.setText("取消");
        dialogContent.setText(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                confirmDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCancel(pendingFlag, pendingReason);
                confirmDialog.dismiss();
            }
        });
    }


    private void applyCancel(boolean flag, String qid) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", qid);
        // true sends status "43" to the cancel/delete API, whose reply closes the screen. false
        // sends only token and id to APPLYCANCEL, whose reply opens the reason screen.
        if (flag) {
            params.put("status", "43");
            execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, params.toString());

        } else {
            execApi(ApiType.APPLYCANCEL, params.toString());

        }
    }

    private void handleWorkerCancel(boolean flag, String qid) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", qid);
        if (flag) {
            // The worker's cancel request is answered with "1" for agree and "0" for refuse.
            params.put("isAgreeCancel", "1");
        } else {
            params.put("isAgreeCancel", "0");
        }

        execApi(ApiType.HANDLEWORKERCANCEL, params.toString());
    }



    @Override
    public void onResponsedError(Request request) {
        // Base error handling always runs first. A reply with no request or no data then stops
        // here.
        super.onResponsedError(request);
        if (request == null || request.getData() == null) {
            return;
        }
        // Only these four codes trigger a reload to resync the screen with the server. Any other
        // code gets just the base handling.
        if (TextUtils.equals(request.getData().getCode(), "60001")
                || TextUtils.equals(request.getData().getCode(), "1002")
                || TextUtils.equals(request.getData().getCode(), "1003")
                || TextUtils.equals(request.getData().getCode(), "1001")) {
            loadOrderInfo();
        }
    }

    private void showCancelDialog(String content,String qid) {
        cancelDialog = new AlertDialog.Builder(mContext).create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.dialog_updata_version);
        TextView sure = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView dialogContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView dialogCancel = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tvConfirmTitle = (TextView) window.findViewById(R.id.tv_dialog_updata_title);
        // The confirm view is forced visible and the title hidden, so only the body text and the
        // two buttons appear.
        sure.setVisibility(View.VISIBLE);
        tvConfirmTitle.setVisibility(View.GONE);

        dialogCancel.setText("暂不取消");
        sure.setText("继续取消");
        dialogContent.setText(content);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets cancelQid before the request because the APPLYCANCEL reply reads it to open
                // the reason screen.
                cancelQid = qid;
                applyCancel(false, qid);
                cancelDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(int pos) {
        // pos comes from the image adapter and indexes bigPicUrls, which was filled in the same
        // order as the thumbnails.
        ImagePreviewHelper.show(this, pos, bigPicUrls);
    }

    private void submitCancel() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from preferences under "token", defaulting to "", and is sent with the
        // order id and status stored by setCancelOperation.
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("id", cancelOrderId);//订单号
        params.put("status", operationStatus);//零工取消订单所需的状态

        // The request is subscribed on the io scheduler and its results are delivered on the main
        // thread. showLoading runs when the subscription starts and hideLoading when the stream
        // ends or is disposed.
        ApiManager.apiService(WebApiService.class)
                .updateOrderCancelStatus(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object t) {
                        // A success shows the server message and closes the screen.
                        showResultAndFinish((ResponseResult) t);

                    }

                    @Override
                    public void onRefreshOrderInfo(Object t) {
                        // The refresh callback keeps the screen open and reloads the order
                        // instead.
                        refreshOrderInfo((ResponseResult) t);
                    }

                    public void showResultAndFinish(ResponseResult result) {
                        GzOrderInfoDgActivity.this.ShowToast(result.getMessage());
                        GzOrderInfoDgActivity.this.finish();
                    }

                    public void refreshOrderInfo(ResponseResult result) {
                        // Inside the anonymous subscriber, super refers to BaseSubscribe's own
                        // onRefreshOrderInfo, so its handling runs before the reload.
                        super.onRefreshOrderInfo(result);
                        GzOrderInfoDgActivity.this.loadOrderInfo();
                    }
                });
    }



    //提示
    void showLoading(Disposable d) throws Exception {
        // Its Disposable parameter and throws clause let it serve as the doOnSubscribe consumer in
        // submitCancel.
        showAnimation();
    }


    //隐藏提示框
    final void hideLoading() throws Exception {
        // No-argument and declared to throw Exception, so it can serve as the doFinally action in
        // submitCancel.
        dismissAnimation();
    }

}
