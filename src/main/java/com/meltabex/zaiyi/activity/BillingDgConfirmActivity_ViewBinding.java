/*
 * Sets BillingDgConfirmActivity's picListView to the gv_dg_confirm RecyclerView found under a root
 * view, which fails if the id is missing. unbind nulls the field and throws if called a second
 * time.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class BillingDgConfirmActivity_ViewBinding implements Unbinder {
  private BillingDgConfirmActivity target;

  @UiThread
  public BillingDgConfirmActivity_ViewBinding(BillingDgConfirmActivity target) {
    // The window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingDgConfirmActivity_ViewBinding(BillingDgConfirmActivity target, View source) {
    this.target = target;

    target.picListView = Utils.findRequiredViewAsType(source, R.id.gv_dg_confirm, "field 'picListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDgConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picListView = null;
  }
}
