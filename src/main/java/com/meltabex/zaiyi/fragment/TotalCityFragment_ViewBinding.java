package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.hdzs.workzp.R;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Sets indexableLayout on the target at construction and clears it in a().
 */
public class TotalCityFragment_ViewBinding implements Unbinder {
  private TotalCityFragment target;

  @UiThread
  public TotalCityFragment_ViewBinding(TotalCityFragment target, View source) {
    this.target = target;

    target.indexableLayout = butterknife.internal.c_2.b(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    TotalCityFragment target = this.target;
    // a() works only once. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
