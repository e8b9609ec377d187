/*
 * ButterKnife binding for WithdrawalsActivity. The constructor looks up each @BindView id in the
 * source view and stores the typed view in the activity's matching field, and unbind sets those
 * same fields back to null. findRequiredViewAsType throws if an id is missing or has the wrong
 * type, naming the quoted field in the message.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {

    private WithdrawalsActivity target;

    @UiThread
    public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {

        // The one-argument form uses the window's decor view as the source, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {

        this.target = target;
        // Only annotated views are set here; tvBalance, tvTodayMax and etMoney are found by
        // findViewById in initView.
        target.ivWithdrawalsWeixinSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_weixin_select, "field 'ivWithdrawalsWeixinSelect'", ImageView.class);
        target.rlWithdrawalsWeixin = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_weixin, "field 'rlWithdrawalsWeixin'", RelativeLayout.class);
        target.ivWithdrawalsZhifubaoSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_zhifubao_select, "field 'ivWithdrawalsZhifubaoSelect'", ImageView.class);
        target.rlWithdrawalsZhifubao = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals_zhifubao, "field 'rlWithdrawalsZhifubao'", RelativeLayout.class);
        target.tvChoiceBankCard = Utils.findRequiredViewAsType(source, R.id.tv_choice_bank_card, "field 'tvChoiceBankCard'", TextView.class);
        target.ivWithdrawalsYinlianSelect = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_yinlian_select, "field 'ivWithdrawalsYinlianSelect'", ImageView.class);
        target.ivWithdrawalsClear = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_clear, "field 'ivWithdrawalsClear'", ImageView.class);
        target.tvWithdrawalsTibs = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_tibs, "field 'tvWithdrawalsTibs'", TextView.class);
        target.tvTodayMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_max_money, "field 'tvTodayMaxMoney'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {

        WithdrawalsActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivWithdrawalsWeixinSelect = null;
        target.rlWithdrawalsWeixin = null;
        target.ivWithdrawalsZhifubaoSelect = null;
        target.rlWithdrawalsZhifubao = null;
        target.tvChoiceBankCard = null;
        target.ivWithdrawalsYinlianSelect = null;
        target.ivWithdrawalsClear = null;
        target.tvWithdrawalsTibs = null;
        target.tvTodayMaxMoney = null;

    }

}
