/*
 * Fills AwardListFragment's two view fields by id from a root view, and fails through
 * Utils.findRequiredViewAsType when a view is missing or of the wrong type. unbind later sets both
 * fields back to null.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AwardListFragment_ViewBinding implements Unbinder {
  private AwardListFragment target;

  @UiThread
  public AwardListFragment_ViewBinding(AwardListFragment target, View source) {
    this.target = target;

    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes unbind work only once; a second call throws
    // IllegalStateException.
    this.target = null;

    target.rlRecyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
