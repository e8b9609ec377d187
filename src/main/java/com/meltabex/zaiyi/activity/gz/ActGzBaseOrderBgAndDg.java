/*
 * Carries out order actions on the employer side. onOrderAction takes an action code and an order
 * bean: 10 and 11 answer a worker's cancel request, 1 and 17 confirm, then request cancellation or
 * completion, 12 lets the user accept or refuse a worker's completion, and 13 opens the evaluation
 * screen with the bean. Every request goes through execApi, and onResponsed routes each reply by
 * API type. The orderId field is shared between the action methods, the dialog callbacks and
 * onResponsed, so it must be set before a request whose reply needs it.
 */
package com.meltabex.zaiyi.activity.gz;

import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.ActCancelCause;
import com.meltabex.zaiyi.activity.GzToGrEvaluateActivity;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.OperateDialog;

/**
 * 工长订单基础Activity，背工和点工订单的基础操作处理
 */
public abstract class ActGzBaseOrderBgAndDg extends BaseActivity {


    /**
     * Set only for codes 10 and 11. Any other code leaves the earlier value, and nothing here
     * resets it.
     */
    protected int actionCode;

    /**
     * An empty hook, called after completion and cancel-handling replies. Subclasses override it
     * to refresh the order they show.
     */
    protected void reloadOrder() {}

    protected void onOrderAction(int code, GzOrderGrListBean data) {
        String orderId = data.getId();
        // onResponsed reads this field, not the request, when it opens ActCancelCause after
        // APPLYCANCEL.
        this.orderId = orderId;
        data.getJiaoyidanhao();
        Intent intent = new Intent();
        // Unlisted codes do nothing. The Intent is filled and used only for code 13.
        switch (code) {
            case 10:
                actionCode = 10;
                handleWorkerCancel(true, orderId);
                break;
            case 11:
                actionCode = 11;
                handleWorkerCancel(false, orderId);
                break;
            case 1:
                showCancelOrderDialog(orderId);
                break;
            case 17:
                showCompleteOrderDialog(orderId);
                break;
            case 12:
                showWorkerCompleteDialog(orderId);
                break;
            case 13:
                //评价
                intent.putExtra("data", data);
                intent.setClass(mContext, GzToGrEvaluateActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * The last order acted on, written by onOrderAction and the dialog callbacks and read in
     * onResponsed.
     */
    private String orderId;

    /**
     * 处理工人订单取消申请
     *
     * @param flag    是否同意
     * @param orderId
     */
    private void handleWorkerCancel(boolean flag, String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        // Example: code 10 sends isAgreeCancel=1 and code 11 sends isAgreeCancel=0, each with the
        // token and the order id.
        if (flag) {
            params.put("isAgreeCancel", "1");
        } else {
            params.put("isAgreeCancel", "0");
        }
        execApi(ApiType.HANDLEWORKERCANCEL, params.toString());
    }

    /**
     * 申请取消
     * @param orderId
     */
    private final void showCancelOrderDialog(String orderId) {
        OperateDialog applyCancelOrderDialog = new OperateDialog(getActivity());
        applyCancelOrderDialog.setLeftRightText("取消","确认申请");
        applyCancelOrderDialog.setTitleTexts("申请取消订单","取消订单：遇到其他问题无法完成订单","需双方同意才能取消订单");
        applyCancelOrderDialog.setTitleResources(R.color.color_333333,R.color.color_666666,R.color.color_333333);
        applyCancelOrderDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int selectId) {
                // Only the right button sends the request, and always with isDff false. Either
                // button then dismisses the dialog.
                if (selectId == R.id.right){
                    applyCancel(false,orderId);
                }
                applyCancelOrderDialog.dismiss();
            }
        });
        applyCancelOrderDialog.show();
    }

