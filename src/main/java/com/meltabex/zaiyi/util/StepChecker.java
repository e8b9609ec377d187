/*
 * Checks how far the current account has got through its setup steps and either reports the step
 * or prompts the user to finish it. loadStepInfo requests the step from one of two endpoints
 * chosen by identity, shows loading on subscribe, hides it when the request ends, and hands the
 * StepBean to dispatchStep. dispatchStep either calls StepCallback.onStepResult or shows a dialog
 * offering to jump to the unfinished step, never both.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;

import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.StepBean;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import io.reactivex.disposables.Disposable;

/**
 * 工人或者雇主第一步流程检测
 */

public class StepChecker {

    /**
     * 根据传入身份是雇工还是雇主判断
     */
    public static void loadStepInfo(final Context context, String identity, final boolean locationToUseful, final StepCallback callback) {
        // A null identity returns before any request, so neither loading callback fires.
        if (identity == null) return;
        RequestParams param = new RequestParams();
        // Only "27" selects getGrStepInfo; every other identity, including "", goes to
        // getGzStepInfo. The two chains are otherwise the same.
        if (identity.equals("27")) {
            ApiManager.apiService(WebApiService.class).getGrStepInfo(param.toString())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(ShowLoadingOnSubscribe.create(callback))
                    .doFinally(HideLoadingOnFinally.create(callback))
                    .subscribe(new BaseSubscribeNew() {
                        @Override
                        public void onSuccess(Object data) {
                            handleStep((StepBean) data);
                        }


                        public void handleStep(StepBean stepBean) {
                            dispatchStep(context, stepBean, locationToUseful, callback);
                        }

                    });
        } else {
            ApiManager.apiService(WebApiService.class).getGzStepInfo(param.toString())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .doOnSubscribe(ShowLoadingConsumer.create(callback))
                    .doFinally(HideLoadingAction.create(callback))
                    .subscribe(new BaseSubscribeNew() {
                        @Override
                        public void onSuccess(Object data) {
                            handleStep((StepBean) data);
                        }

                        public void handleStep(StepBean stepBean) {
                            dispatchStep(context, stepBean, locationToUseful, callback);
                        }

                    });
        }

    }

    /**
     * Called by the loading helper classes; a null callback is allowed here, so loading display
     * can be skipped.
     */
    static void showLoading(StepCallback callback, Disposable disposable) throws Exception {
        if (callback != null) {
            callback.onLoadingChanged(true);
        }
    }

    static void hideLoading(StepCallback callback) throws Exception {
        if (callback != null) {
            callback.onLoadingChanged(false);
        }
    }

    /**
     * 步骤已完成时回调结果，否则弹窗提示去完成对应步骤
     */
    private static void dispatchStep(final Context context, final StepBean stepBean, boolean locationToUseful, final StepCallback callback) {

        // Step 1 or no bean ends the check: a null bean reports (1, true); a step-1 bean reports
        // its pass flag, and only a passing one stores step 1 so PreferenceUtil.isStepFinished
        // becomes true. callback must be non-null on every path that reports.
        if (stepBean == null || stepBean.getStep() == 1) {
            if (stepBean != null && stepBean.isPass())
                PreferenceUtil.putInt(PreferenceUtil.KEY_ACCOUNT_STEP, stepBean.getStep());
            callback.onStepResult(stepBean == null ? 1 : stepBean.getStep(), stepBean == null || stepBean.isPass());
            return;
        }

        // 特殊处理，步骤大于2时直接回调
        if (locationToUseful && stepBean.getStep() > 2) {
            callback.onStepResult(stepBean.getStep(), true);
            return;
        }
        String msg = "";
        String left = "";
        String right = "";
        switch (stepBean.getStep()) {
            case 2:
                msg = "您还未认证,快去认证吧!";
                right = "不去了";
                left = "去认证";
                break;
            case 3:
                msg = "您还未上传头像,快去上传头像吧!";
                right = "不去了";
                left = "去上传";
                break;
            case 4:
                msg = "您还未选择工种,快去选择吧!";
                right = "不去了";
                left = "去选择";
                break;
            case 5:
                msg = "您还未完善个人资料，快去完善个人资料吧!";
                right = "不去了";
                left = "去完善";
                break;
        }
        // right becomes the dismiss text and left the only other button, at position 0; no result
        // is sent to callback on this path.
        AlertView titleDlg = new AlertView(null, msg, right, new String[]{left}, null, context, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object tag, int position) {
                        // Only the left button opens the step's screen; other positions do
                        // nothing.
                        if (position == 0) {
                            CommonUtils.jumpToStepFromContext(context, stepBean);
                        }
                    }
                });
        titleDlg.show();
    }

    public interface StepCallback {

        void onStepResult(int step, boolean isPass);

        void onLoadingChanged(boolean showing);

    }

}
