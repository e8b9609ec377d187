/*
 * Shows a full-width confirmation dialog with three title lines and left and right buttons whose
 * text depends on an order status code. A caller fills it through showOrderStatus or
 * showDialogInfo, which pick texts from the status and the given bean. Every click is forwarded by
 * OnClick to the view-click listener, which learns which button was pressed. Only the close button
 * dismisses the dialog here; left and right do not close it in this class.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.JobOrderDetailBean;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;

public class JobOperateDialog extends BaseDialog {

    @BindView(R.id.title_one)
    TextView titleOneTv;
    @BindView(R.id.title_tow)
    TextView titleTwoTv;
    @BindView(R.id.title_three)
    TextView titleThreeTv;
    @BindView(R.id.left)
    TextView leftTv;
    @BindView(R.id.right)
    TextView rightTv;

    public JobOperateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        int aW = CommonUtils.getScreenWidth(getActivity());
        setWidth(aW);
    }



    /**
     * Bound to left, right and close. The listener receives the id first, so for close it runs
     * before dismiss.
     */
    @OnClick({R.id.left,R.id.right,R.id.close})
    public void OnClick(View view){
        super.onClick(view);
        if (getOnViewClickListener() != null){
            getOnViewClickListener().onViewClick(view.getId());
        }

        if (view.getId() == R.id.close){
            dismiss();
        }

    }

    private void setButtonTexts(String leftText, String rightText) {
        CommonUtils.setTextIfNotNull(leftTv,leftText);
        CommonUtils.setTextIfNotNull(rightTv,rightText);
    }

    /**
     * isGz picks which side the request is shown as coming from: true puts 工人 in the title, false
     * puts 雇主. A null bean returns before any view changes.
     */
    public void showOrderStatus(boolean isGz, int orderStatus, JobOrderDetailBean jobOrderDetailBean) {
        if (jobOrderDetailBean == null) {
            return;
        }
        // 6014 and 8013 share the cancellation texts and show the bean's cancel reason. 6052 and
        // 8015 share the completion texts and hide the reason line. 8003 and every other code
        // leave the dialog text as an earlier call set it.
        switch (orderStatus) {
            case 6014:
            case 8013:
                CommonUtils.setTextStyled(titleOneTv, (isGz ? "工人" : "雇主") + "申请取消订单", 16, R.color.color_333333, 17);
                CommonUtils.setTextStyled(titleTwoTv, "原因：" + jobOrderDetailBean.getCancel_reason(), 13, R.color.color_333333, 17);
                CommonUtils.setTextStyled(titleThreeTv, "同意取消订单后将返还双方的履约保障", 12, R.color.color_666666, 17);
                setButtonTexts("拒绝", "同意");
                break;
            case 6052:
            case 8015:
                CommonUtils.setTextStyled(titleOneTv, (isGz ? "工人" : "雇主") + "申请完成订单", 16, R.color.color_333333, 17);
                CommonUtils.setVisibility(titleTwoTv,View.GONE);
                CommonUtils.setTextStyled(titleThreeTv, "同意完成订单后将返还双方的履约保障", 12, R.color.color_666666, 17);
                setButtonTexts("拒绝", "同意");
                break;
            case 8003:
                break;
            default:
                break;
        }
    }

    /**
     * complete is tested only for presence. Any extra argument, even false, selects the completion
     * texts, and calling with none selects the cancellation texts.
     */
    public void showDialogInfo(int orderStatus, GetWorkerOrderOneInfo getWorkerOrderOneInfo, boolean... complete) {
        if (getWorkerOrderOneInfo == null) {
            return;
        }
        // getData() is read before the switch but used only by the 6014 branch.
        GetWorkerOrderOneInfo.DataBean dataBean = getWorkerOrderOneInfo.getData();
        switch (orderStatus) {
            case 6014:
                CommonUtils.setTextStyled(titleOneTv, "雇主申请取消订单", 16, R.color.color_333333, 17);
                CommonUtils.setTextStyled(titleTwoTv, "原因：" + dataBean.getCancel_reason(), 13, R.color.color_333333, 17);
                CommonUtils.setTextStyled(titleThreeTv, "同意取消订单后将返还双方的履约保障", 14, R.color.color_333333, 17);
                setButtonTexts("拒绝", "同意");
                break;
            case 6005:
            case 6007:
            case 6050:
            case 6051:
            case 6053:
            case 6054:
                if (complete != null && complete.length > 0) {
                    // 申请完成订单
                    CommonUtils.setTextStyled(titleOneTv, "申请完成订单", 17, R.color.color_333333, 17);
                    CommonUtils.setTextStyled(titleTwoTv, "完成订单：工程已完工", 14, R.color.color_666666, 17);
                    CommonUtils.setTextStyled(titleThreeTv, "需双方同意才能完成订单", 14, R.color.color_333333, 17);
                } else {
                    // 申请取消订单
                    CommonUtils.setTextStyled(titleOneTv, "申请取消订单", 17, R.color.color_333333, 17);
                    CommonUtils.setTextStyled(titleTwoTv, "取消订单：遇到其他问题无法完成订单", 14, R.color.color_666666, 17);
                    CommonUtils.setTextStyled(titleThreeTv, "需双方同意才能取消订单", 14, R.color.color_333333, 17);
                }
                setButtonTexts("取消", "确认申请");
                break;
            // Unlisted codes only log and leave the dialog text unchanged.
            default:
                LogUtils.log("改弹窗类型未设置具体信息");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ensure_cancel;
    }
}
