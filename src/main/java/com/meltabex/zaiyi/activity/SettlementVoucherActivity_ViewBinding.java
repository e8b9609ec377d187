/*
 * Wires SettlementVoucherActivity's four view fields to views in a layout, and routes clicks on
 * the query view to the activity's onViewClicked. The query view is also kept in its own field.
 * That lets unbind detach its click listener as well as nulling the activity's fields. unbind
 * throws if it is called a second time.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class SettlementVoucherActivity_ViewBinding implements Unbinder {
  private SettlementVoucherActivity target;

  /**
   * Kept so unbind can still reach the view to remove its listener after the activity's field has
   * been nulled.
   */
  private View queryInfoView;

  @UiThread
  public SettlementVoucherActivity_ViewBinding(SettlementVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementVoucherActivity_ViewBinding(final SettlementVoucherActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSettlementOrderNummber = Utils.findRequiredViewAsType(source, R.id.tv_settlement_order_nummber, "field 'tvSettlementOrderNummber'", TextView.class);
    target.tvSettlementConstruction = Utils.findRequiredViewAsType(source, R.id.tv_settlement_construction, "field 'tvSettlementConstruction'", TextView.class);
    target.rvSettlementInfo = Utils.findRequiredViewAsType(source, R.id.rv_settlement_info, "field 'rvSettlementInfo'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_query_info, "field 'tvQueryInfo' and method 'onViewClicked'");
    target.tvQueryInfo = Utils.castView(view, R.id.tv_query_info, "field 'tvQueryInfo'", TextView.class);
    queryInfoView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in rapid succession before
    // calling doClick, so onViewClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettlementOrderNummber = null;
    target.tvSettlementConstruction = null;
    target.rvSettlementInfo = null;
    target.tvQueryInfo = null;

    queryInfoView.setOnClickListener(null);
    queryInfoView = null;
  }
}
