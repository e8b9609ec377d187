/*
 * Shows one order's details to the employer and relays the actions offered on each worker row of
 * that order. On each resume it posts getEmployerorderOneInfo with the order id and the optional
 * status from the starting Intent. onResponsed then fills the text views, the photo strip, the
 * worker list and the title-bar cancel action from the reply, and finally reveals the scroll view.
 * Row buttons reach onAction through the list adapter and either open another screen or send a
 * request whose reply returns through onResponsed. The title-bar cancel runs on its own RxJava
 * call in cancelOrder.
 */
package com.meltabex.zaiyi.activity.gz;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.ActivityCtReason;
import com.meltabex.zaiyi.activity.ActivityGzJieSuan;
import com.meltabex.zaiyi.activity.ActivityProtocol;
import com.meltabex.zaiyi.activity.GzToGrEvaluateActivity;
import com.meltabex.zaiyi.activity.SeeBothSidesEvaluateActivity;
import com.meltabex.zaiyi.activity.SettlementVoucherActivity;
import com.meltabex.zaiyi.adapter.GzOrderStateListAdapter;
import com.meltabex.zaiyi.adapter.OnGrItemClickListener;
import com.meltabex.zaiyi.adapter.OnImageClickListener;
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
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the listener for both adapters it creates. Worker-row buttons arrive in onAction, and
 * photo taps arrive in onItemClick.
 */
public class GzOrderInfoDgActivityNew extends ActGzBaseOrderBgAndDg implements OnGrItemClickListener, OnImageClickListener {

    /**
     * Read once in initView and sent as "id" on every order-info request.
     */
    private String orderId;
    /**
     * -1 means the Intent carried no "status" extra; in that case loadOrderInfo leaves the
     * parameter out.
     */
    private int status;
    /**
     * Replaced by the server's worker list on each successful order load, then handed to a new
     * list adapter.
     */
    List<GzOrderGrListBean> grList;

