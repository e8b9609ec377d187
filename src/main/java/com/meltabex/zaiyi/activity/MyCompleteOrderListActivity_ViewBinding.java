/*
 * ButterKnife binding for MyCompleteOrderListActivity. It assigns the list, the refresh layout and
 * the count label found under the given root, and unbind clears them exactly once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCompleteOrderListActivity_ViewBinding implements Unbinder {
  private MyCompleteOrderListActivity target;

  @UiThread
  public MyCompleteOrderListActivity_ViewBinding(MyCompleteOrderListActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompleteOrderListActivity_ViewBinding(MyCompleteOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another view type.
    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.mCompleteCount = Utils.findRequiredViewAsType(source, R.id.complete_count, "field 'mCompleteCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompleteOrderListActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.mCompleteCount = null;
  }
}
