/*
 * Binds the activity's @BindView fields to views found by id under a root view, and clears them
 * again on unbind. The constructor fills every field in one pass, and unbind nulls the same fields
 * and the stored target, so the two must list the same fields.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class PaymentPremiumActivity_ViewBinding implements Unbinder {
    private PaymentPremiumActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set, or
     * the required lookups fail.
     */
    @UiThread
    public PaymentPremiumActivity_ViewBinding(PaymentPremiumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentPremiumActivity_ViewBinding(PaymentPremiumActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or wrong view type throws, and the quoted field
        // name appears in that error message.
        target.tvPaymentPremiumTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_premium_title, "field 'tvPaymentPremiumTitle'", TextView.class);
        target.tvPaymentPremiumStartTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_premium_start_time, "field 'tvPaymentPremiumStartTime'", TextView.class);
        target.tvPaymentPremiumEndTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_premium_end_time, "field 'tvPaymentPremiumEndTime'", TextView.class);
        target.tvPaymentPremiumUserNum = Utils.findRequiredViewAsType(source, R.id.tv_payment_premium_user_num, "field 'tvPaymentPremiumUserNum'", TextView.class);
        target.tv_payment_detail = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail, "field 'tv_payment_detail'", TextView.class);
        target.llPaymentPremiumInsuranceInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_premium_insurance_info, "field 'llPaymentPremiumInsuranceInfo'", LinearLayout.class);
        target.rvInsuranceList = Utils.findRequiredViewAsType(source, R.id.rv_insurance_list, "field 'rvInsuranceList'", RecyclerView.class);
        target.ivWithdrawalsAccountSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_account_select, "field 'ivWithdrawalsAccountSelect'", ImageView.class);
        target.rlWithdrawalsAccount = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_account, "field 'rlWithdrawalsAccount'", RelativeLayout.class);
        target.ivWithdrawalsWeixinSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_weixin_select, "field 'ivWithdrawalsWeixinSelect'", ImageView.class);
        target.rlWithdrawalsWeixin = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_weixin, "field 'rlWithdrawalsWeixin'", RelativeLayout.class);
        target.ivWithdrawalsZhifubaoSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_zhifubao_select, "field 'ivWithdrawalsZhifubaoSelect'", ImageView.class);
        target.rlWithdrawalsZhifubao = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_zhifubao, "field 'rlWithdrawalsZhifubao'", RelativeLayout.class);
        target.tvWithdrawalsAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_account_balance, "field 'tvWithdrawalsAccountBalance'", TextView.class);
        target.tvPayTotlaPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_totla_price, "field 'tvPayTotlaPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentPremiumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentPremiumTitle = null;
        target.tvPaymentPremiumStartTime = null;
        target.tvPaymentPremiumEndTime = null;
        target.tvPaymentPremiumUserNum = null;
        target.tv_payment_detail = null;
        target.llPaymentPremiumInsuranceInfo = null;
        target.rvInsuranceList = null;
        target.ivWithdrawalsAccountSelect = null;
        target.rlWithdrawalsAccount = null;
        target.ivWithdrawalsWeixinSelect = null;
        target.rlWithdrawalsWeixin = null;
        target.ivWithdrawalsZhifubaoSelect = null;
        target.rlWithdrawalsZhifubao = null;
        target.tvWithdrawalsAccountBalance = null;
        target.tvPayTotlaPrice = null;
    }
}
