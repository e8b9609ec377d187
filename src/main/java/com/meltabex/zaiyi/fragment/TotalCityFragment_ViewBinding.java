/*
 * Sets TotalCityFragment's indexableLayout field from the view with id R.id.indexableLayout under
 * the source view; unbind clears it.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.hdzs.workzp.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class TotalCityFragment_ViewBinding implements Unbinder {
  private TotalCityFragment target;

  @UiThread
  public TotalCityFragment_ViewBinding(TotalCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not an
    // IndexableLayout, so a wrong layout fails here at binding time.
    target.indexableLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalCityFragment target = this.target;
    // unbind() works only once. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
