/*
 * Binds the six view fields of CancelCauseActivity to their layout ids and sets them all back to
 * null in unbind. By default it searches the window's decor view. Each lookup throws if its id is
 * missing or the view has a different type. unbind may run only once: a second call finds target
 * null and throws IllegalStateException.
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

public class CancelCauseActivity_ViewBinding implements Unbinder {
  private CancelCauseActivity target;

  @UiThread
  public CancelCauseActivity_ViewBinding(CancelCauseActivity target) {
    // The decor view is the root of the activity's window, so any view in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelCauseActivity_ViewBinding(CancelCauseActivity target, View source) {
    this.target = target;

    // The description string is what the lookup's error message uses to name this field when the
    // view cannot be found.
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
    CancelCauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected by the null
    // check above.
    this.target = null;

    target.rvCancelCause = null;
    target.etCancelCause = null;
    target.tvCancelCauseInputNumber = null;
    target.rlCancelCause = null;
    target.tvCancelDesc = null;
    target.tvCancelCauseSubmit = null;
  }
}