    /**
     * 申请完成
     * @param orderId
     */
    private void showCompleteOrderDialog(String orderId) {
        OperateDialog applyCompleteOrderDialog = new OperateDialog(getActivity());
        applyCompleteOrderDialog.setLeftRightText("取消","确认申请");
        applyCompleteOrderDialog.setTitleTexts("申请完成订单",null,"需双方同意才能完成订单");
        applyCompleteOrderDialog.setTitleThreeColor(14);
        applyCompleteOrderDialog.setTitleResources(R.color.color_333333,R.color.color_666666,R.color.color_333333);
        applyCompleteOrderDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int selectId) {
                if (selectId == R.id.right){
                    // Stores the id again at click time, since another onOrderAction call may have
                    // changed the field while the dialog was open.
                    ActGzBaseOrderBgAndDg.this.orderId = orderId;
                    completeOrder(orderId);
                }
                applyCompleteOrderDialog.dismiss();
            }
        });
        applyCompleteOrderDialog.show();

    }

    /**
     * 显示工人提交完成dialog
     */
    private void showWorkerCompleteDialog(String orderId) {
        OperateDialog dialog = new OperateDialog(getActivity());
        dialog.setLeftRightText("拒绝", "同意");
        dialog.setTitleTexts("工人申请完成订单", null, "同意完成订单后将返还双方的履约保障");
        dialog.setTitleThreeColor(12);
        dialog.setTitleResources(R.color.color_333333, R.color.color_666666, R.color.color_666666);
        dialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int selectId) {
                // Left refuses and right agrees, so agreeComplete gets true only for the right
                // button. Any other id sends nothing.
                if (selectId == R.id.left || selectId == R.id.right) {
                    //同意或拒绝工人的完成申请
                    ActGzBaseOrderBgAndDg.this.orderId = orderId;
                    agreeComplete(orderId, selectId == R.id.right);
                }
            }
        });
        dialog.show();
    }

    /**
     * 同意或取消完成
     * 3-拒绝完成 2-同意完成
     *
     * @param orderId
     * @param flag
     */
    private void agreeComplete(String orderId, boolean flag) {
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        params.put("type", flag ? "2" : "3");
        execApi(ApiType.GZAGREECOMPLETE, params.toString());
    }


    /**
     * 完成订单
     *
     * @param id
     */
    private void completeOrder(String id) {
        // Sends only the order id, with no token, unlike the cancel requests.
        RequestParams params = new RequestParams();
        params.put("id", id);
        execApi(ApiType.GZCOMPLETEORDER, params.toString());
    }

    /**
     * 申请取消
     * 申请取消跳转填写取消原因页面
     *
     * @param id
     */
    private void applyCancel(boolean isDff, String id) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", id);
        // With true, status 43 goes to a separate API whose reply finishes the screen. With false,
        // APPLYCANCEL is called and its reply opens the cancel-reason page. Only false is passed
        // here.
        if (isDff) {
            params.put("status", "43");
            execApi(ApiType.updateEmployerOrderOneCancelOrDeleteInfo, params.toString());
        } else {
            execApi(ApiType.APPLYCANCEL, params.toString());
        }
    }

    @Override
    public void onResponsed(Request request) {
        // Closes any progress dialog first, so it is cleared on every path, including the early
        // return.
        disMissDialog();
        // A null request or null data only shows a toast and skips all per-API handling.
        if (request == null || request.getData() == null) {
            ToastUtils.showShort("获取订单详情异常");
            return;
        }
        switch (request.getApi()) {
            case APPLYCANCEL:
                // Passes the stored orderId field under the key "qid".
                Intent intent = new Intent();
                intent.putExtra("qid", orderId);
                intent.setClass(mContext, ActCancelCause.class);
                startActivity(intent);
                break;
            case GZCOMPLETEORDER:
            case GZAGREECOMPLETE:
            case HANDLEWORKERCANCEL:
                ShowToast(request.getData().getMessage());
                // Does nothing unless a subclass has overridden reloadOrder.
                reloadOrder();
                break;
            case updateEmployerOrderOneCancelOrDeleteInfo:
                ShowToast(request.getData().getMessage());
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 from any child, with any request code, shows a dialog with only a right
        // button. Other codes are ignored here.
        if (resultCode == 7) {
            //投诉
            new OperateDialog(getActivity()).setTitleTexts("投诉成功，我们将第一时间\n受理您的投诉信息！", null, null).setLeftRightText(null, "知道了").setTitleOneColor(15).setLeftRightColors(-1, 17).setLeftRightRes(-1, R.color.main_color).setTitleResources(R.color.color_444A4D, -1, -1).setRightOnlyMode(true).show();
        }
    }
}
