/*
 * Recharge confirmation dialog that shows a fee line, the total and a note on who charges the fee,
 * all filled from a PrepayInfo. bindPrepayInfo stores the pay type and prepay data, setupViews
 * binds them again when the views are set up, and the ensure button hands the same pair to the
 * OnPayListener.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.PrepayInfo;
import com.meltabex.zaiyi.util.CommonUtils;

/**
 * 充值dialog
 */

public class EnsurePayDialog extends BaseDialog {
    /**
     * Kept so setupViews and the ensure button use the values from the latest bindPrepayInfo call.
     */
    private int payType;
    private PrepayInfo prepayInfo;

    /**
     * 点击事件接口
     */
    public interface OnPayListener extends BaseDialog.ButtonClickListener {
        public void onPay(int payType, PrepayInfo prepayInfo);
    }


    private OnPayListener payListener;

    @BindView(R.id.fee)
    TextView feeTv;
    @BindView(R.id.tips)
    TextView tipsTv;
    @BindView(R.id.tv_recharge_money)
    TextView totalTv;


    public EnsurePayDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void setupViews() {
        setContent(CommonUtils.unescapeUnicode(getContent()));
        bindPrepayInfo(payType, prepayInfo);
    }

    @OnClick({R.id.cancel, R.id.ensure, R.id.iv_close})
    public void OnClick(View v) {
        super.onClick(v);

        // Every handled button is reported through onButtonClick before the switch runs.
        if (null != payListener) {
            payListener.onButtonClick(v.getId());
        }

        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            // Unlike the other two buttons, this one does not dismiss the dialog.
            case R.id.ensure:
                if (null != payListener) {
                    payListener.onPay(payType, prepayInfo);
                }
                break;
        }
    }

    /**
     * 绑定支付参数
     *
     * @param payType     支付类型
     * @param prepayInfo 预支付信息
     */
    public void bindPrepayInfo(int payType, PrepayInfo prepayInfo) {
        this.payType = payType;
        this.prepayInfo = prepayInfo;
        // The fields are stored before these early returns, so a null PrepayInfo or good info
        // leaves the views untouched but still reaches onPay.
        if (prepayInfo == null) {
            return;
        }
        if (prepayInfo.getGood_info() == null) {
            return;
        }
        PrepayInfo.GoodInfo goodInfo = prepayInfo.getGood_info();
        // The rate is divided by 10 for display, so a rate of 6 appears as 0.6%.
        CommonUtils.setTextIfNotNull(feeTv, "手续费" + goodInfo.getRate_price()+"（费率"+goodInfo.getRate()/10f+"%）");
        if (goodInfo != null) {
            CommonUtils.setTextIfNotNull(totalTv, goodInfo.getMoney());
        }
        // A payType of 3 selects the first name in the note, and any other value the second.
        CommonUtils.setTextIfNotNull(tipsTv, String.format("说明：手续费由%s收取", payType == 3 ? "支付宝" : "微信"));
    }

    public void setPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ensure_pay;
    }
}
