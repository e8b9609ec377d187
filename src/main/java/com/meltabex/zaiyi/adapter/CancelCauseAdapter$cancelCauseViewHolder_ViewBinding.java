/*
 * Fills the icon, description and container views of a cancel-reason row into a
 * CancelCauseAdapter.cancelCauseViewHolder, looking each up by ID and checking its widget type,
 * and clears all three on unbind().
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class CancelCauseAdapter$cancelCauseViewHolder_ViewBinding implements Unbinder {
  private CancelCauseAdapter.cancelCauseViewHolder target;

  @UiThread
  public CancelCauseAdapter$cancelCauseViewHolder_ViewBinding(
      CancelCauseAdapter.cancelCauseViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes the lookup throw, with the quoted field name
    // in the message.
    target.ivCancelCause = Utils.findRequiredViewAsType(source, R.id.iv_cancel_cause, "field 'ivCancelCause'", ImageView.class);
    target.tvCancelCauseDesc = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cause_desc, "field 'tvCancelCauseDesc'", TextView.class);
    target.llCancelCause = Utils.findRequiredViewAsType(source, R.id.ll_cancel_cause, "field 'llCancelCause'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelCauseAdapter.cancelCauseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind() works once: target is nulled here, so a repeat call throws.
    this.target = null;

    target.ivCancelCause = null;
    target.tvCancelCauseDesc = null;
    target.llCancelCause = null;
  }
}
