/*
 * Binds the view fields of SettlementNowActivity to views in a layout tree and later releases
 * them. The constructor looks up each view by its id under a root view, checks it against a class,
 * and assigns it to the matching activity field. unbind nulls those same fields and drops the
 * activity reference. The constructor must run before the activity reads any of these fields, and
 * unbind can succeed only once per binding object.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class SettlementNowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; it is null after unbind, which is how
   * a second unbind call is detected.
   */
  private SettlementNowActivity target;

  @UiThread
  public SettlementNowActivity_ViewBinding(SettlementNowActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window
    // content; the activity's layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementNowActivity_ViewBinding(SettlementNowActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity even if a subclass adds
    // bindings of its own.
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error, and a failure stops the
    // remaining assignments while earlier fields stay set.
    target.tvGrSettlementNowNum = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_now_num, "field 'tvGrSettlementNowNum'", TextView.class);
    target.tvGrSettlementNowWorkType = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_now_work_type, "field 'tvGrSettlementNowWorkType'", TextView.class);
    target.tvMySettlementNowTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_settlement_now_title, "field 'tvMySettlementNowTitle'", TextView.class);
    target.tvSettlementNowStartDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_start_date, "field 'tvSettlementNowStartDate'", TextView.class);
    target.tvSettlementNowEstimateDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_estimate_date, "field 'tvSettlementNowEstimateDate'", TextView.class);
    // Despite the tv prefix, this field is checked as an EditText; the class argument, not the
    // name, drives the check, so changing the view type in the layout means changing it here and
    // in the field declaration.
    target.tvSettlementNowActualDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_actual_date, "field 'tvSettlementNowActualDate'", EditText.class);
    target.tvSettlementNowActualOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_actual_overtime, "field 'tvSettlementNowActualOvertime'", EditText.class);
    target.tvSettlementNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_money, "field 'tvSettlementNowMoney'", TextView.class);
    target.tvSettlementNow = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now, "field 'tvSettlementNow'", EditText.class);
    target.llSettlementNow = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now, "field 'llSettlementNow'", LinearLayout.class);
    // The two radio buttons and their group are bound as separate fields, so the activity can read
    // either the group's checked state or a single button directly.
    target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
    target.rbLine = Utils.findRequiredViewAsType(source, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tvSettlementNowMessage = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_message, "field 'tvSettlementNowMessage'", EditText.class);
    target.llSettlementNowMessage = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_message, "field 'llSettlementNowMessage'", LinearLayout.class);
    target.tvSettlementNowSure = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_sure, "field 'tvSettlementNowSure'", TextView.class);
    target.etSettlementWorkerNumbers = Utils.findRequiredViewAsType(source, R.id.et_settlement_worker_numbers, "field 'etSettlementWorkerNumbers'", EditText.class);
    target.tvSettlementNowActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_actual_amount, "field 'tvSettlementNowActualAmount'", EditText.class);
    target.llSettlementNowActualAmount = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_actual_amount, "field 'llSettlementNowActualAmount'", LinearLayout.class);
    target.llSettlementNowEstimateDate = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_estimate_date, "field 'llSettlementNowEstimateDate'", LinearLayout.class);
    target.llSettlementWorkerNumbers = Utils.findRequiredViewAsType(source, R.id.ll_settlement_worker_numbers, "field 'llSettlementWorkerNumbers'", LinearLayout.class);
    target.tvSettlementNowWagesPer = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_wages_per, "field 'tvSettlementNowWagesPer'", TextView.class);
    target.llSettlementNowActualDate = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_actual_date, "field 'llSettlementNowActualDate'", LinearLayout.class);
    target.tvSettlementNowOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_overtime, "field 'tvSettlementNowOvertime'", TextView.class);
    target.llSettlementNowActualOvertime = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_actual_overtime, "field 'llSettlementNowActualOvertime'", LinearLayout.class);
    target.llSettlementNowMoney = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_money, "field 'llSettlementNowMoney'", LinearLayout.class);
    target.tvSettlementServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_service_rate, "field 'tvSettlementServiceRate'", TextView.class);
    target.tvSettlementNowAmountCollected = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_amount_collected, "field 'tvSettlementNowAmountCollected'", TextView.class);
    target.llSettlementNowAmountCollected = Utils.findRequiredViewAsType(source, R.id.ll_settlement_now_amount_collected, "field 'llSettlementNowAmountCollected'", LinearLayout.class);
    target.tvSettlementNowServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_now_service_rate, "field 'tvSettlementNowServiceRate'", TextView.class);
    // Last lookup; every id listed above must exist in the layout for binding to complete.
    target.ivDemo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'ivDemo'", ImageView.class);
  }

  /**
   * Subclasses that override this must call the super method, because only this method clears the
   * fields bound here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the reference can be cleared before the fields are nulled through it.
    SettlementNowActivity target = this.target;
    // A second call, or a call after the target was cleared, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the activity no longer holds its
    // views; a field added to the constructor needs a matching line here.
    target.tvGrSettlementNowNum = null;
    target.tvGrSettlementNowWorkType = null;
    target.tvMySettlementNowTitle = null;
    target.tvSettlementNowStartDate = null;
    target.tvSettlementNowEstimateDate = null;
    target.tvSettlementNowActualDate = null;
    target.tvSettlementNowActualOvertime = null;
    target.tvSettlementNowMoney = null;
    target.tvSettlementNow = null;
    target.llSettlementNow = null;
    target.rbOnline = null;
    target.rbLine = null;
    target.rgGroup = null;
    target.tvSettlementNowMessage = null;
    target.llSettlementNowMessage = null;
    target.tvSettlementNowSure = null;
    target.etSettlementWorkerNumbers = null;
    target.tvSettlementNowActualAmount = null;
    target.llSettlementNowActualAmount = null;
    target.llSettlementNowEstimateDate = null;
    target.llSettlementWorkerNumbers = null;
    target.tvSettlementNowWagesPer = null;
    target.llSettlementNowActualDate = null;
    target.tvSettlementNowOvertime = null;
    target.llSettlementNowActualOvertime = null;
    target.llSettlementNowMoney = null;
    target.tvSettlementServiceRate = null;
    target.tvSettlementNowAmountCollected = null;
    target.llSettlementNowAmountCollected = null;
    target.tvSettlementNowServiceRate = null;
    target.ivDemo = null;
  }
}
