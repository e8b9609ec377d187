/*
 * Attaches the views of an InsuranceOrderDetailActivity to its fields and releases them again. The
 * two-argument constructor resolves each of thirteen view ids under a root view, checks its class
 * and writes it into the matching package-visible field of the activity. unbind() drops the stored
 * activity and sets those fields back to null. A binding must be made after the activity's layout
 * is inflated, and it must be unbound exactly once.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class InsuranceOrderDetailActivity_ViewBinding implements Unbinder {
  private InsuranceOrderDetailActivity target;

  /**
   * Passes the window's decor view as the root, so the lookups search the activity's entire
   * hierarchy.
   */
  @UiThread
  public InsuranceOrderDetailActivity_ViewBinding(InsuranceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view has another class.
   * The quoted field name appears in that exception's message. rlInsuranceOrderDetail must be a
   * RecyclerView, because the activity sets its layout manager and adapter.
   */
  @UiThread
  public InsuranceOrderDetailActivity_ViewBinding(InsuranceOrderDetailActivity target,
      View source) {
    this.target = target;

    target.tvInsuranceOrderDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_detail_title, "field 'tvInsuranceOrderDetailTitle'", TextView.class);
    target.tvInsuranceOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_detail_number, "field 'tvInsuranceOrderDetailNumber'", TextView.class);
    target.ivInsuranceOrderDetailType = Utils.findRequiredViewAsType(source, R.id.iv_insurance_order_detail_type, "field 'ivInsuranceOrderDetailType'", ImageView.class);
    target.tvInsuranceOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_detail_price, "field 'tvInsuranceOrderDetailPrice'", TextView.class);
    target.tvInsuranceOrderDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_detail_date, "field 'tvInsuranceOrderDetailDate'", TextView.class);
    target.tvInsuranceStartDate = Utils.findRequiredViewAsType(source, R.id.tv_insurance_start_date, "field 'tvInsuranceStartDate'", TextView.class);
    target.tvInsuranceEndDate = Utils.findRequiredViewAsType(source, R.id.tv_insurance_end_date, "field 'tvInsuranceEndDate'", TextView.class);
    target.tvInsuranceOrderDetailSize = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_detail_size, "field 'tvInsuranceOrderDetailSize'", TextView.class);
    target.rlInsuranceOrderDetail = Utils.findRequiredViewAsType(source, R.id.rl_insurance_order_detail, "field 'rlInsuranceOrderDetail'", RecyclerView.class);
    target.llOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bottom, "field 'llOrderDetailBottom'", LinearLayout.class);
    target.tvInsuranceLeft = Utils.findRequiredViewAsType(source, R.id.tv_insurance_left, "field 'tvInsuranceLeft'", TextView.class);
    target.tvInsuranceCenter = Utils.findRequiredViewAsType(source, R.id.tv_insurance_center, "field 'tvInsuranceCenter'", TextView.class);
    target.tvInsuranceRight = Utils.findRequiredViewAsType(source, R.id.tv_insurance_right, "field 'tvInsuranceRight'", TextView.class);
  }

  /**
   * Reads and clears the stored target first, so a repeated call fails with "Bindings already
   * cleared." and does not null the fields of an activity it no longer holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected with the old layout. After this point any
    // activity code that touches them, such as refreshDetailViews(), would meet nulls.
    target.tvInsuranceOrderDetailTitle = null;
    target.tvInsuranceOrderDetailNumber = null;
    target.ivInsuranceOrderDetailType = null;
    target.tvInsuranceOrderDetailPrice = null;
    target.tvInsuranceOrderDetailDate = null;
    target.tvInsuranceStartDate = null;
    target.tvInsuranceEndDate = null;
    target.tvInsuranceOrderDetailSize = null;
    target.rlInsuranceOrderDetail = null;
    target.llOrderDetailBottom = null;
    target.tvInsuranceLeft = null;
    target.tvInsuranceCenter = null;
    target.tvInsuranceRight = null;
  }
}
