/*
 * Looks up the views of PayGuarantyGoldActivity's layout by resource id, stores them in the
 * activity's fields, and also loads one string resource into the activity. Unbind clears the view
 * fields again. The single-argument constructor searches the window's decor view, so the layout
 * must be set beforehand. Every lookup throws if its id is missing or the view type differs, and
 * unbind works only once because it clears the stored activity first.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class PayGuarantyGoldActivity_ViewBinding implements Unbinder {
	private PayGuarantyGoldActivity target;

	@UiThread
	public PayGuarantyGoldActivity_ViewBinding(PayGuarantyGoldActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PayGuarantyGoldActivity_ViewBinding(PayGuarantyGoldActivity target, View source) {
		this.target = target;

		target.tvPayGoldStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_status, "field 'tvPayGoldStatus'", TextView.class);
		target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
		target.tvGoldTibs = Utils.findRequiredViewAsType(source, R.id.tv_gold_tibs, "field 'tvGoldTibs'", TextView.class);
		target.tvPayGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_number, "field 'tvPayGoldNumber'", TextView.class);
		target.tvPayGoldNumberTibs = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_number_tibs, "field 'tvPayGoldNumberTibs'", TextView.class);
		target.tvPayGoldNext = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_next, "field 'tvPayGoldNext'", TextView.class);
		target.tvPayGoldTibs = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_tibs, "field 'tvPayGoldTibs'", TextView.class);
		// Only the RecyclerView itself is found here; no layout manager or adapter is set on it in
		// this binding.
		target.rvPayGoldPersonNum = Utils.findRequiredViewAsType(source, R.id.rv_pay_gold_person_num, "field 'rvPayGoldPersonNum'", RecyclerView.class);
		target.tvChoicePersonNumFunctionTibs = Utils.findRequiredViewAsType(source, R.id.tv_choice_person_num_function_tibs, "field 'tvChoicePersonNumFunctionTibs'", TextView.class);
		target.llChoosePersonNumber = Utils.findRequiredViewAsType(source, R.id.ll_choose_person_number, "field 'llChoosePersonNumber'", LinearLayout.class);
		target.tvPayGoldPer = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_per, "field 'tvPayGoldPer'", TextView.class);
		target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
		// Bound as a plain View without a type check, so only a missing id makes it fail.
		target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");

		// The string is read through the source view's context, so it follows the same
		// configuration, such as locale, as the inflated layout.
		Context context = source.getContext();
		target.ensureMoney = context.getResources().getString(R.string.ensure_money);
	}

	@Override
	@CallSuper
	public void unbind() {
		PayGuarantyGoldActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// ensureMoney is left as it is, because it holds a string and not a view, so keeping it
		// does not tie the activity to the view tree.
		target.tvPayGoldStatus = null;
		target.tvRechargeMoney = null;
		target.tvGoldTibs = null;
		target.tvPayGoldNumber = null;
		target.tvPayGoldNumberTibs = null;
		target.tvPayGoldNext = null;
		target.tvPayGoldTibs = null;
		target.rvPayGoldPersonNum = null;
		target.tvChoicePersonNumFunctionTibs = null;
		target.llChoosePersonNumber = null;
		target.tvPayGoldPer = null;
		target.tv_pay_name = null;
		target.viewGold = null;
	}
}
