/*
 * Binds ActLookWorkTypes.recyclerView to R.id.recycler_view and sets it back to null in unbind.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActLookWorkTypes_ViewBinding implements Unbinder {
  private ActLookWorkTypes target;

  @UiThread
  public ActLookWorkTypes_ViewBinding(ActLookWorkTypes target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLookWorkTypes_ViewBinding(ActLookWorkTypes target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with that id is found, so the layout must contain
    // it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActLookWorkTypes target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
