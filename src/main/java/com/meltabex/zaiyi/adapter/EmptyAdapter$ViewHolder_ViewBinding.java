/*
 * Connects the container and message text of the empty-state row to an EmptyAdapter.ViewHolder,
 * and nulls both on unbind().
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class EmptyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyAdapter.ViewHolder target;

  @UiThread
  public EmptyAdapter$ViewHolder_ViewBinding(EmptyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or the view is of a different class than
    // the field.
    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    target.alert_title = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alert_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind() twice throws, as target is already null.
    this.target = null;

    target.rl_content_view = null;
    target.alert_title = null;
  }
}
