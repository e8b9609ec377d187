/*
 * Looks up the vp_evaluate pager and psts_evaluaate tab strip inside a root view and stores them
 * in the activity's fields. unbind later sets those fields back to null. The one-argument
 * constructor uses the window's decor view as that root. Unbinding may happen only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.PagerSlidingTabStrip;

public class SeeBothSidesEvaluateActivity_ViewBinding implements Unbinder {
  private SeeBothSidesEvaluateActivity target;

  @UiThread
  public SeeBothSidesEvaluateActivity_ViewBinding(SeeBothSidesEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeBothSidesEvaluateActivity_ViewBinding(SeeBothSidesEvaluateActivity target,
      View source) {
    this.target = target;

    target.vpEvaluate = Utils.findRequiredViewAsType(source, R.id.vp_evaluate, "field 'vpEvaluate'", ViewPager.class);
    target.pstsEvaluaate = Utils.findRequiredViewAsType(source, R.id.psts_evaluaate, "field 'pstsEvaluaate'", 
        PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeBothSidesEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the null check above.
    this.target = null;

    target.vpEvaluate = null;
    target.pstsEvaluaate = null;
  }
}
