/*
 * Binds an ActSubmitWork screen's checkbox and timer TextView from its layout with ButterKnife,
 * and sets both fields back to null on unbind.
 */
package com.meltabex.zaiyi.activity.gz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActSubmitWork_ViewBinding implements Unbinder {
  private ActSubmitWork target;

  @UiThread
  public ActSubmitWork_ViewBinding(ActSubmitWork target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSubmitWork_ViewBinding(ActSubmitWork target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.timerTv = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActSubmitWork target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.timerTv = null;
  }
}
