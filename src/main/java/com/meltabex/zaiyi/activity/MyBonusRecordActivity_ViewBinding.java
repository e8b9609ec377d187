/*
 * ButterKnife binding for MyBonusRecordActivity. The constructor looks up six views under the
 * given root and assigns them to the activity's fields, and unbind clears them once.
 * ButterKnife.bind(this) in the activity creates it, so these ids must exist in the layout set
 * just before.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TablayoutViewPager;

public class MyBonusRecordActivity_ViewBinding implements Unbinder {
  private MyBonusRecordActivity target;

  @UiThread
  public MyBonusRecordActivity_ViewBinding(MyBonusRecordActivity target) {
    // The one-argument form searches the whole window through its decor view, so setContentView
    // must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBonusRecordActivity_ViewBinding(MyBonusRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mAwardCount = Utils.findRequiredViewAsType(source, R.id.tv_award_count, "field 'mAwardCount'", TextView.class);
    target.mYinLabel = Utils.findRequiredViewAsType(source, R.id.yin_label, "field 'mYinLabel'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTotalCount'", TextView.class);
    target.mTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'mTransfer'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", TablayoutViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusRecordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mAwardCount = null;
    target.mYinLabel = null;
    target.mTotalCount = null;
    target.mTransfer = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
