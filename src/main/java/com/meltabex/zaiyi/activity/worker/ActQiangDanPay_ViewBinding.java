/*
 * Binds ActQiangDanPay's own view fields after the parent binding class has done its part, and
 * clears them in layers: its own fields first, then the parent's through super.unbind. The parent
 * receives the target and a context, not the source view. This class keeps its own reference to
 * the target, separate from anything the parent holds.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActBasePay_ViewBinding;

public class ActQiangDanPay_ViewBinding extends ActBasePay_ViewBinding {
  /**
   * Separate from anything the parent keeps. It is nulled first in unbind, so a repeated call
   * throws before it reaches the parent.
   */
  private ActQiangDanPay target;

  @UiThread
  public ActQiangDanPay_ViewBinding(ActQiangDanPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActQiangDanPay_ViewBinding(ActQiangDanPay target, View source) {
    // The parent gets source.getContext() rather than source itself. Its constructor runs before
    // any lookup below, because Java requires the super call to come first.
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view is of
    // the wrong class. tvPayGoldNumber reads tv_recharge_qb_number, so field and id names here do
    // not always match.
    target.tvPayGoldStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_status, "field 'tvPayGoldStatus'", TextView.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvGoldTibs = Utils.findRequiredViewAsType(source, R.id.tv_gold_tibs, "field 'tvGoldTibs'", TextView.class);
    target.tvPayGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_recharge_qb_number, "field 'tvPayGoldNumber'", TextView.class);
    target.tvPayGoldNext = Utils.findRequiredViewAsType(source, R.id.tv_go_pay_next, "field 'tvPayGoldNext'", TextView.class);
    target.tvPayGoldTibs = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_tibs, "field 'tvPayGoldTibs'", TextView.class);
    target.rvPayGoldPersonNum = Utils.findRequiredViewAsType(source, R.id.rv_pay_gold_person_num, "field 'rvPayGoldPersonNum'", RecyclerView.class);
    target.tvChoicePersonNumFunctionTibs = Utils.findRequiredViewAsType(source, R.id.tv_choice_person_num_function_tibs, "field 'tvChoicePersonNumFunctionTibs'", TextView.class);
    target.llChoosePersonNumber = Utils.findRequiredViewAsType(source, R.id.ll_choose_person_number, "field 'llChoosePersonNumber'", LinearLayout.class);
    target.tvPayGoldPer = Utils.findRequiredViewAsType(source, R.id.tv_pay_gold_per, "field 'tvPayGoldPer'", TextView.class);
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
    // viewGold is a plain View, so only its presence is checked.
    target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    target.alipayFeeTv = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFeeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActQiangDanPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayGoldStatus = null;
    target.tvRechargeMoney = null;
    target.tvGoldTibs = null;
    target.tvPayGoldNumber = null;
    target.tvPayGoldNext = null;
    target.tvPayGoldTibs = null;
    target.rvPayGoldPersonNum = null;
    target.tvChoicePersonNumFunctionTibs = null;
    target.llChoosePersonNumber = null;
    target.tvPayGoldPer = null;
    target.tv_pay_name = null;
    target.viewGold = null;
    target.alipayFeeTv = null;

    // Runs after this class's own fields are cleared, so the parent's cleanup comes last; without
    // this call the parent's bindings would stay in place.
    super.unbind();
  }
}
