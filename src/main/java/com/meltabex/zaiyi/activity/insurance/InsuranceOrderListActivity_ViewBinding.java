/*
 * Binds the three views of InsuranceOrderListActivity by id into its fields and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches the given root. unbind works only once, because it drops the target
 * reference and throws IllegalStateException on a second call.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class InsuranceOrderListActivity_ViewBinding implements Unbinder {
  private InsuranceOrderListActivity target;

  @UiThread
  public InsuranceOrderListActivity_ViewBinding(InsuranceOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceOrderListActivity_ViewBinding(InsuranceOrderListActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the string, if the id is absent or the view is not of the given
    // class.
    target.rvInsuranceOrderList = Utils.findRequiredViewAsType(source, R.id.rv_insurance_order_list, "field 'rvInsuranceOrderList'", RecyclerView.class);
    target.xvInsuranceOrderList = Utils.findRequiredViewAsType(source, R.id.xv_insurance_order_list, "field 'xvInsuranceOrderList'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInsuranceOrderList = null;
    target.xvInsuranceOrderList = null;
    target.loadingLayout = null;
  }
}
