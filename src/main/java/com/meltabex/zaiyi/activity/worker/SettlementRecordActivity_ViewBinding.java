/*
 * Finds the views of a SettlementRecordActivity and stores them into its fields, then clears them
 * again on request. The constructor takes each view from a source view by resource id and casts it
 * to TextView or LinearLayout before assigning it. unbind() nulls the same fields. The held target
 * reference marks the binding as live, so unbind() may run only once. The one-argument constructor
 * uses the activity's window decor view as the source, so it must run after the activity's content
 * view has been set.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind() when its views should be
 * released.
 */
public class SettlementRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind() has run, and that null is
   * how a second unbind() is detected.
   */
  private SettlementRecordActivity target;

  @UiThread
  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target) {
    // Delegates with the window's decor view, so every id is searched across the whole window
    // content; if the layout is not inflated yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target, View source) {
    // The target is stored before any lookup so that unbind() can later reach the same activity.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, and the quoted string names the field in that error. A failure stops the
    // constructor partway, leaving the fields assigned before it already set.
    target.tvGrSettlementNeedType = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_need_type, "field 'tvGrSettlementNeedType'", TextView.class);
    target.tvGrSettlementSweep = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_sweep, "field 'tvGrSettlementSweep'", TextView.class);
    target.tvGrSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_num, "field 'tvGrSettlementNum'", TextView.class);
    target.tvGrSettlementWorkType = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_work_type, "field 'tvGrSettlementWorkType'", TextView.class);
    target.tvMySettlementTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_settlement_title, "field 'tvMySettlementTitle'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvGrSettlementWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_gr_settlement_work_time, "field 'tvGrSettlementWorkTime'", TextView.class);
    // The ll fields are bound as LinearLayout, so the layout must declare these ids with that view
    // type or the lookup throws.
    target.llSettlementRecordNeedTime = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_need_time, "field 'llSettlementRecordNeedTime'", LinearLayout.class);
    target.tvSettlementRecordStartDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_start_date, "field 'tvSettlementRecordStartDate'", TextView.class);
    target.tvSettlementRecordCompletedDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_completed_date, "field 'tvSettlementRecordCompletedDate'", TextView.class);
    target.tvSettlementRecordEstimateDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_estimate_date, "field 'tvSettlementRecordEstimateDate'", TextView.class);
    target.llSettlementRecordEstimateDate = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_estimate_date, "field 'llSettlementRecordEstimateDate'", LinearLayout.class);
    target.tvSettlementRecordWagesPer = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_wages_per, "field 'tvSettlementRecordWagesPer'", TextView.class);
    target.llSettlementRecordWagesPer = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_wages_per, "field 'llSettlementRecordWagesPer'", LinearLayout.class);
    target.tvSettlementRecordOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_overtime, "field 'tvSettlementRecordOvertime'", TextView.class);
    target.llSettlementRecordOvertime = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_overtime, "field 'llSettlementRecordOvertime'", LinearLayout.class);
    target.tvSettlementRecordActualDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_actual_date, "field 'tvSettlementRecordActualDate'", TextView.class);
    target.llSettlementRecordActualDate = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_actual_date, "field 'llSettlementRecordActualDate'", LinearLayout.class);
    target.tvSettlementRecordActualOvertime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_actual_overtime, "field 'tvSettlementRecordActualOvertime'", TextView.class);
    target.llSettlementRecordActualOvertime = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_actual_overtime, "field 'llSettlementRecordActualOvertime'", LinearLayout.class);
    target.tvSettlementRecordMoney = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_money, "field 'tvSettlementRecordMoney'", TextView.class);
    target.tvSettlementRecordPayMode = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_pay_mode, "field 'tvSettlementRecordPayMode'", TextView.class);
    target.tvSettlementRecordWorkerNumbers = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_worker_numbers, "field 'tvSettlementRecordWorkerNumbers'", TextView.class);
    target.llSettlementRecordWorkerNumbers = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_worker_numbers, "field 'llSettlementRecordWorkerNumbers'", LinearLayout.class);
    target.tvSettlementRecordPayee = Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_payee, "field 'tvSettlementRecordPayee'", TextView.class);
    target.llSettlementRecordPayee = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_payee, "field 'llSettlementRecordPayee'", LinearLayout.class);
    target.tvSettlementInformationService = Utils.findRequiredViewAsType(source, R.id.tv_settlement_information_service, "field 'tvSettlementInformationService'", TextView.class);
    target.tvSettlementNetReceipts = Utils.findRequiredViewAsType(source, R.id.tv_settlement_net_receipts, "field 'tvSettlementNetReceipts'", TextView.class);
    target.llSettlementRecordPayMode = Utils.findRequiredViewAsType(source, R.id.ll_settlement_record_pay_mode, "field 'llSettlementRecordPayMode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the activity's fields are cleared
    // through the local.
    SettlementRecordActivity target = this.target;
    // A repeated unbind() finds null here and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference releases the activity from this binding object.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order; a field added
    // above must also be cleared here, or the activity keeps holding that view after unbinding.
    target.tvGrSettlementNeedType = null;
    target.tvGrSettlementSweep = null;
    target.tvGrSettlementNum = null;
    target.tvGrSettlementWorkType = null;
    target.tvMySettlementTitle = null;
    target.textView4 = null;
    target.tvGrSettlementWorkTime = null;
    target.llSettlementRecordNeedTime = null;
    target.tvSettlementRecordStartDate = null;
    target.tvSettlementRecordCompletedDate = null;
    target.tvSettlementRecordEstimateDate = null;
    target.llSettlementRecordEstimateDate = null;
    target.tvSettlementRecordWagesPer = null;
    target.llSettlementRecordWagesPer = null;
    target.tvSettlementRecordOvertime = null;
    target.llSettlementRecordOvertime = null;
    target.tvSettlementRecordActualDate = null;
    target.llSettlementRecordActualDate = null;
    target.tvSettlementRecordActualOvertime = null;
    target.llSettlementRecordActualOvertime = null;
    target.tvSettlementRecordMoney = null;
    target.tvSettlementRecordPayMode = null;
    target.tvSettlementRecordWorkerNumbers = null;
    target.llSettlementRecordWorkerNumbers = null;
    target.tvSettlementRecordPayee = null;
    target.llSettlementRecordPayee = null;
    target.tvSettlementInformationService = null;
    target.tvSettlementNetReceipts = null;
    target.llSettlementRecordPayMode = null;
  }
}
