/*
 * Sets BillingBgConfirmActivity's picListView to the gv_bg_confirm RecyclerView found under a root
 * view, which fails if the id is missing. unbind nulls the field and throws on a second call.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class BillingBgConfirmActivity_ViewBinding implements Unbinder {
  private BillingBgConfirmActivity target;

  @UiThread
  public BillingBgConfirmActivity_ViewBinding(BillingBgConfirmActivity target) {
    // The window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingBgConfirmActivity_ViewBinding(BillingBgConfirmActivity target, View source) {
    this.target = target;

    target.picListView = Utils.findRequiredViewAsType(source, R.id.gv_bg_confirm, "field 'picListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingBgConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picListView = null;
  }
}
