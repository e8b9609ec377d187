/*
 * Binds the one LinearLayout of OrderCompleteListAdapter.ViewHolder from an inflated row and
 * releases it on unbind. A second unbind call throws.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class OrderCompleteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCompleteListAdapter.ViewHolder target;

  @UiThread
  public OrderCompleteListAdapter$ViewHolder_ViewBinding(OrderCompleteListAdapter.ViewHolder target,
                                                         View source) {
    this.target = target;

    // Throws, naming the field, if the row has no ll_content_view or that view is not a
    // LinearLayout.
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompleteListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content_view = null;
  }
}