    @BindView(R.id.tv_gz_order_dg_info_order_num)
    TextView tv_gz_order_dg_info_order_num;
    @BindView(R.id.tv_gz_order_dg_info_work_type)
    TextView tv_gz_order_dg_info_work_type;
    @BindView(R.id.tv_gz_order_bg_info_address)
    TextView tv_gz_order_bg_info_address;
    @BindView(R.id.tv_gr_order_need_time)
    TextView tv_gr_order_need_time;
    @BindView(R.id.tv_gz_order_info_sgnr)
    TextView tv_gz_order_info_sgnr;
    @BindView(R.id.tv_gz_order_info_xqrs)
    TextView tv_gz_order_info_xqrs;
    @BindView(R.id.tv_gz_order_info_yzrs)
    TextView tv_gz_order_info_yzrs;
    @BindView(R.id.tv_gz_order_info_kgrq)
    TextView tv_gz_order_info_kgrq;
    @BindView(R.id.tv_gz_order_info_yjgq)
    TextView tv_gz_order_info_yjgq;
    @BindView(R.id.tv_gz_order_info_price)
    TextView tv_gz_order_info_price;
    @BindView(R.id.tv_gz_order_info_over_time_price)
    TextView tv_gz_order_info_over_time_price;
    @BindView(R.id.ll_gz_order_info_over_time_price)
    LinearLayout ll_gz_order_info_over_time_price;
    @BindView(R.id.tv_gz_order_info_desc)
    TextView tv_gz_order_info_desc;
    @BindView(R.id.rl_gz_order_dg_gr_lsit)
    NoScrollListView rl_gz_order_dg_gr_lsit;
    @BindView(R.id.tv_gr_order_info_status)
    TextView tv_gr_order_info_status;
    /**
     * initView hides it, and it is shown again only at the end of a successful order-info bind, so
     * an unfilled layout is never visible.
     */
    @BindView(R.id.sl_gz_order_dg_info)// 默认隐藏
    ScrollView sl_gz_order_dg_info;
    @BindView(R.id.tv_gz_order_info_guaranty_gold)// 保证金
    TextView tvGzOrderInfoGuarantyGold;
    @BindView(R.id.tv_gz_order_info_cancel_num)
    TextView tvGzOrderInfoCancelNum;
    @BindView(R.id.ll_gzly)// 雇主备注
    LinearLayout llGzly;
    @BindView(R.id.ll_gz_tob_status)// 顶部状态栏
    LinearLayout llGzTobStatus;
    @BindView(R.id.rv_gz_order_bg_info_images)// 照片
    RecyclerView rvGzOrderBgInfoImages;
    /**
     * Set by onAction before any row request is sent. The APPLYCANCEL reply reads it to tell the
     * cancel-cause screen which row to use, so it always refers to the row tapped last.
     */
    private String selectedGrId;
    /**
     * The next two fields keep showConfirmDialog's arguments so that the confirm button's click
     * listener can pass them on to handleWorkerCancel later.
     */
    private AlertDialog confirmDialog;
    private boolean confirmFlag;
    private String confirmArg;
    /**
     * The three dialog texts are copied from the order's cancel operation by bindCancelOperation
     * and shown by the AlertView that opens when the title-bar right text is tapped.
     */
    private String dialogDoBtn;
    private String dialogCancelBtn;
    private String dialogContent;
    /**
     * The id and status that cancelOrder sends, both filled by bindCancelOperation from the latest
     * order reply.
     */
    private String cancelOrderId;
    private String cancelOperationStatus;
    /**
     * Holds the most recent order payload that onResponsed bound.
     */
    private GzOrderInfoBgBean.DataBean orderData;
    /**
     * Large-image URLs in the same order as the small thumbnails given to the photo adapter, so a
     * thumbnail's position indexes its large URL directly. It is cleared before each rebind.
     */
    private List<String> bigPicUrls = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_gz_order_dg_info_layout_new;
    }

    @Override
    public void initView() {
        // orderId is required; status defaults to -1 when the starting Intent does not supply it.
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", -1);
        setTitle("订单详情");
        sl_gz_order_dg_info.setVisibility(View.GONE);
        setLeftIamgeBack();
        // Routes taps on the title-bar right text to OnViewClick, where the cancel dialog opens.
        setViewClick(R.id.tv_title_layout_right);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Photos are laid out as a single horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGzOrderBgInfoImages.setLayoutManager(manager);
        rl_gz_order_dg_gr_lsit.setFocusable(false);
    }

    @Override
    public void onItemAction(int messageId, String data, int type) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from any screen opened by onAction, such as
        // evaluation or settlement, shows the server's current state.
        reloadOrder();
    }

    @Override
    protected void reloadOrder() {
        // The base class's reload runs first, then this screen fetches its own order data.
        super.reloadOrder();
        loadOrderInfo();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_layout_right:
                // 弹出对话框
                new AlertView(null, dialogContent, dialogCancelBtn, new String[]{dialogDoBtn}, null, this, AlertView.Style.Alert, new OnItemClickListener() {

                    @Override
                    public void onItemClick(Object data, int which) {
                        switch (which) {
                            case 0:
                                // 撤单
                                cancelOrder();
                                break;
                        }
                    }
                }).show();

                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // Dismisses the progress dialog for every API reply before handling it by type.
        disMissDialog();
        switch (request.getApi()) {
            case getEmployerorderOneInfo:// 订单信息
                GzOrderInfoBgBean info = (GzOrderInfoBgBean) request.getData();
                // A missing body or missing data leaves the screen as it was, with the scroll view
                // still hidden on first load.
                if (info == null)
                    return;
                GzOrderInfoBgBean.DataBean dataBean = info.getData();
                if (dataBean == null)
                    return;
                orderData = dataBean;
                // Updates the title-bar cancel action from this reply so that the dialog texts and
                // the cancel id match the order now shown.
                bindCancelOperation(dataBean.getOrder_cancel_operation());
                CommonUtils.setTextIfNotNull(tv_gz_order_dg_info_order_num, dataBean.getOrdercode());
                CommonUtils.setTextIfNotNull(tv_gz_order_dg_info_work_type, dataBean.getGzname());
                CommonUtils.setTextIfNotNull(tv_gz_order_bg_info_address, dataBean.getAdr());
                CommonUtils.setTextIfNotNull(tvGzOrderInfoGuarantyGold, dataBean.getBaozhengjin());
                // When countdown_message_show is "1", the status area is left untouched. Otherwise
                // the notice text is shown if present, and if it is absent both the text and the
                // top status bar are hidden.
                if (!TextUtils.equals("1", dataBean.getCountdown_message_show())) {
                    if (!TextUtils.isEmpty(dataBean.getNotic_message())) {
                        CommonUtils.setVisibility(tv_gr_order_info_status, View.VISIBLE);
                        CommonUtils.setTextIfNotNull(tv_gr_order_info_status, dataBean.getNotic_message());
                    } else {
                        CommonUtils.setVisibility(tv_gr_order_info_status, View.GONE);
                        CommonUtils.setVisibility(llGzTobStatus, View.GONE);
                    }
                }

                // Work type "1" is labeled day shift and any other value night shift. For example,
                // work_type "2" with work_hour "8" gives "夜班8小时".
                if (dataBean.getWork_type().equals("1")) {
                    CommonUtils.setTextIfNotNull(tv_gr_order_need_time, "白班" + dataBean.getWork_hour() + "小时");
                } else {
                    CommonUtils.setTextIfNotNull(tv_gr_order_need_time, "夜班" + dataBean.getWork_hour() + "小时");
                }
                CommonUtils.setTextIfNotNull(tv_gz_order_info_sgnr, dataBean.getGongzuoneirong());
                CommonUtils.setTextIfNotNull(tv_gz_order_info_xqrs, dataBean.getN());
                CommonUtils.setTextIfNotNull(tv_gz_order_info_yzrs, dataBean.getN3());
                CommonUtils.setTextIfNotNull(tv_gz_order_info_kgrq, dataBean.getKaigongriqi());
                CommonUtils.setTextIfNotNull(tv_gz_order_info_yjgq, dataBean.getYuji());
                CommonUtils.setTextIfNotNull(tvGzOrderInfoCancelNum, dataBean.getActual_num());
                CommonUtils.setTextIfNotNull(tv_gz_order_info_price, dataBean.getPrice());
                // The overtime row is shown only when the value is non-empty and not "0". This
                // code only makes it visible and never hides it, so its starting visibility comes
                // from the layout.
                if (!TextUtils.isEmpty(dataBean.getOvertime_pay()) && !dataBean.getOvertime_pay().equals("0")) {
                    CommonUtils.setVisibility(ll_gz_order_info_over_time_price, View.VISIBLE);
                    CommonUtils.setTextIfNotNull(tv_gz_order_info_over_time_price, dataBean.getOvertime_pay());
                }
                // Without remarks, the whole remarks block is hidden rather than showing an empty
                // text.
                if (!TextUtils.isEmpty(dataBean.getBeizhu())) {
                    CommonUtils.setTextIfNotNull(tv_gz_order_info_desc, dataBean.getBeizhu());
                } else {
                    CommonUtils.setVisibility(llGzly, View.GONE);
                }

                // Small and large URLs are appended in the same loop so that their indexes stay
                // aligned for onItemClick.
                List<String> pics = new ArrayList<>();
                bigPicUrls.clear();
                if (dataBean.getPicList() != null && dataBean.getPicList().size() > 0) {
                    for (PicBean picBean : dataBean.getPicList()) {
                        pics.add(picBean.getPics_small());
                        bigPicUrls.add(picBean.getPics_big());
                    }
                    // A new photo adapter is set only when the order has at least one picture.
                    OrderInfoImageAdapter orderInfoImageAdapter = new OrderInfoImageAdapter();
                    orderInfoImageAdapter.setListener(this);
                    orderInfoImageAdapter.setImages(pics);
                    rvGzOrderBgInfoImages.setAdapter(orderInfoImageAdapter);
                }
                grList = dataBean.getList();
                // A fresh adapter with action type 1 is built on every load, and its row buttons
                // call back into onAction.
                GzOrderStateListAdapter gzOrderStateListAdapter = new GzOrderStateListAdapter(this);
                gzOrderStateListAdapter.setActionType(1);
                gzOrderStateListAdapter.setListener(this);
                gzOrderStateListAdapter.setOrders(grList);
                rl_gz_order_dg_gr_lsit.setAdapter(gzOrderStateListAdapter);
                CommonUtils.setVisibility(sl_gz_order_dg_info, View.VISIBLE);
                break;
            case updateEmployerOrderOneStatusInfo:
                // Reply to action 5 (updateOrderStatus with "4"): it shows a toast and reloads so
                // the row's new state appears.
                ShowToast("招用成功");
                loadOrderInfo();
                break;

            case APPLYCANCEL:// 我要撤单
                // The apply-cancel request succeeded, so the cancel-cause screen opens for the row
                // saved in selectedGrId.
                Intent intent = new Intent();
                intent.putExtra("qid", selectedGrId);
                intent.setClass(mContext, ActCancelCause.class);
                startActivity(intent);
                break;

            case HANDLEWORKERCANCEL:// 处理雇工撤单
                // When the inherited actionCode is 11 the server message is not shown, but the
                // order still reloads.
                if (actionCode != 11) {
                    ShowToast(request.getData().getMessage());
                }
                loadOrderInfo();
                break;
            // Reply to handleWorkerCancel(true, …): it shows the server message and closes this
            // screen instead of reloading.
            case updateEmployerOrderOneCancelOrDeleteInfo:
                ShowToast(request.getData().getMessage());
                finish();
                break;
            case GZCOMPLETEORDER:
            case GZAGREECOMPLETE:
                ShowToast(request.getData().getMessage());
                loadOrderInfo();
                break;
        }
    }

    /**
     * With an empty operation title, the right text is blanked and hidden, and the earlier dialog
     * texts, id and status are kept unchanged. With a title, all five values are copied from the
     * reply.
     */
    private void bindCancelOperation(GzOrderInfoBgBean.DataBean.OrderCancelOperation orderCancelOperation) {
        if (TextUtils.isEmpty(orderCancelOperation.getOperation_title())) {
            setRightText("");
            setRightTextGone(View.GONE);
        } else {
            setRightText(orderCancelOperation.getOperation_title());
            dialogCancelBtn = orderCancelOperation.getDialog().getBtn_cancel();
            dialogDoBtn = orderCancelOperation.getDialog().getBtn_do();
            dialogContent = orderCancelOperation.getDialog().getContent();
            cancelOrderId = orderCancelOperation.getOrder_id();
            cancelOperationStatus = orderCancelOperation.getOperation_status();
        }
    }


    /**
     * Sends token, order id and, only when it is not -1, the status from the Intent. The reply is
     * handled under getEmployerorderOneInfo in onResponsed.
     */
    private void loadOrderInfo() {
        RequestParams rp = new RequestParams();
        rp.putString("token", getToken());
        rp.putString("id", orderId);
        if (status != -1) {
            rp.putInt("status", status);
        }
        execApi(ApiType.getEmployerorderOneInfo, rp.toString());
    }

    /**
     * Saves the row's id as selectedGrId first, then dispatches on the action code. Codes 1, 10–13
     * and 17 go to the base class's onOrderAction, 16 asks to cancel, 5 posts status "4", and most
     * other codes open another screen with the row's id or trade number. Code 2 and unlisted codes
     * do nothing.
     */
    @Override
    public void onAction(int action, GzOrderGrListBean gr) {
        String qid = gr.getId();
        selectedGrId = qid;// 临时保存选中
        String jydh = gr.getJiaoyidanhao();
        Intent intent = new Intent();
        switch (action) {
            case 1:
                onOrderAction(action, gr);
                break;
            case 2:

                break;
            case 16:// 申请撤单
                handleWorkerCancel(false, qid);
                break;
            case 3:
                intent.putExtra("orderId", qid);
                intent.setClass(mContext, ActivityCtReason.class);
                startActivity(intent);
                break;
            case 4:// 签订协议
                intent.putExtra("orderId", qid);
                intent.setClass(mContext, ActivityProtocol.class);
                startActivity(intent);
                break;
            case 5:
                updateOrderStatus(qid, "4");
                break;
            case 6:// 结算工资
                // Type 1 also sends the row id as qdId, while action 8 opens the same screen with
                // type 2 and only the trade number.
                intent.putExtra("jiaoyidanhao", jydh);
                intent.putExtra("type", 1);
                intent.putExtra("qdId", qid);
                intent.setClass(mContext, ActivityGzJieSuan.class);
                startActivity(intent);
                break;
            case 7:// 评价
                intent.putExtra("data", gr);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;
            case 8:
                intent.putExtra("jiaoyidanhao", jydh);
                intent.putExtra("type", 2);
                intent.setClass(mContext, ActivityGzJieSuan.class);
                startActivity(intent);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                onOrderAction(action, gr);
                break;
            case 14://查看结算凭证
                intent.putExtra("orderId", qid);
                intent.setClass(mContext, SettlementVoucherActivity.class);
                startActivity(intent);
                break;
            case 15://查看双方互评
                intent.putExtra("qId", qid);
                intent.setClass(mContext, SeeBothSidesEvaluateActivity.class);
                startActivity(intent);
                break;
            case 17:
                onOrderAction(action, gr);
                break;
        }
    }

    /**
     * Posts the row id and the new status. Its reply is handled under
     * updateEmployerOrderOneStatusInfo.
     */
    private void updateOrderStatus(String qdId, String status) {
        RequestParams rp = new RequestParams();
        rp.putString("token", getToken());
        rp.putString("id", qdId);
        rp.putString("status", status);
        execApi(ApiType.updateEmployerOrderOneStatusInfo, rp.toString());
    }

    /**
     * The dialog cannot be dismissed by tapping outside or by back, so only its two buttons close
     * it. The view ids are used against their names: tv_earnest_no is labeled 确定 and
     * tv_earnest_yes is labeled 取消.
     */
    private void showConfirmDialog(String content, boolean canceled, String data) {
        confirmFlag = canceled;
        confirmArg = data;
        confirmDialog = new AlertDialog.Builder(mContext).create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        // The custom layout is set after show(), because an AlertDialog installs its own content
        // when it is first shown, and that would replace a layout set earlier.
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView confirm = (TextView) window.findViewById(R.id.tv_earnest_no);
        confirm.setText("确定");
        TextView promptContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView cancel = (TextView) window.findViewById(R.id.tv_earnest_yes);
        cancel.setText("取消");
        promptContent.setText(content);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the values stored when the dialog opened, not the current row, then closes
                // the dialog.
                handleWorkerCancel(confirmFlag, confirmArg);
                confirmDialog.dismiss();
            }
        });

    }

    /**
     * With cancelOrder true it sends status "43" on the cancel-or-delete call, whose reply
     * finishes the activity. With false it sends only token and id on APPLYCANCEL, whose reply
     * opens the cancel-cause screen.
     */
    private void handleWorkerCancel(boolean cancelOrder, String qid) {
        RequestParams rp = new RequestParams();
        rp.putString("token", getToken());
        rp.putString("id", qid);
        if (cancelOrder) {
            rp.putString("status", "43");
            execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, rp.toString());
        } else {// 申请撤单
            execApi(ApiType.APPLYCANCEL, rp.toString());
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        // After the base class handles the error, only the four listed codes trigger a reload of
        // the order so the screen matches the server.
        if (request != null && request.getData() != null) {
            if (TextUtils.equals(request.getData().getCode(), "60001")
                    || TextUtils.equals(request.getData().getCode(), "1002")
                    || TextUtils.equals(request.getData().getCode(), "1003")
                    || TextUtils.equals(request.getData().getCode(), "1001")) {
                loadOrderInfo();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Position is the thumbnail's index, which matches its entry in bigPicUrls.
        ImagePreviewHelper.show(this, position, bigPicUrls);
    }

    /**
     * The request runs on the io scheduler. The loading animation starts when the call is
     * subscribed and stops in doFinally, on success or failure, and results are delivered on the
     * main thread. On success the message is shown and the screen closes; on onRefreshOrderInfo
     * the base handling runs and the order reloads.
     */
    private void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        params.put("id", cancelOrderId);
        params.put("status", cancelOperationStatus);
        ApiManager.apiService(WebApiService.class)
                .updateOrderCancelStatus(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::dismissLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                               @Override
                               public void onSuccess(Object info) {
                                   showResultAndFinish((ResponseResult) info);
                               }

                               @Override
                               public void onRefreshOrderInfo(Object info) {
                                   handleRefresh((ResponseResult) info);
                               }

                               public void showResultAndFinish(ResponseResult result) {
                                   GzOrderInfoDgActivityNew.this.ShowToast(result.getMessage());
                                   GzOrderInfoDgActivityNew.this.finish();
                               }

                               public void handleRefresh(ResponseResult result) {
                                   // Runs BaseSubscribe's own handling first, then fetches the
                                   // order again.
                                   super.onRefreshOrderInfo(result);
                                   GzOrderInfoDgActivityNew.this.loadOrderInfo();
                               }
                           }
                );
    }

    /**
     * The Disposable parameter and throws clause let this be passed as a method reference to
     * doOnSubscribe; the argument itself is not used.
     */
    private  void showLoading(Disposable disposable) throws Exception{
        showAnimation();
    }

    /**
     * The throws clause lets this be passed as a method reference to doFinally.
     */
    final void dismissLoading() throws Exception{
        dismissAnimation();
    }
}
