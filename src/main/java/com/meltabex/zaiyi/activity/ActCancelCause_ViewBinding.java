/*
 * Connects ActCancelCause's six annotated view fields to views looked up by id under a root view,
 * and unbind sets them all back to null. Butter Knife's required lookup throws if an id is missing
 * or the view has the wrong type.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActCancelCause_ViewBinding implements Unbinder {
  private ActCancelCause target;

  @UiThread
  public ActCancelCause_ViewBinding(ActCancelCause target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCancelCause_ViewBinding(ActCancelCause target, View source) {
    this.target = target;

    target.rvCancelCause = Utils.findRequiredViewAsType(source, R.id.rv_cancel_cause, "field 'rvCancelCause'", RecyclerView.class);
    target.etCancelCause = Utils.findRequiredViewAsType(source, R.id.et_cancel_cause, "field 'etCancelCause'", EditText.class);
    target.tvCancelCauseInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cause_input_number, "field 'tvCancelCauseInputNumber'", TextView.class);
    target.rlCancelCause = Utils.findRequiredViewAsType(source, R.id.rl_cancel_cause, "field 'rlCancelCause'", RelativeLayout.class);
    target.tvCancelDesc = Utils.findRequiredViewAsType(source, R.id.tv_cancel_desc, "field 'tvCancelDesc'", TextView.class);
    target.tvCancelCauseSubmit = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cause_submit, "field 'tvCancelCauseSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCancelCause target = this.target;
    // A second unbind throws; clearing target first is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCancelCause = null;
    target.etCancelCause = null;
    target.tvCancelCauseInputNumber = null;
    target.rlCancelCause = null;
    target.tvCancelDesc = null;
    target.tvCancelCauseSubmit = null;
  }
}
