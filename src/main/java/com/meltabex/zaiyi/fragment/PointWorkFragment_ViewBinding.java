/*
 * Binds PointWorkFragment's checkBox field to the CheckBox with id checkbox under the source view,
 * throwing if it is missing or of another type. unbind clears that field and the target reference,
 * and throws IllegalStateException on a second call.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class PointWorkFragment_ViewBinding implements Unbinder {
  private PointWorkFragment target;

  @UiThread
  public PointWorkFragment_ViewBinding(PointWorkFragment target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
