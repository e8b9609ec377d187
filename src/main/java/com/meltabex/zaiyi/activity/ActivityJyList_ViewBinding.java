package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Copies the list screen's three views into ActivityJyList's fields and clears them in unbind.
 */
public class ActivityJyList_ViewBinding implements Unbinder {
  private ActivityJyList target;

  @UiThread
  public ActivityJyList_ViewBinding(ActivityJyList target) {
    // The decor view is the root, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJyList_ViewBinding(ActivityJyList target, View source) {
    this.target = target;

    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mNoJy = Utils.findRequiredViewAsType(source, R.id.rl_no_jy, "field 'mNoJy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJyList target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.mNoJy = null;
  }
}
