/*
 * Binds the image view of OrderInfoImageAdapter.ViewHolder from an inflated item and clears it on
 * unbind. unbind may be called only once.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class OrderInfoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoImageAdapter.ViewHolder target;

  @UiThread
  public OrderInfoImageAdapter$ViewHolder_ViewBinding(OrderInfoImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming iv_billing_image, if the view is missing or is not an ImageView.
    target.iv_billing_image = Utils.findRequiredViewAsType(source, R.id.iv_billing_image, "field 'iv_billing_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_billing_image = null;
  }
}
