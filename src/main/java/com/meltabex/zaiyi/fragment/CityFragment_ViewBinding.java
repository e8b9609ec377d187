/*
 * Butter Knife binding for CityFragment. The constructor finds the required IndexableLayout in the
 * inflated view and stores it in the fragment's field. unbind clears that field and its own
 * fragment reference, and throws if called a second time.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.hdzs.workzp.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  @UiThread
  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.indexableLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
