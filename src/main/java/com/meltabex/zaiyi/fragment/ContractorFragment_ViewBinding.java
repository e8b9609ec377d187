/*
 * Butter Knife binding for ContractorFragment. The constructor finds the required CheckBox by id
 * and stores it in the fragment's checkBox field. unbind clears that field and the fragment
 * reference, and throws if bindings were already cleared.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.hdzs.workzp.R;

public class ContractorFragment_ViewBinding implements Unbinder {
  private ContractorFragment target;

  @UiThread
  public ContractorFragment_ViewBinding(ContractorFragment target, View source) {
    this.target = target;

    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
