/*
 * Binds TestActivity's five layout views into its fields and nulls them in unbind: the content
 * frame, both drawer panels, the DrawerLayout and rlMain. The one-argument constructor searches
 * the activity's decor view. Each findRequiredViewAsType call throws if the id is missing or the
 * view is of another class.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mainContentFrameParent = Utils.findRequiredViewAsType(source, R.id.main_content_frame_parent, "field 'mainContentFrameParent'", RelativeLayout.class);
    target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", RelativeLayout.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // rlMain must be a RelativeLayout, because TestActivity adds its mask to it with
    // RelativeLayout parameters.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentFrameParent = null;
    target.mainLeftDrawerLayout = null;
    target.mainRightDrawerLayout = null;
    target.mainDrawerLayout = null;
    target.rlMain = null;
  }
}
